/*
 * Handles the JSON reply that ends a playlist sync. It reads the "resonCode" integer, reports it
 * to the KtvSynListener, and kills two manager entries for the same key. One of those is the entry
 * KtvInformReceiver touches. A timeout reports 2 instead.
 */
package unnamed;

import android.util.Log;

import com.dradato.remote.Utils.DebugUtils;
import com.dradato.remote.connection.KtvSynListener;
import com.dradato.remote.connection.RatvConnection;

import net.ByteBufferPackage;
import net.NetDataJSON;
import net.NetDataReceiverListener;
import net.NetDataReceiverManager;
import net.NetUser;

import org.json.JSONObject;

public class KtvReplyReceiver implements NetDataReceiverListener {
    final RatvConnection connection;
    final KtvSynListener listener;
    final NetDataReceiverManager manager;

    public KtvReplyReceiver(RatvConnection connection2, KtvSynListener listener2, NetDataReceiverManager manager2) {
        this.connection = connection2;
        this.listener = listener2;
        this.manager = manager2;
    }

    @Override
    public void onTimeOut(int i, int i2, int NetUser) {
        if (DebugUtils.debug) {
            Log.d(RatvConnection.getTag(), "ACTION_REPLY getRemoteAddKtvMusic receiver onTimeOut :  ");
        }
        if (this.listener != null) {
            this.listener.synResult(2);
        }
    }

    @Override
    public void run(int key, ByteBufferPackage byteBufferPackage, NetUser user) {
        // The code stays -1 when the reply lacks "result" or "resonCode", or either has the wrong
        // type, because the exception skips the assignment.
        int i = -1;
        if (DebugUtils.debug) {
            Log.d(RatvConnection.getTag(), "ACTION_REPLY receiver key - " + String.format("%08x", Integer.valueOf(key)));
            Log.d(RatvConnection.getTag(), "ACTION_REPLY getRemoteAddKtvMusic receiver run : ");
        }
        NetDataJSON json = new NetDataJSON(-49151);
        if (!json.fromBytes(byteBufferPackage.getByteBuffer())) {
            if (DebugUtils.debug) {
                Log.d(RatvConnection.getTag(), "ACTION_REPLY receiver data error!");
            }
            return;
        }
        JSONObject json2 = json.getJSON();
        if (DebugUtils.debug) {
            Log.d(RatvConnection.getTag(), "ACTION_REPLY receiver json : " + json2.toString());
        }
        try {
            // The value is discarded; a reply without a boolean "result" throws here and leaves
            // the code at -1.
            json2.getBoolean("result");
            i = json2.getInt("resonCode");
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (this.listener != null) {
            this.listener.synResult(i);
        }
        // The kills come after the listener is told, and only for a parsed reply. A parse failure
        // returns early and leaves both entries in place.
        this.manager.kill(2004287492, -49151, key);
        this.manager.kill(2004287490, -49151, key);
    }
}
