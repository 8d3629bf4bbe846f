/*
 * Opens the search activity for the fragment's video source type, passed as the
 * "video_source_type" extra. It replaces the default transition with the app's keyboard-in and
 * scale-out animations.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.dradato.remote.R;
import com.dradato.remote.icntv.ICNTVFragment;
import com.dradato.remote.icntv.ICNTVSearchActivity;

public class SearchClickListener implements View.OnClickListener {
    final ICNTVFragment fragment;

    public SearchClickListener(ICNTVFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(fragment.getActivity(), ICNTVSearchActivity.class);
        intent.setAction(Intent.ACTION_MAIN);
        intent.putExtra("video_source_type", fragment.videoType);
        fragment.startActivity(intent);
        // overridePendingTransition is called right after startActivity, which is when it applies
        // to that launch.
        fragment.getActivity().overridePendingTransition(R.anim.infrared_keyboard_in,
                R.anim.infrared_scale_out);
    }
}
