/*
 * Runnable that shows the short "add succeeded" toast using the connection's context.
 * PlayRemoteKtvReceiver.run posts it through the connection handler.
 */
package unnamed;

import android.widget.Toast;

import com.dradato.remote.R;

class PlayRemoteKtvSuccessToast implements Runnable {
    final PlayRemoteKtvReceiver owner;

    PlayRemoteKtvSuccessToast(PlayRemoteKtvReceiver owner) {
        this.owner = owner;
    }

    public void run() {
        Toast.makeText(this.owner.connection.context, R.string.tips_ktv_add_success, 0).show();
    }
}
