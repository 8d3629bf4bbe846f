/*
 * Handles the result of an account-info request by copying the returned account id into a held
 * auth record and writing that record back through every account-auth table in the role center
 * fragment's database. Responses of any other type are ignored after optional debug logging, and
 * errors are only logged.
 */
package unnamed;

import android.util.Log;

import com.calnolix.rapoosdk.account.business.accounts.ResponseAccountInfoGet;
import com.calnolix.rapoosdk.account.databases.DradatoTableAccountAuth;
import com.calnolix.rapoosdk.model.ResponseBase;
import com.calnolix.rapoosdk.model.databases.BaseTable;
import com.dradato.remote.Utils.DebugUtils;
import com.dradato.remote.rolecenter.RoleCenterFragment;
import com.dradato.remote.services.DradatoServiceResultListener;

public class AccountAuthUpdateListener implements DradatoServiceResultListener
{
    final RoleCenterFragment fragment;
    /**
     * This record is changed in place on each successful response, so every holder of the same
     * object sees the new deviceId.
     */
    final DradatoTableAccountAuth.TbAccountAuth auth;

    public AccountAuthUpdateListener(RoleCenterFragment fragment, DradatoTableAccountAuth.TbAccountAuth auth)
    {
        this.fragment = fragment;
        this.auth = auth;
    }

    @Override
    public void OnReponse(ResponseBase responseBase)
    {
        if (DebugUtils.debug)
        {
            Log.d(RoleCenterFragment.TAG, "get account info response : " + responseBase);
        }
            if (responseBase instanceof ResponseAccountInfoGet)
            {
                ResponseAccountInfoGet info = (ResponseAccountInfoGet) responseBase;

                // The id is stored in text form via String.valueOf. This must run before the table
                // loop so every table receives the updated value.
                auth.deviceId = String.valueOf(info.accountId);
                // Every DradatoTableAccountAuth in the database receives the same updated record;
                // other table types are skipped.
                for (BaseTable table : fragment.database.tables)
                {
                    if (table instanceof DradatoTableAccountAuth)
                    {
                        ((DradatoTableAccountAuth) table).updateTaAccountAuth(auth);
                    }
                }
            }
    }

    /**
     * A failure changes no state: the auth record and the tables stay as they were.
     */
    @Override
    public void OnError(String err)
    {
        if (DebugUtils.debug)
        {
            Log.d(RoleCenterFragment.TAG, "get account info error : " + err);
        }
    }

}
