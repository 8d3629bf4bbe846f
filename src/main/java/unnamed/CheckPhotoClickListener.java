/*
 * Asks the hosting MainActivity to start a photo check, then hides the photo panel if it is still
 * showing.
 */
package unnamed;

import android.view.View;

import com.dradato.remote.activity.MainActivity;
import com.dradato.remote.rolecenter.AccountInfo;

public class CheckPhotoClickListener implements View.OnClickListener {

    final AccountInfo accountInfo;

    public CheckPhotoClickListener(AccountInfo info) {
        this.accountInfo = info;
    }

    @Override
    public void onClick(View v) {
        ((MainActivity) accountInfo.getActivity()).startCheckPhoto();
        // The hide animation runs only while photoHidden is false. Setting the flag afterwards
        // makes later clicks skip it.
        if (!accountInfo.photoHidden) {
            accountInfo.photoPanel.setVisibility(View.GONE);
            accountInfo.photoPanelContent.startAnimation(accountInfo.hidePanelAnimation);
            accountInfo.photoHidden = true;
        }
    }

}
