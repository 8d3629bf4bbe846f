/*
 * Parses a broadcast packet and checks that it names one fixed activity class and package. If so,
 * it decodes the payload bytes into a string and passes it to the connection's ktvResultReceiver.
 * Packets that fail to parse, or that name any other class or package, are ignored.
 */
package unnamed;

import android.util.Log;

import com.dradato.remote.Utils.DebugUtils;
import com.dradato.remote.connection.RatvConnection;

import net.ByteBufferPackage;
import net.NetDataReceiverListener;
import net.NetUser;

import lorrator.protocol.Data_GPBroadcastData;

public class KtvInfoReceiver implements NetDataReceiverListener {
    final RatvConnection connection;

    public KtvInfoReceiver(RatvConnection connection2) {
        this.connection = connection2;
    }

    @Override
    public void onTimeOut(int i, int i2, int NetUser) {
    }

    @Override
    public void run(int i, ByteBufferPackage byteBufferPackage, NetUser user) {
        Data_GPBroadcastData data = new Data_GPBroadcastData(null, null, null);
        if (!data.fromBytes(byteBufferPackage.getByteBuffer())) {
            if (DebugUtils.debug) {
                Log.d(RatvConnection.getTag(), "ktv Info trigger receiver null ");
            }
            return;
        }
        try {
            String packageName = data.getPackageName();
            String className = data.getClassName();
            if (DebugUtils.debug) {
                Log.d(RatvConnection.getTag(), "ktv info trigger receiver pkg : " + packageName + " , classname : " + className);
            }
            // Both class name and package must match. A null name fails equals rather than
            // throwing, because the literal is the receiver of the call.
            if (!"com.audiocn.kalaok.tv.activity.MainActivity".equals(className) || !"com.audiocn.kalaok.tv.activity".equals(packageName)) {
                return;
            }
            byte[] bytes = data.getData();
            // The bytes are decoded with the platform default charset.
            String result = new String(bytes);
            if (this.connection.ktvResultReceiver != null) {
                this.connection.ktvResultReceiver.onResultReceiver(result);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
