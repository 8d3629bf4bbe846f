/*
 * Message payload pairing a received package with its sender for NetDataHandler.
 */
package unnamed;

import net.ByteBufferPackage;
import net.NetUser;

class NetDataMessage {
    final NetDataHandler owner;
    ByteBufferPackage packet;
    NetUser user;
    NetDataMessage(NetDataHandler owner) {
        this.owner = owner;
    }
}
