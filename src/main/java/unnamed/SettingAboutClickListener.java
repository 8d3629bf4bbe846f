/*
 * Opens the about dialog. Any existing fragment with the about tag is removed in the same
 * transaction before a new one is shown, so only one copy exists. The transaction is added to the
 * back stack, so Back can undo it.
 */
package unnamed;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.dradato.remote.setting.AboutFragment;
import com.dradato.remote.setting.SettingFragment;

public class SettingAboutClickListener implements View.OnClickListener {

	final SettingFragment fragment;

	public SettingAboutClickListener(SettingFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		FragmentTransaction ft = this.fragment.getFragmentManager().beginTransaction();
    	Fragment prev = this.fragment.getFragmentManager().findFragmentByTag(AboutFragment.TAG);
    	if (prev != null) {
    		ft.remove(prev);
    	}

    	ft.addToBackStack(null);
    	new AboutFragment().show(ft, AboutFragment.TAG);
	}
}
