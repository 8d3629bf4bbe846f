/*
 * Switches the about dialog to mode 3. It disables the update view until AboutShowListener enables
 * it again, starts a load in the web view, slides the header out, and shows the share panel before
 * sliding it in.
 */
package unnamed;

import android.view.View;

import com.dradato.remote.setting.AboutFragment;

public class AboutOpenWebClickListener implements View.OnClickListener {
	
	final AboutFragment fragment;
	
	public AboutOpenWebClickListener(AboutFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view) {
		this.fragment.mode = 3;
		this.fragment.updateView.setEnabled(false);
		this.fragment.webView.loadUrl("");
		this.fragment.headerView.startAnimation(this.fragment.slideOutLeftAnimation);
		this.fragment.shareView.setVisibility(View.VISIBLE);
		this.fragment.shareView.startAnimation(this.fragment.slideInRightAnimation);
	}
}
