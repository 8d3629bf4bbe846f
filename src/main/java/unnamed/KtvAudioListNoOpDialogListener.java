/*
 * Dialog button handler with an empty body, for buttons that should do nothing beyond the dialog's
 * own handling of the click.
 */
package unnamed;

import android.content.DialogInterface;

import com.dradato.remote.ktv.FragmentKTVAudioList;

public class KtvAudioListNoOpDialogListener implements DialogInterface.OnClickListener {

    final FragmentKTVAudioList list;

    public KtvAudioListNoOpDialogListener(FragmentKTVAudioList list) {
        this.list = list;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        //do nothing
    }
}
