/*
 * Ends a panel transition of the about dialog. In mode 2 it shows the contact panel with the
 * policy title. Any other mode, including 1, takes the other branch and shows the share panel with
 * the update title.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

import com.dradato.remote.R;
import com.dradato.remote.setting.AboutFragment;

public class AboutResultListener implements Animation.AnimationListener {

	final AboutFragment fragment;

	public AboutResultListener(AboutFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public void onAnimationStart(Animation animation) {
		
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		if (this.fragment.mode == 2) {
			this.fragment.contactView.setVisibility(View.VISIBLE);
			this.fragment.versionText.setText(R.string.title_policy);
		} else {
			this.fragment.shareView.setVisibility(View.VISIBLE);
			this.fragment.versionText.setText(R.string.title_update);
		}
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
		
	}
}
