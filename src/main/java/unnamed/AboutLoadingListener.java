/*
 * When its animation ends, hides both the contact and share panels of the about dialog and stops
 * any page load in the web view, so no loading goes on behind hidden panels.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

import com.dradato.remote.setting.AboutFragment;

public class AboutLoadingListener implements Animation.AnimationListener {
	
	final AboutFragment fragment;

	public AboutLoadingListener(AboutFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public void onAnimationStart(Animation animation) {
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		this.fragment.contactView.setVisibility(View.GONE);
		this.fragment.shareView.setVisibility(View.GONE);
		this.fragment.webView.stopLoading();
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}
}
