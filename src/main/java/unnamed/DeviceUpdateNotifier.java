/*
 * Runnable that hands one device list to every DeviceUpdateListener registered on the connection,
 * in iteration order. Each listener gets the same list object on whichever thread runs this.
 */
package unnamed;

import com.dradato.remote.connection.DeviceUpdateListener;
import com.dradato.remote.connection.RatvConnection;

import java.util.ArrayList;

public class DeviceUpdateNotifier implements Runnable {
    final RatvConnection connection;
    final ArrayList mList;

    public DeviceUpdateNotifier(RatvConnection ratvConnection, ArrayList array) {
        this.connection = ratvConnection;
        this.mList = array;
    }

    @Override // java.lang.Runnable
    public void run() {
        for (DeviceUpdateListener listener : this.connection.deviceUpdateListeners) {
            listener.updateDevice(this.mList);
        }
    }
}
