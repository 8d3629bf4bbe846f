/*
 * Asks the hosting MainActivity to start a camera photo, then hides the photo panel if it is still
 * showing.
 */
package unnamed;

import android.view.View;

import com.dradato.remote.activity.MainActivity;
import com.dradato.remote.rolecenter.AccountInfo;

public class CameraPhotoClickListener implements View.OnClickListener {

    final AccountInfo accountInfo;

    public CameraPhotoClickListener(AccountInfo info) {
        this.accountInfo = info;
    }

    @Override
    public void onClick(View v) {
        ((MainActivity) accountInfo.getActivity()).startCameraPhoto();
        // The photoHidden check means the hide animation only runs while the panel is shown.
        // Setting the flag makes repeated clicks skip it.
        if (!accountInfo.photoHidden) {
            accountInfo.photoPanel.setVisibility(View.GONE);
            accountInfo.photoPanelContent.startAnimation(accountInfo.hidePanelAnimation);
            accountInfo.photoHidden = true;
        }
    }
}
