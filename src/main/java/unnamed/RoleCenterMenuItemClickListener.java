/*
 * Item click handler for the role center menu list. It maps a clicked row to its
 * RoleCenterMenuItem and acts on the item's type: 1 opens the equipment dialog, 2 starts the scan
 * activity and 3 opens the account info dialog. Other types, and rows without an item, do nothing.
 * Both dialog cases replace any instance already showing under the same tag and add the
 * transaction to the back stack.
 */
package unnamed;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.AdapterView;

import com.dradato.remote.equipment.EquipmentFragment;
import com.dradato.remote.rolecenter.AccountInfo;
import com.dradato.remote.rolecenter.RoleCenterFragment;
import com.zxing.activity.CaptureActivity;

public class RoleCenterMenuItemClickListener implements AdapterView.OnItemClickListener
{
    final RoleCenterFragment fragment;

    public RoleCenterMenuItemClickListener(RoleCenterFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
            long arg3)
    {
        // The list position is shifted down by one before the lookup, so position 1 maps to item
        // 0. Position 0 becomes -1, which getMenuItem turns into null, so clicking that row does
        // nothing.
        RoleCenterMenuItem item = fragment.menuAdapter.getMenuItem(arg2 - 1);
        if (null != item)
        {
            switch (item.type)
            {
            case 1: // equipments
            {
                FragmentTransaction ft = fragment.getFragmentManager().beginTransaction();
                Fragment prev = fragment.getFragmentManager().findFragmentByTag(EquipmentFragment.TAG);
                if (null != prev)
                {
                    ft.remove(prev);
                }
                ft.addToBackStack(null);
                EquipmentFragment equipments = new EquipmentFragment(null,
                        false, false);
                equipments.show(ft, EquipmentFragment.TAG);
            }
                break;
            // The request code 2 is the same as the one CaptureScanClickListener uses.
            case 2: // scan
            {
                Intent i = new Intent(fragment.getActivity(),
                        CaptureActivity.class);
                fragment.startActivityForResult(i,
                        2);
            }
                break;
            // Unlike AccountInfoDialogClickListener, this path leaves the fragment's
            // refreshPending flag unchanged.
            case 3: // account info
            {
                FragmentTransaction ft = fragment.getFragmentManager().beginTransaction();
                Fragment prev = fragment.getFragmentManager().findFragmentByTag(AccountInfo.TAG);
                if (null != prev)
                {
                    ft.remove(prev);
                }
                ft.addToBackStack(null);
                AccountInfo info = AccountInfo.newInstance();
                info.show(ft, AccountInfo.TAG);
            }
                break;
            }
        }

    }

}
