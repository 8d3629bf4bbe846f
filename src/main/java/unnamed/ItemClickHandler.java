/*
 * Opens a tapped item from a grid row by its source type: type 1 goes to the adapter's MGTV detail
 * loader with the whole item, and any other value goes to loadDetailVideo with only the id.
 */
package unnamed;

import android.view.View;

import com.jess.ui.TwoWayAdapterView;
import com.dradato.remote.icntv.ICNTVListadapter;
import com.dradato.remote.icntv.VideoDetailItem;

public class ItemClickHandler implements TwoWayAdapterView.OnItemClickListener {

    final ICNTVListadapter adapter;
    final ICNTVListadapter.MyAdapter myAdapter;

    public ItemClickHandler(ICNTVListadapter adapter, ICNTVListadapter.MyAdapter myAdapter) {
        this.adapter = adapter;
        this.myAdapter = myAdapter;
    }

    @Override
    public void onItemClick(TwoWayAdapterView<?> adapterView, View view, int position, long id) {
        VideoDetailItem info = myAdapter.getItem(position);
        switch (info.sourceType) {
            case 1:
                adapter.loadMGTVDetailVideo(info.videoId, info);
                break;
            default:
                // The id is passed as a string, e.g. 1234 becomes "1234".
                adapter.loadDetailVideo(info.videoId + "");
                break;
        }
    }

}
