/*
 * Click handler that opens the account info dialog from the role center fragment, replacing any
 * copy already shown under the same tag, and then flags the fragment for a pending refresh.
 */
package unnamed;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.dradato.remote.rolecenter.AccountInfo;
import com.dradato.remote.rolecenter.RoleCenterFragment;

public class AccountInfoDialogClickListener implements View.OnClickListener
{
    final RoleCenterFragment fragment;

    public AccountInfoDialogClickListener(RoleCenterFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v)
    {
        FragmentTransaction ft = fragment.getFragmentManager().beginTransaction();
        // Removing the existing dialog in the same transaction as the show keeps repeated clicks
        // from stacking copies.
        Fragment prev = fragment.getFragmentManager().findFragmentByTag(AccountInfo.TAG);
        if (null != prev)
        {
            ft.remove(prev);
        }
        ft.addToBackStack(null);
        AccountInfo info = AccountInfo.newInstance();
        info.show(ft, AccountInfo.TAG);

        // The flag is only set here; the fragment decides when to act on it.
        fragment.refreshPending = true;

    }

}
