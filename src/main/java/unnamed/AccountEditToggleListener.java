/*
 * Shows the photo panel with its show animation when it is hidden; clicks while it is already
 * shown change nothing.
 */
package unnamed;

import android.view.View;

import com.dradato.remote.rolecenter.AccountInfo;

public class AccountEditToggleListener implements View.OnClickListener {

    final AccountInfo info;

    public AccountEditToggleListener(AccountInfo info) {
        this.info = info;
    }

    @Override
    public void onClick(View v) {
        if (info.photoHidden) {
            info.photoPanel.setVisibility(View.VISIBLE);
            info.photoPanelContent.startAnimation(info.showPanelAnimation);
            // Clearing the flag stops a second click from restarting the animation.
            info.photoHidden = false;
        }

    }
}
