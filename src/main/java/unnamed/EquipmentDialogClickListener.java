/*
 * Click handler that opens the equipment list as a dialog over the role center fragment. It drops
 * any fragment under the same tag and puts the transaction on the back stack.
 */
package unnamed;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.dradato.remote.equipment.EquipmentFragment;
import com.dradato.remote.rolecenter.RoleCenterFragment;

public class EquipmentDialogClickListener implements View.OnClickListener
{
    final RoleCenterFragment fragment;

    public EquipmentDialogClickListener(RoleCenterFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v)
    {
        FragmentTransaction ft = fragment.getFragmentManager().beginTransaction();
        Fragment prev = fragment.getFragmentManager().findFragmentByTag(EquipmentFragment.TAG);
        if (null != prev)
        {
            ft.remove(prev);
        }
        ft.addToBackStack(null);
        // It is built with null and two false flags, the same arguments the role center menu's
        // equipment entry uses.
        EquipmentFragment equipments = new EquipmentFragment(null, false, false);
        equipments.show(ft, EquipmentFragment.TAG);

    }

}
