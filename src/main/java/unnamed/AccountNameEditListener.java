/*
 * Enters edit state 1 for the name: disables the logout row, loads the name, slides the alias row
 * in from the right and the phone row out to the left.
 */
package unnamed;

import android.view.View;

import com.dradato.remote.rolecenter.AccountInfo;

public class AccountNameEditListener implements View.OnClickListener {

    final AccountInfo info;

    public AccountNameEditListener(AccountInfo info) {
        this.info = info;
    }

    @Override
    public void onClick(View v) {
        info.state = 1;

        info.hiddenPhotoCheck();
        // AccountAnimationListener re-enables this row when the animation ends.
        info.logoutRow.setEnabled(false);

        info.loadName();
        info.aliasRow.setVisibility(View.VISIBLE);
        info.aliasRow.startAnimation(info.slideInFromRight);

        info.phoneRow.startAnimation(info.slideOutToLeft);
    }
}
