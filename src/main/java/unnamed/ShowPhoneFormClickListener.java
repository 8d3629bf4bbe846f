/*
 * Starts the switch from the main panel to the register panel. It acts only while inputEnabled is
 * true, records pageState 3 and locks input against further taps. It then fades the main panel out
 * while making the register panel visible and fading it in.
 */
package unnamed;

import android.view.View;

import com.dradato.remote.account.AccountCheck;

public class ShowPhoneFormClickListener implements View.OnClickListener {
    final AccountCheck activity;

    public ShowPhoneFormClickListener(AccountCheck activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.inputEnabled) {
            activity.pageState = 3;
            activity.inputEnabled = false;
            activity.mainPanel.startAnimation(activity.fadeOutAnimation);
            activity.registerPanel.setVisibility(View.VISIBLE);
            activity.registerPanel.startAnimation(activity.fadeInAnimation);
        }
    }
}
