/*
 * Dialog button handler that asks MainActivity to log in to the device whose id was given at
 * construction.
 */
package unnamed;

import android.content.DialogInterface;

import com.dradato.remote.activity.MainActivity;

public class LoginDialogClickListener implements DialogInterface.OnClickListener {

    final MainActivity activity;
    final String deviceId;

    public LoginDialogClickListener(
        MainActivity activity,
        String deviceId
    ){
        this.activity = activity;
        this.deviceId = deviceId;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The first two arguments are fixed at 0L and null; only deviceId comes from this
        // listener.
        activity.loginToDevice(0L, null, deviceId);
    }
}
