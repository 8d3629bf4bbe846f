/*
 * Runnable that shows the short "add failed" toast with the connection's context.
 * PlayRemoteKtvReceiver.onTimeOut posts it through the connection handler.
 */
package unnamed;

import android.widget.Toast;

import com.dradato.remote.R;

class PlayRemoteKtvFailToast implements Runnable {
    final PlayRemoteKtvReceiver owner;

    PlayRemoteKtvFailToast(PlayRemoteKtvReceiver owner) {
        this.owner = owner;
    }

    public void run() {
        Toast.makeText(this.owner.connection.context, R.string.tips_ktv_add_fail, 0).show();
    }
}
