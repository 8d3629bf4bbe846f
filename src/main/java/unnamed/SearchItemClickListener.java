/*
 * Opens VideoDetailActivity for a tapped search result, passing the id and, for source type 1
 * items, the source type and the item as JSON. It sets activity.paused before starting, so later
 * taps are ignored until something else clears the flag.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.dradato.remote.icntv.ICNTVSearchActivity;
import com.dradato.remote.icntv.VideoDetailActivity;
import com.dradato.remote.icntv.VideoDetailItem;

public class SearchItemClickListener implements AdapterView.OnItemClickListener {

    final ICNTVSearchActivity activity;

    public SearchItemClickListener(ICNTVSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        if (activity.paused)
            return;
        // Set before the item lookup, so a tap that finds no item still blocks later taps.
        activity.paused = true;
        VideoDetailItem item = activity.searchAdapter.getVideoItem(position);
        if (item != null) {
            Intent intent = new Intent(activity,
                    VideoDetailActivity.class);
            intent.setAction(Intent.ACTION_MAIN);
            // The id travels as a string extra; items with any source type other than 1 get no
            // video_source_type extra.
            intent.putExtra("video_id", item.videoId + "");
            switch (item.sourceType) {
                case 1:
                    intent.putExtra("video_source_type", 1);
                    intent.putExtra("video_mgtv_detail_info",
                            item.toJson().toString());
                    break;
                default:
                    break;
            }
            activity.startActivity(intent);
        }
    }

}
