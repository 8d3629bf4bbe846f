package unnamed;

import com.calnolix.oopass.core.utilities.ByteUtilities;

public class HexCodec {
    /**
     * Lowercase hex, two digits per byte.
     */
    public static String encode(byte[] data) {
        return ByteUtilities.toHexString(data);
    }
}
