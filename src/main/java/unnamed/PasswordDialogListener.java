/*
 * Click handler that shows a new GetPasswordFragment dialog under GetPasswordFragment.TAG. Any
 * fragment already under that tag is removed in the same transaction, and the transaction is added
 * to the back stack so back undoes the show.
 */
package unnamed;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.dradato.remote.account.AccountCheck;
import com.dradato.remote.account.GetPasswordFragment;

public class PasswordDialogListener implements View.OnClickListener {
   final AccountCheck account;
   public PasswordDialogListener(AccountCheck account) {
      this.account = account;
   }
   @Override
   public void onClick(View view) {
      FragmentTransaction mTransaction = account.getSupportFragmentManager().beginTransaction();
      Fragment prev = account.getSupportFragmentManager().findFragmentByTag(GetPasswordFragment.TAG);
      if (prev != null) {
         mTransaction.remove(prev);
      }
      mTransaction.addToBackStack(null);
      GetPasswordFragment passwordDlg = GetPasswordFragment.newInstance();
      passwordDlg.show(mTransaction, GetPasswordFragment.TAG);
   }
}
