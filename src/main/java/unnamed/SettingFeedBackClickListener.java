/*
 * Opens the feedback dialog. An existing fragment with the feedback tag is removed in the same
 * transaction, so only one copy is shown. The transaction is added to the back stack before a new
 * FeedBackFragment is shown with it.
 */
package unnamed;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.dradato.remote.setting.FeedBackFragment;
import com.dradato.remote.setting.SettingFragment;

public class SettingFeedBackClickListener implements View.OnClickListener {

	final SettingFragment fragment;

	public SettingFeedBackClickListener(SettingFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		FragmentTransaction ft = this.fragment.getFragmentManager().beginTransaction();
    	Fragment prev = this.fragment.getFragmentManager().findFragmentByTag(FeedBackFragment.TAG);
    	if (prev != null) {
    		ft.remove(prev);
    	}

    	ft.addToBackStack(null);
    	new FeedBackFragment().show(ft, FeedBackFragment.TAG);
	}
}
