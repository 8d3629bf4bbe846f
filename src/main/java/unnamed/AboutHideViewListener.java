/*
 * Animation listener that hides the about dialog's header once its animation ends, and ignores
 * start and repeat events. Setting GONE also removes the header from the layout.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

import com.dradato.remote.setting.AboutFragment;

public class AboutHideViewListener implements Animation.AnimationListener {

	final AboutFragment fragment;

	public AboutHideViewListener(AboutFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public void onAnimationStart(Animation animation) {
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		this.fragment.headerView.setVisibility(View.GONE);
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}
}
