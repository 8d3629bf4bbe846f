/*
 * Builds and shows the KTV search dialog with the fragment's KTV database and sibling fragments. A
 * dismiss hook refreshes those lists when the dialog closes.
 */
package unnamed;

import android.view.View;

import com.dradato.remote.fragment.KTVFragment;
import com.dradato.remote.ktv.FragmentKTVSearch;

public class KtvSearchOpenListener implements View.OnClickListener {
    
    final KTVFragment      fragment;
    
    public KtvSearchOpenListener(KTVFragment       fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onClick(View v) {
        FragmentKTVSearch ktvSearch = new FragmentKTVSearch();
        ktvSearch.setDB(fragment.ktvDb);
        // Back presses and taps outside do not close the dialog, so only the dialog itself can
        // dismiss it.
        ktvSearch.setCancelable(false);
        ktvSearch.setOnDismissListener(new KtvSearchDismissListener(this));
        ktvSearch.setFragments(KTVFragment.getFragments(fragment));
        ktvSearch.show(fragment.getActivity().getSupportFragmentManager(),
                FragmentKTVSearch.TAG);
    }

}
