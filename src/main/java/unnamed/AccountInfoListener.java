/*
 * Handles the result of an account-info request for the AccountCheck screen. On a
 * ResponseAccountInfoGet it writes the returned account id and source into the auth record and the
 * avatar into the account record, saves them through the matching tables of the activity's
 * database and tells the head-photo listeners. It then shows the id in the caption and passes
 * control to checkUpdateAvatar. On error it dismisses the progress dialog and either slides the
 * reset panel in (showError) or leaves the screen, opening MainActivity unless hasOption is set.
 */
package unnamed;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.calnolix.rapoosdk.account.business.accounts.ResponseAccountInfoGet;
import com.calnolix.rapoosdk.account.databases.DradatoTableAccount;
import com.calnolix.rapoosdk.account.databases.DradatoTableAccount.TbAccount;
import com.calnolix.rapoosdk.account.databases.DradatoTableAccountAuth;
import com.calnolix.rapoosdk.account.databases.DradatoTableAccountAuth.TbAccountAuth;
import com.calnolix.rapoosdk.model.ResponseBase;
import com.calnolix.rapoosdk.model.databases.BaseTable;
import com.dradato.remote.R;
import com.dradato.remote.Utils.CommonUtils;
import com.dradato.remote.Utils.DebugUtils;
import com.dradato.remote.account.AccountCheck;
import com.dradato.remote.activity.HeadPhotoChangeListenerManager;
import com.dradato.remote.activity.MainActivity;
import com.dradato.remote.services.DradatoServiceResultListener;

import java.util.ArrayList;

public class AccountInfoListener implements DradatoServiceResultListener {
    final ArrayList authList;
    final boolean hasLogin;
    final TbAccount accountRecord;
    /**
     * Picks the error route in OnError and is passed on to checkUpdateAvatar, which receives it
     * unchanged.
     */
    final boolean showError;
    final TbAccountAuth authRecord;
    final AccountCheck activity;

    public AccountInfoListener(AccountCheck activity, TbAccountAuth authRecord, ArrayList authList, TbAccount accountRecord, boolean showError, boolean hasLogin) {
        this.activity = activity;
        this.authRecord = authRecord;
        this.authList = authList;
        this.accountRecord = accountRecord;
        this.showError = showError;
        this.hasLogin = hasLogin;
    }

    @Override
    public void OnReponse(ResponseBase r) {
        if (DebugUtils.debug) {
            Log.d(AccountCheck.TAG, "get account info response : " + r);
        }
        // Any other response type is logged and then ignored, so nothing on screen changes.
        if (r instanceof ResponseAccountInfoGet) {
            ResponseAccountInfoGet response = (ResponseAccountInfoGet) r;
            // Each table in the database is checked, so the head-photo listeners are notified once
            // per matching table, which is twice when both tables are present.
            for (BaseTable table : activity.database.tables) {
                if (table instanceof DradatoTableAccountAuth) {
                    DradatoTableAccountAuth authTable = (DradatoTableAccountAuth) table;
                    authRecord.deviceId = String.valueOf(response.accountId);
                    authRecord.source = response.source;
                    // The auth table is written with the first element of authList, not with
                    // authRecord itself, so the id and source set above are stored only if
                    // authRecord is that first element.
                    authTable.updateTaAccountAuth((TbAccountAuth) authList.get(0));
                    HeadPhotoChangeListenerManager.getInstance().headPhotoChanged();
                } else if (table instanceof DradatoTableAccount) {
                    DradatoTableAccount accountTable = (DradatoTableAccount) table;
                    accountRecord.avatar = response.avatar;
                    accountTable.updateTaAccount(accountRecord);
                    HeadPhotoChangeListenerManager.getInstance().headPhotoChanged();
                }
            }

            // deviceId now holds the account id as a string, and the same id is shown after the
            // title, e.g. accountId 42 gives title + "42".
            activity.captionText.setText(activity.title + response.accountId);
            activity.checkUpdateAvatar(authRecord.deviceId, CommonUtils.convertToQiNiuUrl(accountRecord.avatar, 2, 100, 100), showError, hasLogin);
        }
    }

    @Override
    public void OnError(String data) {
        if (DebugUtils.debug) {
            Log.d(AccountCheck.TAG, "get account info error : " + data);
        }
        // The dialog is dismissed before either branch so it never stays over the reset panel or
        // over a finishing activity.
        activity.progressDialog.dismiss();
        if (showError) {
            activity.captionText.setText(R.string.password_error);
            activity.resetPanel.setVisibility(View.VISIBLE);
            activity.registerPanel.startAnimation(activity.slideOutToLeftAlt);
            activity.resetPanel.startAnimation(activity.slideInFromRightAlt);
        } else {
            // With hasOption set the activity only finishes and starts nothing new.
            if (!activity.hasOption) {
                Intent intent = new Intent(activity, MainActivity.class);
                // CLEAR_TOP makes an existing MainActivity in the task come to the front with the
                // activities above it closed, instead of stacking a second copy.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("from", AccountCheck.TAG);
                intent.putExtra("hasLogin", hasLogin);
                activity.startActivity(intent);
            }
            activity.finish();
        }
    }
}
