/*
 * Header-only message: toBytes writes a 16-byte packet with type -61439, mKey, length 16 and a
 * value count of 0.
 */
package lorrator.protocol;

import net.NetData;
import net.Utils;

public class Data_S2C_NotifyHomeResumeRequest extends NetData {

	public Data_S2C_NotifyHomeResumeRequest() {

	}

	@Override
	public byte[] toBytes() {
		byte[] data = new byte[16];
		System.arraycopy(Utils.intToByteArray(-61439), 0, data, 0, 4);
		System.arraycopy(Utils.intToByteArray(mKey), 0, data, 4, 4);
		System.arraycopy(Utils.intToByteArray(data.length), 0, data, 8, 4);
		System.arraycopy(Utils.intToByteArray(0), 0, data, 12, 4);
		return data;
	}

	@Override
	public boolean fromBytes(byte[] aBytes) {
		// Accepts any packet that checkBytes accepts; nothing is read from it because the message
		// carries no values.
		if (checkBytes(aBytes) != null) {
			return true;
		}
		return false;
	}
}
