/*
 * One button with two roles on the host fragment. Outside edit mode it turns edit mode on for the
 * host and for the current page; in edit mode it selects all items on the current page. Only
 * collection and history pages react; the instanceof checks skip any other page.
 */
package unnamed;

import android.support.v4.app.Fragment;
import android.view.View;

import com.dradato.remote.icntv.ICNTVCollectionFragment;
import com.dradato.remote.icntv.ICNTVFragment;
import com.dradato.remote.icntv.ICNTVHistoryFragment;

public class EditModeClickListener implements View.OnClickListener {
    final ICNTVFragment fragment;

    public EditModeClickListener(ICNTVFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The flag is read before anything changes. A first click therefore enters edit mode, and
        // every later click, until cancel, means select all.
        if (fragment.editMode) {
            Fragment currentFragment = ICNTVFragment.fragmentsOf(fragment).get(fragment.currentPage);
            if (currentFragment instanceof ICNTVCollectionFragment) {
                ((ICNTVCollectionFragment) currentFragment).selectAll();
            } else if (currentFragment instanceof ICNTVHistoryFragment) {
                ((ICNTVHistoryFragment) currentFragment).selectAll();
            }
        } else {
            // The host is switched first and then the page, the same order the cancel listener
            // uses when leaving.
            fragment.goToEditMode(true);
            Fragment currentFragment = ICNTVFragment.fragmentsOf(fragment).get(fragment.currentPage);
            if (currentFragment instanceof ICNTVCollectionFragment) {
                ((ICNTVCollectionFragment) currentFragment).changeEditMode(true);
            } else if (currentFragment instanceof ICNTVHistoryFragment) {
                ((ICNTVHistoryFragment) currentFragment).changeEditMode(true);
            }
        }
    }
}
