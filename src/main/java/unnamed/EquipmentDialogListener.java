/*
 * Click handler that shows a new EquipmentFragment dialog under EquipmentFragment.TAG and keeps it
 * in account.equipmentFragment. Removing any earlier fragment and showing the new one happen in
 * one transaction, which is added to the back stack so a back press reverses it.
 */
package unnamed;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.dradato.remote.account.AccountCheck;
import com.dradato.remote.equipment.EquipmentFragment;

public class EquipmentDialogListener implements View.OnClickListener {
   final AccountCheck account;
   public EquipmentDialogListener(AccountCheck account) {
      this.account = account;
   }
   
   @Override
   public void onClick(View view) {
      FragmentTransaction mTransaction = account.getSupportFragmentManager().beginTransaction();
      Fragment prev = account.getSupportFragmentManager().findFragmentByTag(EquipmentFragment.TAG);
      // A fragment already registered under the tag is removed in the same transaction, so the new
      // dialog takes its place instead of stacking on it.
      if (prev != null) {
         mTransaction.remove(prev);
      }
      mTransaction.addToBackStack(null);
      account.equipmentFragment = new EquipmentFragment(account, false, true);
      account.equipmentFragment.showDialog(false);
      account.equipmentFragment.show(mTransaction, EquipmentFragment.TAG);
   }
}
