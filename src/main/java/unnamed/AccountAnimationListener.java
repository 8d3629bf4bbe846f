/*
 * Restores the account panel when an animation ends. It shows the account label and phone row,
 * hides the save button, re-enables the logout and about rows that the name and avatar click
 * listeners disable, and closes the soft keyboard; the start and repeat callbacks do nothing.
 */
package unnamed;

import android.app.Service;
import android.view.View;
import android.view.animation.Animation;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.dradato.remote.R;
import com.dradato.remote.rolecenter.AccountInfo;

public class AccountAnimationListener implements Animation.AnimationListener {

    final AccountInfo info;

    public AccountAnimationListener(AccountInfo info) {
        this.info = info;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        info.titleLabel.setText(R.string.rolecenter_account_label);
        info.phoneRow.setVisibility(View.VISIBLE);
        info.saveButton.setVisibility(View.GONE);
        info.logoutRow.setEnabled(true);
        info.aboutRow.setEnabled(true);

        // 隐藏键盘
        InputMethodManager imm = (InputMethodManager) info.getActivity().getSystemService(Service.INPUT_METHOD_SERVICE);
        // The window token comes from the alias row's name field, so the keyboard of that field's
        // window is closed; HIDE_NOT_ALWAYS keeps a keyboard that was forced open.
        imm.hideSoftInputFromWindow(((TextView) info.aliasRow.findViewById(R.id.et_role_name)).getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
