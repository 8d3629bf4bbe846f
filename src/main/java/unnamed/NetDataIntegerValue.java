/*
 * NetDataInteger with a fixed type code, used here for single integer replies.
 */
package unnamed;

import net.NetDataInteger;

public class NetDataIntegerValue extends NetDataInteger {
    NetDataIntegerValue() {
        super(5361523);
    }
    
    public NetDataIntegerValue(int value) {
        super(5361523, value);
    }
}
