/*
 * Carries an int array as items of 4 bytes each. Item 0 is the count and items 1 to n are the
 * values, so the frame is 24 + 8n bytes. The id-only constructor passes a single 0 through the
 * varargs constructor, giving an array holding one zero.
 */
package net;

public class NetDataIntegers extends NetData {
	protected int[] mValues;

	public NetDataIntegers(int id) {
		this(id, 0);
	}

	public NetDataIntegers(int id, int... i) {
		mValues = i;
		mID = id;
	}

	@Override
	public byte[] toBytes() {
		byte[] bytes = null;
		byte[] tmp, empty;

		tmp = Utils.intToByteArray(4);
		empty = Utils.intToByteArray(mValues.length);
		// Example: two values give an item count of 3 and a frame of 16 + 8 + 16 = 40 bytes. The
		// size table is written first, then the count, then the values.
		bytes = new byte[FIXED_HEAD_SIZE + Integer.SIZE / 8 * 2 + Integer.SIZE / 8 * 2 * mValues.length];

		System.arraycopy(Utils.intToByteArray(mID), 0, bytes, ID_OFFSET, Integer.SIZE / 8);
		System.arraycopy(Utils.intToByteArray(mKey), 0, bytes, KEY_OFFSET, Integer.SIZE / 8);
		System.arraycopy(Utils.intToByteArray(bytes.length), 0, bytes, LENGTH_OFFSET, Integer.SIZE / 8);

		System.arraycopy(Utils.intToByteArray(mValues.length + 1), 0, bytes,
				ITEM_NUMBER_OFFSET, Integer.SIZE / 8);

		// 每一项（数量及各个整数）长度均为4
		System.arraycopy(tmp, 0, bytes, ITEM_SIZE_OFFSET, Integer.SIZE / 8);
		int fmt = ITEM_SIZE_OFFSET + Integer.SIZE / 8;
		for (int i = 0; i < mValues.length; i++) {
			System.arraycopy(tmp, 0, bytes, fmt, Integer.SIZE / 8);
			fmt += Integer.SIZE / 8;
		}

		System.arraycopy(empty, 0, bytes, fmt, Integer.SIZE / 8);
		fmt += Integer.SIZE / 8;
		for (int i = 0; i < mValues.length; i++) {
			tmp = Utils.intToByteArray(mValues[i]);
			System.arraycopy(tmp, 0, bytes, fmt, Integer.SIZE / 8);
			fmt += Integer.SIZE / 8;
		}

		return bytes;
	}

	@Override
	public boolean fromBytes(byte[] bytes) {
		int[] sz;
		int pos, num;
		byte[] tmp;
		
		do {
			sz = checkBytes(bytes);
			if (sz == null || sz.length == 0) {
				break;
			}

			pos = FIXED_HEAD_SIZE + sz.length * (Integer.SIZE / 8);
			
			tmp = new byte[sz[0]];
			System.arraycopy(bytes, pos, tmp, 0, sz[0]);
			num = Utils.byteArrayToInt(tmp);
			// The count may be smaller than the number of items present; items past it are
			// ignored.
			if (num < 0 || num > sz.length - 1) {
				break;
			}
			pos += sz[0];
			
			mValues = new int[num];
			for (int i=1,j=0; j<num; j++,i++) {
				System.arraycopy(bytes, pos, tmp, 0, sz[i]);
				mValues[j] = Utils.byteArrayToInt(tmp);
				pos += sz[i];
			}
			return true;
		} while (false);
		
		return false;
	}

	/**
	 * The index must be between 0 and the count minus 1; otherwise the array access throws.
	 */
	public int getInteger(int index) {
		return mValues[index];
	}
}
