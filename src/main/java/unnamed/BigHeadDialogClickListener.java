/*
 * Click handler that shows a new BigHeadFragment dialog over the role center fragment. It first
 * removes any fragment already registered under the dialog's tag, and it adds the transaction to
 * the back stack so that Back dismisses the dialog.
 */
package unnamed;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.dradato.remote.rolecenter.BigHeadFragment;
import com.dradato.remote.rolecenter.RoleCenterFragment;

public class BigHeadDialogClickListener implements View.OnClickListener
{
    final RoleCenterFragment fragment;

    public BigHeadDialogClickListener(RoleCenterFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v)
    {
        FragmentTransaction ft = fragment.getFragmentManager().beginTransaction();
        // Lookup, removal and show share one transaction, so the old instance goes away as the new
        // one appears.
        Fragment prev = fragment.getFragmentManager().findFragmentByTag(BigHeadFragment.TAG);
        if (null != prev)
        {
            ft.remove(prev);
        }
        ft.addToBackStack(null);
        BigHeadFragment bigHead = new BigHeadFragment();
        bigHead.show(ft, BigHeadFragment.TAG);

    }

}
