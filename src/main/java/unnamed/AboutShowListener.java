/*
 * Restores the about dialog's main state when an animation ends. It resets the title to the about
 * string, shows the header again, and enables the policy and update views that the open-panel
 * listeners had disabled.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

import com.dradato.remote.R;
import com.dradato.remote.setting.AboutFragment;

public class AboutShowListener implements Animation.AnimationListener {
	
	final AboutFragment fragment;

	public AboutShowListener(AboutFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public void onAnimationStart(Animation animation) {
		
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		this.fragment.versionText.setText(R.string.title_about);
		this.fragment.headerView.setVisibility(View.VISIBLE);
		this.fragment.policyView.setEnabled(true);
		this.fragment.updateView.setEnabled(true);
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
		
	}
}
