/*
 * No-op package listener that NetPacketCallback installs when given a null listener, so it can
 * call onReceive without null checks.
 */
package unnamed;

import net.DataPackage;
import net.NetPackageListener;
import net.NetUser;

class EmptyPackageListener implements NetPackageListener {
    final NetPacketCallback owner;

    EmptyPackageListener(NetPacketCallback owner) {
        this.owner = owner;
    }

    public void onReceive(NetUser user, DataPackage dp) {
        
    }
}
