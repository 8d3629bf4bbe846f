/*
 * Dismisses the push fragment it was created for whenever the attached view is clicked.
 */
package unnamed;

import android.view.View;

import com.dradato.remote.game.AppPushFragment;

public class AppPushDismissListener implements View.OnClickListener {
    
    final AppPushFragment      fragment;
    
    public AppPushDismissListener(AppPushFragment       fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onClick(View v) {
        fragment.dismiss();
    }

}
