/*
 * Forwards each click to AccountInfo.hiddenPhotoCheck and keeps no state of its own.
 */
package unnamed;

import android.view.View;

import com.dradato.remote.rolecenter.AccountInfo;

public class HidePhotoCheckClickListener implements View.OnClickListener {

    final AccountInfo accountInfo;

    public HidePhotoCheckClickListener(AccountInfo info) {
        this.accountInfo = info;
    }

    @Override
    public void onClick(View v) {
        accountInfo.hiddenPhotoCheck();
    }

}
