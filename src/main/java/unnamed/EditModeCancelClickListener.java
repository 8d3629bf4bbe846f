/*
 * Leaves edit mode. If the host fragment is in edit mode, it turns edit mode off there and on the
 * page shown at currentPage, when that page is a collection or history page; outside edit mode a
 * click does nothing.
 */
package unnamed;

import android.support.v4.app.Fragment;
import android.view.View;

import com.dradato.remote.icntv.ICNTVCollectionFragment;
import com.dradato.remote.icntv.ICNTVFragment;
import com.dradato.remote.icntv.ICNTVHistoryFragment;

public class EditModeCancelClickListener implements View.OnClickListener {

    final ICNTVFragment fragment;

    public EditModeCancelClickListener(ICNTVFragment fragment){
        this.fragment = fragment;
    }
    @Override
    public void onClick(View v) {
        if (fragment.editMode) {
            fragment.goToEditMode(false);
            // The page is looked up by currentPage in the host's fragment list; pages of any other
            // type are left untouched.
            Fragment currentFragment = ICNTVFragment.fragmentsOf(fragment).get(fragment.currentPage);
            if (currentFragment instanceof ICNTVCollectionFragment) {
                ((ICNTVCollectionFragment) currentFragment).changeEditMode(false);
            } else if (currentFragment instanceof ICNTVHistoryFragment) {
                ((ICNTVHistoryFragment) currentFragment).changeEditMode(false);
            }
        }
    }
}
