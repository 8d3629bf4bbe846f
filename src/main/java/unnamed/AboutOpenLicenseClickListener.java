/*
 * Switches the about dialog to mode 2. It disables the policy view until AboutShowListener enables
 * it again, slides the header out to the left, and shows the contact panel before sliding it in.
 */
package unnamed;

import android.view.View;

import com.dradato.remote.setting.AboutFragment;

public class AboutOpenLicenseClickListener implements View.OnClickListener {
	
	final AboutFragment fragment;
	
	public AboutOpenLicenseClickListener(AboutFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view) {
		this.fragment.mode = 2;
		this.fragment.policyView.setEnabled(false);
		this.fragment.headerView.startAnimation(this.fragment.slideOutLeftAnimation);
		this.fragment.contactView.setVisibility(View.VISIBLE);
		this.fragment.contactView.startAnimation(this.fragment.slideInRightAnimation);
	}
}
