/*
 * NetDataFileHead with a fixed type code, optionally built from a path.
 */
package unnamed;

import net.NetDataFileHead;

class NetDataFileInfo extends NetDataFileHead {
    NetDataFileInfo() {
        super(5361520);
    }
    
    NetDataFileInfo(String path) {
        super(5361520, path);
    }
}
