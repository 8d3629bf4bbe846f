/*
 * Applies a fetched account profile to the auth and account records given at construction and
 * writes them back to the activity's database tables. Only a ResponseAccountInfoGet with a
 * non-null avatar causes any change. In that case the source and avatar are copied, every matching
 * table is updated, and HeadPhotoChangeListenerManager is told that the head photo changed. Errors
 * are only logged in debug builds.
 */
package unnamed;

import android.util.Log;

import com.calnolix.rapoosdk.account.business.accounts.ResponseAccountInfoGet;
import com.calnolix.rapoosdk.account.databases.DradatoTableAccount;
import com.calnolix.rapoosdk.account.databases.DradatoTableAccount.TbAccount;
import com.calnolix.rapoosdk.account.databases.DradatoTableAccountAuth;
import com.calnolix.rapoosdk.account.databases.DradatoTableAccountAuth.TbAccountAuth;
import com.calnolix.rapoosdk.model.ResponseBase;
import com.calnolix.rapoosdk.model.databases.BaseTable;
import com.dradato.remote.Utils.DebugUtils;
import com.dradato.remote.activity.HeadPhotoChangeListenerManager;
import com.dradato.remote.activity.MainActivity;
import com.dradato.remote.services.DradatoServiceResultListener;

public class MainAccountInfoListener implements DradatoServiceResultListener {

    final MainActivity activity;
    /**
     * Both auth and account are modified in place, so any other holder of these same objects sees
     * the new source and avatar.
     */
    final TbAccountAuth auth;
    final TbAccount account;

    public MainAccountInfoListener(
        MainActivity activity,
        TbAccountAuth auth,
        TbAccount account
    ){
        this.activity = activity;
        this.auth = auth;
        this.account = account;
    }

    @Override
    public void OnReponse(ResponseBase responseBase) {
        if (DebugUtils.debug) {
            Log.d("MainActivity", "get account info response : " + responseBase);
        }

        if (responseBase instanceof ResponseAccountInfoGet) {
            ResponseAccountInfoGet accountInfo = (ResponseAccountInfoGet) responseBase;
            // A null avatar skips the whole update, including the source, the table writes and the
            // change notice.
            if (accountInfo.avatar != null) {
                // For example, a null source gives "normal", and any other value is copied
                // unchanged.
                if (accountInfo.source == null) {
                    auth.source = "normal";
                } else {
                    auth.source = accountInfo.source;
                }
                account.avatar = accountInfo.avatar;
                // Every table is checked. Each DradatoTableAccount gets the account and each
                // DradatoTableAccountAuth gets the auth. Other tables are skipped.
                for (BaseTable baseTable : activity.db.tables) {
                    if (baseTable instanceof DradatoTableAccount) {
                        ((DradatoTableAccount)baseTable).updateTaAccount(account);
                    } else if (baseTable instanceof DradatoTableAccountAuth){
                        ((DradatoTableAccountAuth)baseTable).updateTaAccountAuth(auth);
                    }
                }
                // Sent after the loop, once the write to every matching table has been issued.
                HeadPhotoChangeListenerManager.getInstance().headPhotoChanged();
            }
        }
    }

    @Override
    public void OnError(String s) {
        if (DebugUtils.debug) {
            Log.d("MainActivity", "get account info error : " + s);
        }
    }
}
