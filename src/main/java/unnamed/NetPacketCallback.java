/*
 * Entry point for raw SDSP packets. Each buffer is matched to a NetUser by its client, decoded
 * according to the package type in its header, and handed to the package listener. Only
 * byte-buffer packages are also dispatched to the data receiver manager. Packets from clients with
 * no known user are dropped.
 */
package unnamed;

import android.util.Log;

import com.dradato.library.sdsp.SdspClient;
import com.dradato.library.sdsp.SdspPacketInterface;

import net.ByteBufferPackage;
import net.DataPackage;
import net.FullMotionEventPackage;
import net.KeyEventPackage;
import net.MotionEventPackage;
import net.NetDataReceiverManager;
import net.NetPackageListener;
import net.NetUser;
import net.NetUserManager;
import net.SensorEventPackage;
import net.StringPackage;

public class NetPacketCallback extends SdspPacketInterface {
    static String TAG = "NetPackageCallback";
    protected NetUserManager userManager;
    protected NetDataReceiverManager receiverManager;
    protected NetPackageListener listener;

    public NetPacketCallback(NetUserManager userManager, 
            NetDataReceiverManager receiverManager, NetPackageListener listener) {
        super();
        this.userManager = userManager;
        this.receiverManager = receiverManager;
        // A null listener is replaced by a no-op one, so onReceive can call it unconditionally.
        if(listener == null) {
            this.listener = new EmptyPackageListener(this);
        } else {
            this.listener = listener;
        }
    }

    public void onReceive(SdspClient client, byte[] buffer) {
        // This instance only reads the type from the buffer; each case below builds its own typed
        // package.
        DataPackage dp = new DataPackage();
        NetUser user = userManager.get(client);
        if(user != null) {
            int pkgType = dp.readPkgType(buffer);
            switch(pkgType) {
            // Byte-buffer and string packages read their header before the body. The event
            // packages below instead set mAction to the type and read the body directly.
            case 1:
                ByteBufferPackage bbp = new ByteBufferPackage();
                bbp.readPkgHeader(buffer);
                bbp.read(buffer);
                listener.onReceive(user, bbp);
                // The listener sees the package before the receiver manager dispatches it.
                receiverManager.dispatchPackage(bbp, user);
                break;
            case 2:
                StringPackage sp = new StringPackage();
                sp.readPkgHeader(buffer);
                sp.read(buffer);
                listener.onReceive(user, sp);
                break;
            case 3:
                KeyEventPackage kep = new KeyEventPackage();
                kep.mAction = pkgType;
                kep.read(buffer);
                listener.onReceive(user, kep);
                break;
            case 4:
                MotionEventPackage mep = new MotionEventPackage();
                mep.mAction = pkgType;
                mep.read(buffer);
                listener.onReceive(user, mep);
                break;
            case 5:
                SensorEventPackage sep = new SensorEventPackage();
                sep.mAction = pkgType;
                sep.read(buffer);
                listener.onReceive(user, sep);
                break;
            case 6:
                FullMotionEventPackage fmep = new FullMotionEventPackage();
                fmep.mAction = pkgType;
                fmep.read(buffer);
                listener.onReceive(user, fmep);
                break;
            // Unknown types are logged and dropped, and the listener is not called.
            default:
                Log.i(TAG, "Package is not supported by sdsp protocol! Ask Sam Carter.");
                break;
            }
        }
    }
}
