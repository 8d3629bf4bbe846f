/*
 * Closes the KTV guide overlay by asking the main activity to hide it and setting the fragment's
 * guide view to GONE. The host activity must be a MainActivity.
 */
package unnamed;

import android.view.View;

import com.dradato.remote.activity.MainActivity;
import com.dradato.remote.fragment.KTVFragment;

public class KtvGuideCloseListener implements View.OnClickListener {
    
    final KTVFragment      fragment;
    
    public KtvGuideCloseListener(KTVFragment       fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onClick(View v) {
        ((MainActivity)fragment.getActivity()).hiddenKtvGuide();
        fragment.guideView.setVisibility(View.GONE);
    }

}
