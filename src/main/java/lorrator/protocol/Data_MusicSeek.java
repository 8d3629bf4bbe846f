/*
 * Seek command holding one int position, written and read by hand rather than through a typed
 * superclass. toBytes and fromBytes use the same layout: a 16-byte header, one 4-byte size, then
 * the value.
 */
package lorrator.protocol;

import net.NetData;
import net.Utils;

public class Data_MusicSeek extends NetData {

	public Data_MusicSeek() {
		this(0);
	}

	public Data_MusicSeek(int position) {
		this.position = position;
	}

	private int position;

	@Override
	public byte[] toBytes() {
		// Layout: type -65526, mKey, total length 24, value count 1 and value size 4, then the
		// position in bytes 20 to 23.
		byte[] b = new byte[24];
		System
				.arraycopy(Utils.intToByteArray(-65526), 0, b, 0,
						4);
		System.arraycopy(Utils.intToByteArray(mKey), 0, b, 4, 4);
		System.arraycopy(Utils.intToByteArray(24), 0, b, 8, 4);
		System.arraycopy(Utils.intToByteArray(1), 0, b, 12, 4);
		System.arraycopy(Utils.intToByteArray(4), 0, b, 16, 4);

		System.arraycopy(Utils.intToByteArray(position), 0, b, 20, 4);
		return b;
	}

	/**
	 * Reads the seek position from the packet.
	 */
	@Override
	public boolean fromBytes(byte[] b) {
		int[] result = checkBytes(b);
		if (result != null) {
			if (result.length < 1) {
				return false;
			}
			// Values start after the 16-byte header and one 4-byte size per value; with one value
			// that is byte 20.
			int bufferIndex = 16 + 4 * result.length;
			// Rejects a negative size, or a size larger than the bytes left. The check is written
			// as a subtraction so it cannot overflow the way a sum could.
			if (bufferIndex > b.length || result[0] < 0
					|| result[0] > b.length - bufferIndex) {
				return false;
			}
			byte[] bs = new byte[result[0]];
			System.arraycopy(b, bufferIndex, bs, 0, result[0]);
			position = Utils.byteArrayToInt(bs);

			bufferIndex += result[0];

		} else {
			return false;
		}
		return true;
	}

	public int getPosition() {
		return position;
	}
}
