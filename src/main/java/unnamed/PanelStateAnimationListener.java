/*
 * Completes a panel transition when its animation ends. pageState picks the single panel left
 * visible among main, login and register, and input is then unlocked. The values 2 and 3 are the
 * ones ShowEmailFormClickListener and ShowPhoneFormClickListener set before starting their fade
 * animations.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.dradato.remote.R;
import com.dradato.remote.account.AccountCheck;

public class PanelStateAnimationListener implements Animation.AnimationListener {
    final AccountCheck activity;

    public PanelStateAnimationListener(AccountCheck activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Any other pageState leaves visibility as it is, but input is still re-enabled below.
        switch (activity.pageState) {
            case 1:
                activity.mainPanel.setVisibility(View.VISIBLE);
                activity.loginPanel.setVisibility(View.GONE);
                activity.registerPanel.setVisibility(View.GONE);
                //隐藏软键盘
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                // The password_input view must exist inside loginPanel, or the call below throws;
                // its window token is the activity window, so the keyboard is hidden even though
                // the login panel is now gone.
                TextView currentWindowView = (TextView) activity.loginPanel.findViewById(R.id.password_input);
                // HIDE_NOT_ALWAYS leaves the keyboard up if it was forced open with SHOW_FORCED.
                imm.hideSoftInputFromWindow(currentWindowView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                break;
            case 2:
                activity.mainPanel.setVisibility(View.GONE);
                activity.loginPanel.setVisibility(View.VISIBLE);
                activity.registerPanel.setVisibility(View.GONE);
                break;
            case 3:
                activity.mainPanel.setVisibility(View.GONE);
                activity.loginPanel.setVisibility(View.GONE);
                activity.registerPanel.setVisibility(View.VISIBLE);
                break;
        }
        // Unlocks input after every transition, undoing the inputEnabled = false set when the
        // animation started.
        activity.inputEnabled = true;
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
