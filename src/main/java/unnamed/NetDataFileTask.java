/*
 * Transfer task with a fixed type code; the public constructor forwards type, id and any extra
 * integer arguments.
 */
package unnamed;

import net.NetDataFileTransferTask;

public class NetDataFileTask extends NetDataFileTransferTask {
    NetDataFileTask() {
        super(5361521);
    }
    
    public NetDataFileTask(int type, int id, int... arg) {
        super(5361521, type, id, arg);
    }
}
