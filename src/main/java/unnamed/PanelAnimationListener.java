/*
 * Animation listener whose only work is at the end of the animation. It hides registerStepPanel,
 * shows registerStepSubPanel, sets the caption to the complete-information text and sets
 * inputEnabled back to true.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

import com.dradato.remote.R;
import com.dradato.remote.account.AccountCheck;

public class PanelAnimationListener implements Animation.AnimationListener {
   final AccountCheck account;
   public PanelAnimationListener(AccountCheck account) {
      this.account = account;
   }
   @Override
   public void onAnimationStart(Animation animation) {
   }
   @Override
   public void onAnimationEnd(Animation animation) {
      account.registerStepPanel.setVisibility(View.GONE);
      account.registerStepSubPanel.setVisibility(View.VISIBLE);
      // Once this runs, the click handlers that check inputEnabled respond again.
      account.inputEnabled = true;
      account.captionText.setText(R.string.dradato_account_complete_information);
   }
   @Override
   public void onAnimationRepeat(Animation animation) {
   }
}
