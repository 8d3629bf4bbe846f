/*
 * Package listener whose onReceive has an empty body. Registering it accepts every data package
 * without acting on any of them.
 */
package unnamed;

import com.dradato.remote.connection.RatvConnection;

import net.DataPackage;
import net.NetPackageListener;
import net.NetUser;

public class RatvEmptyPackageListener implements NetPackageListener {
    final RatvConnection connection;

    public RatvEmptyPackageListener(RatvConnection ratvConnection) {
        this.connection = ratvConnection;
    }

    @Override // net.NetPackageListener
    public void onReceive(NetUser user, DataPackage dataPackage) {
    }
}
