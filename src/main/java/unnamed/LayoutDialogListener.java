/*
 * Click handler that inflates the forgot-password layout into a Dialog styled
 * transparentFrameWindowStyle. The dialog closes on back or an outside touch, and its yes button
 * uses DialogDismissListener to close it and enter the main screen.
 */
package unnamed;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.dradato.remote.R;
import com.dradato.remote.account.AccountCheck;

public class LayoutDialogListener implements View.OnClickListener {
   final AccountCheck account;
   public LayoutDialogListener(AccountCheck account) {
      this.account = account;
   }
   @Override
   public void onClick(View view) {
      // resetPanel only supplies the parent for layout parameters, and attachToRoot false keeps
      // the view out of that panel.
      View dialogView = LayoutInflater.from(account).inflate(R.layout.dradato_forget_password_dialog, (LinearLayout) account.resetPanel, false);
      final Dialog dlg = new Dialog(account, R.style.transparentFrameWindowStyle);
      dlg.setCancelable(true);
      dlg.setContentView(dialogView);
      dlg.setCanceledOnTouchOutside(true);
      View confirmButton = dialogView.findViewById(R.id.dradato_forget_password_button_yes);
      confirmButton.setOnClickListener(new DialogDismissListener(this, dlg));
      dlg.show();
   }
}
