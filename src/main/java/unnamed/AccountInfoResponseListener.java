/*
 * Handles the reply to an account-info request made from the left menu. A ResponseAccountInfoGet
 * result updates the fragment's device-id label, writes the returned account id into the held auth
 * record, and passes that record to every auth table in the fragment's database. Any other
 * response type is ignored. Errors are only logged, and only when debugging is on.
 */
package unnamed;

import android.util.Log;
import android.view.View;

import com.calnolix.rapoosdk.account.business.accounts.ResponseAccountInfoGet;
import com.calnolix.rapoosdk.account.databases.DradatoTableAccount;
import com.calnolix.rapoosdk.account.databases.DradatoTableAccountAuth;
import com.calnolix.rapoosdk.account.databases.DradatoTableAccountAuth.TbAccountAuth;
import com.calnolix.rapoosdk.model.ResponseBase;
import com.calnolix.rapoosdk.model.databases.BaseTable;
import com.dradato.remote.Utils.DebugUtils;
import com.dradato.remote.fragment.LeftMenuFragment;
import com.dradato.remote.services.DradatoServiceResultListener;

public class AccountInfoResponseListener implements DradatoServiceResultListener {
    
    final LeftMenuFragment      fragment;
    /**
     * Auth record that is changed in place; this same object is passed to each matching table's
     * update call.
     */
    final TbAccountAuth         auth;
    
    public AccountInfoResponseListener(LeftMenuFragment       fragment, TbAccountAuth         auth) {
        this.fragment = fragment;
        this.auth = auth;
    }

    @Override
    public void OnReponse(ResponseBase response) {
        if (DebugUtils.debug)
            Log.d(LeftMenuFragment.TAG, "get account info response : " + response);

        if (response instanceof ResponseAccountInfoGet) {
            ResponseAccountInfoGet infoGet = (ResponseAccountInfoGet) response;
            
            // The label is made visible again first, so a hide left over from an earlier weibo or
            // qq reply does not stick. Those two sources then hide it, but its text is still set
            // either way.
            if (fragment.deviceIdView != null) {
                fragment.deviceIdView.setVisibility(View.VISIBLE);
                if ("weibo".equals(infoGet.source)) {
                    fragment.deviceIdView.setVisibility(View.GONE);
                }
                if ("qq".equals(infoGet.source)) {
                    fragment.deviceIdView.setVisibility(View.GONE);
                }
                fragment.deviceIdView.setText(fragment.deviceIdPrefix + String.valueOf(infoGet.accountId));
            }

            // The numeric id is stored as text, e.g. accountId 1024 becomes "1024", the same
            // digits the label shows after its prefix.
            auth.deviceId = String.valueOf(infoGet.accountId);
            // Every DradatoTableAccountAuth in the list receives the update, not only the first.
            for (BaseTable table : fragment.database.tables) {
                if (table instanceof DradatoTableAccountAuth)
                    ((DradatoTableAccountAuth)table).updateTaAccountAuth(auth);
            }
            @SuppressWarnings("unused")
            DradatoTableAccount account = fragment.database.getTable(DradatoTableAccount.class);
        }
    }

    @Override
    public void OnError(String error) {
        if (DebugUtils.debug)
            Log.d(LeftMenuFragment.TAG, "get account info error : " + error);
    }

}
