/*
 * Wraps one int as a 24-byte frame with a single 4-byte item; the id-only constructor starts the
 * value at 0.
 */
package net;

public class NetDataInteger extends NetData {
	protected int mInteger;

	public NetDataInteger(int id) {
		this(id, 0);
	}

	public NetDataInteger(int id, int i) {
		mInteger = i;
		mID = id;
	}

	@Override
	public byte[] toBytes() {
		byte[] bytes = null;
		byte[] tmp;

		tmp = Utils.intToByteArray(mInteger);
		// Builds by hand the same header that writeHead would: length 24, item count 1, item size
		// 4, then the value at offset 20.
		bytes = new byte[4 * 6];

		System.arraycopy(Utils.intToByteArray(mID), 0, bytes, ID_OFFSET, Integer.SIZE / 8);
		System.arraycopy(Utils.intToByteArray(mKey), 0, bytes, KEY_OFFSET, Integer.SIZE / 8);
		System.arraycopy(Utils.intToByteArray(bytes.length), 0, bytes, LENGTH_OFFSET, Integer.SIZE / 8);

		System.arraycopy(Utils.intToByteArray(1), 0, bytes, ITEM_NUMBER_OFFSET, Integer.SIZE / 8);
		System.arraycopy(Utils.intToByteArray(4), 0, bytes, ITEM_SIZE_OFFSET, Integer.SIZE / 8);
		System.arraycopy(tmp, 0, bytes, ITEM_SIZE_OFFSET + 4, 4);

		return bytes;
	}
	@Override
	public boolean fromBytes(byte[] bytes) {
	    int i1;
	    int[] tmp;
	    
	    do {
	        if ((tmp = checkBytes(bytes)) == null || tmp.length == 0) {
	            break;
	        }
	        
	        // Only the first item is read; any extra items that checkBytes accepts are ignored.
	        i1 = FIXED_HEAD_SIZE + tmp.length * 4;
	        byte[] byteTmp = new byte[tmp[0]];
	        System.arraycopy(bytes, i1, byteTmp, 0, tmp[0]);
	        mInteger = Utils.byteArrayToInt(byteTmp);
	        return true;
	    } while (false);
	    
	    return false;
	}
	
	public int getInteger() {
		return mInteger;
	}
}
