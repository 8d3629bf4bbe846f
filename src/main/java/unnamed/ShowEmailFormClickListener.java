/*
 * Starts the switch from the main panel to the login panel. Taps are ignored while inputEnabled is
 * false. Otherwise it records pageState 2 and locks input so a second tap cannot start another
 * transition, then fades the main panel out and the login panel in.
 */
package unnamed;

import android.view.View;

import com.dradato.remote.account.AccountCheck;

public class ShowEmailFormClickListener implements View.OnClickListener {
    final AccountCheck activity;

    public ShowEmailFormClickListener(AccountCheck activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.inputEnabled) {
            activity.pageState = 2;
            activity.inputEnabled = false;
            activity.mainPanel.startAnimation(activity.fadeOutAnimation);
            // The login panel is made visible before its fade-in so the animation can be seen.
            activity.loginPanel.setVisibility(View.VISIBLE);
            activity.loginPanel.startAnimation(activity.fadeInAnimation);
        }
    }
}
