/*
 * Handler for the yes button of the dialog that LayoutDialogListener builds. It dismisses that
 * dialog first, then calls triggerEnterMain(false, true) on the outer listener's account.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import com.dradato.remote.account.AccountCheck;

class DialogDismissListener implements View.OnClickListener {
   final LayoutDialogListener outer;
   final Dialog dialog;
   DialogDismissListener(LayoutDialogListener outer, Dialog dialog) {
      this.outer = outer;
      this.dialog = dialog;
   }
   @Override
   public void onClick(View view) {
       this.dialog.dismiss();
       AccountCheck.triggerEnterMain(outer.account, false, true);
   }
}
