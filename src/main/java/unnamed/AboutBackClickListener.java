/*
 * Back handler for the about dialog. In mode 2 or 3 it returns to mode 1 by sliding the header
 * back in and the open panel out to the right. In any other mode it dismisses the dialog.
 */
package unnamed;

import android.view.View;

import com.dradato.remote.setting.AboutFragment;

public class AboutBackClickListener implements View.OnClickListener {

	final AboutFragment fragment;

	public AboutBackClickListener(AboutFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public void onClick(View view) {
		switch (this.fragment.mode) {
		case 2:
			this.fragment.mode = 1;
			this.fragment.headerView.startAnimation(this.fragment.slideInLeftAnimation);
			this.fragment.contactView.startAnimation(this.fragment.slideOutRightAnimation);
			break;
		case 3:
			this.fragment.mode = 1;
			this.fragment.headerView.startAnimation(this.fragment.slideInLeftAnimation);
			this.fragment.shareView.startAnimation(this.fragment.slideOutRightAnimation);
			break;
		default:
			this.fragment.dismiss();
			break;
		}
	}
}
