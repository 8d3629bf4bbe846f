/*
 * Handles an account-info response for the role center screen. It shows or hides the device id
 * view depending on the login source and fills that view with a label plus the account id. It then
 * saves the id into the held auth record and pushes the record to every account-auth table.
 * Because it touches views, it relies on being called on the main thread, which the request tasks
 * arrange by posting through the main looper.
 */
package unnamed;

import android.util.Log;
import android.view.View;

import com.calnolix.rapoosdk.account.business.accounts.ResponseAccountInfoGet;
import com.calnolix.rapoosdk.account.databases.DradatoTableAccountAuth;
import com.calnolix.rapoosdk.model.ResponseBase;
import com.calnolix.rapoosdk.model.databases.BaseTable;
import com.dradato.remote.Utils.DebugUtils;
import com.dradato.remote.rolecenter.RoleCenterFragment;
import com.dradato.remote.services.DradatoServiceResultListener;

public class AccountInfoDisplayListener implements DradatoServiceResultListener
{
    final RoleCenterFragment fragment;
    final DradatoTableAccountAuth.TbAccountAuth auth;

    public AccountInfoDisplayListener(RoleCenterFragment fragment, DradatoTableAccountAuth.TbAccountAuth auth)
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

            // The view may be null; the stored id is still updated below in that case.
            if (null != fragment.deviceIdView)
            {
                // Accounts whose source is "weibo" or "qq" hide the id line. Any other source,
                // including null, shows it. The text is set either way.
                if ("weibo".equals(info.source) || "qq".equals(info.source))
                {
                    fragment.deviceIdView.setVisibility(View.GONE);
                } else
                {
                    fragment.deviceIdView.setVisibility(View.VISIBLE);
                }

                // For example, a label "ID:" and account id 88 give "ID:88".
                fragment.deviceIdView.setText(fragment.deviceIdLabel + String.valueOf(info.accountId));
            }

            // The same id string shown above is written to the record, so the screen and the
            // stored record agree.
            auth.deviceId = String.valueOf(info.accountId);
            for (BaseTable table : fragment.database.tables)
            {
                if (table instanceof DradatoTableAccountAuth)
                {
                    ((DradatoTableAccountAuth) table).updateTaAccountAuth(auth);
                }
            }
        }
    }

    @Override
    public void OnError(String err)
    {
        if (DebugUtils.debug)
        {
            Log.d(RoleCenterFragment.TAG, "get account info error : " + err);
        }
    }

}
