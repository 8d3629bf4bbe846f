/*
 * When the animation it listens to ends, shows the register step panel, hides its sub-panel, puts
 * back the register description text and re-enables input that was locked while the animation ran.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

import com.dradato.remote.R;
import com.dradato.remote.account.AccountCheck;

public class LoginViewAnimationListener implements Animation.AnimationListener{
    final AccountCheck activity;

    public LoginViewAnimationListener(AccountCheck activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        activity.registerStepPanel.setVisibility(View.VISIBLE);
        activity.registerStepSubPanel.setVisibility(View.GONE);
        activity.inputEnabled = true;
        activity.descriptionText.setText(R.string.regist_description);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
