/*
 * Dialog button handler tied to MainActivity; its onClick ignores the dialog and the pressed
 * button and takes no action.
 */
package unnamed;

import android.content.DialogInterface;

import com.dradato.remote.activity.MainActivity;

public class EmptyDialogClickListener implements DialogInterface.OnClickListener {

    final MainActivity activity;

    public EmptyDialogClickListener(
        MainActivity activity
    ){
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
