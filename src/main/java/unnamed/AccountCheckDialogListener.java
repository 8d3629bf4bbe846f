/*
 * Dialog button handler that opens the AccountCheck screen from the audio list fragment. It passes
 * a has_option extra set to true, and which button was pressed is not checked.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import com.dradato.remote.account.AccountCheck;
import com.dradato.remote.ktv.FragmentKTVAudioList;

public class AccountCheckDialogListener implements DialogInterface.OnClickListener {

    final FragmentKTVAudioList list;

    public AccountCheckDialogListener(FragmentKTVAudioList list) {
        this.list = list;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(list.getActivity(), AccountCheck.class);
        intent.putExtra("has_option", true);
        list.startActivity(intent);
    }
}
