/*
 * Fixes NetDataFile's type code for file content, whether empty or built with data.
 */
package unnamed;

import net.NetDataFile;

public class NetDataFileContent extends NetDataFile {
    public NetDataFileContent() {
        super(5361522);
    }
    
    NetDataFileContent(int size, byte[] data) {
        super(5361522, size, data);
    }
}
