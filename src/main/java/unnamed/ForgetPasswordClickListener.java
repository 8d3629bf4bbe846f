/*
 * Validates the email typed into the field and asks the account service to start a password reset
 * for it. Blank input and input that fails the pattern each get their own toast, and only a
 * matching address is sent through the fragment's service connection, with the reply handled by a
 * GetPasswordListener built from this listener.
 */
package unnamed;

import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.calnolix.rapoosdk.account.business.accounts.RequestAccountForgetPassword;
import com.dradato.remote.R;
import com.dradato.remote.Utils.DebugUtils;
import com.dradato.remote.account.GetPasswordFragment;

public class ForgetPasswordClickListener implements View.OnClickListener {
    final GetPasswordFragment fragment;
    final EditText emailField;

    public ForgetPasswordClickListener(GetPasswordFragment fragment, EditText emailField) {
       this.fragment = fragment;
        this.emailField = emailField;
    }

    @Override
    public void onClick(View v) {
        String email = emailField.getText().toString();
        if (DebugUtils.debug) {
            Log.d(GetPasswordFragment.TAG, " forget email -> " + email);
        }
        // Whitespace-only input such as "   " counts as blank after trim.
        if (email == null || "".equals(email.trim())) {
            Toast.makeText(fragment.getActivity(), R.string.email_not_valid, Toast.LENGTH_SHORT).show();
        } else if (email.matches("\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*")) {
            RequestAccountForgetPassword forgetPassword = new RequestAccountForgetPassword();
            // The text is sent untrimmed, but any address with spaces has already failed the
            // pattern, since \w does not match a space.
            forgetPassword.email = email;
            fragment.serviceConnection.sendActionWithResult(fragment.getActivity(), forgetPassword, new GetPasswordListener(this));
        } else {
            Toast.makeText(fragment.getActivity(), R.string.email_format_error, Toast.LENGTH_SHORT).show();
        }
    }
}
