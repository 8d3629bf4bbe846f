/*
 * Carries one block of raw bytes with its index as a two-item frame. Item 0 is the 4-byte index
 * and item 1 is the data. toBytes and fromBytes both use that order, so the frame is 16 + 12 +
 * data length bytes.
 */
package net;

import android.util.Log;

public class NetDataFile extends NetData {
	protected byte[] mData;
	protected int mIndex;

	public NetDataFile(int id) {
		this(id, 0, new byte[0]);
	}

	/**
	 * Null data becomes an empty array. Arrays longer than 2097152 bytes only log a warning and
	 * are still kept as given.
	 */
	public NetDataFile(int id, int dataIndex, byte[] data) {
		mID = id;
		if (data == null) {
			mData = new byte[0];
		} else {
			if (data.length > 2097152) {
				Log.w("NetDataFile", "The buffer is too large!");
			}
			mData = data;
		}
		mIndex = dataIndex;
	}

	@Override
	public byte[] toBytes() {
		int total = FIXED_HEAD_SIZE + Integer.SIZE / 8 * 3 + mData.length;

		byte[] data = new byte[total];

		writeHead(data, data.length, 2);

		System.arraycopy(Utils.intToByteArray(Integer.SIZE / 8), 0, data, ITEM_SIZE_OFFSET, Integer.SIZE / 8);
		System.arraycopy(Utils.intToByteArray(mData.length), 0, data, ITEM_SIZE_OFFSET + Integer.SIZE / 8,
				Integer.SIZE / 8);
		System.arraycopy(Utils.intToByteArray(mIndex), 0, data,
				ITEM_SIZE_OFFSET + Integer.SIZE / 8 * 2, Integer.SIZE / 8);
		System.arraycopy(mData, 0, data,
				ITEM_SIZE_OFFSET + Integer.SIZE / 8 * 2 + Integer.SIZE / 8, mData.length);

		return data;
	}

	@Override
	public boolean fromBytes(byte[] bytes) {
		int[] sz;
		int pos;
		byte[] tmp;

		sz = checkBytes(bytes);
		if (sz == null) {
			return false;
		}

		// A frame with fewer than two items makes the sz[1] access throw, which is caught and
		// returns false. By then mIndex may already have been updated.
		pos = FIXED_HEAD_SIZE + sz.length * (Integer.SIZE / 8);
		try {
			tmp = new byte[sz[0]];
			System.arraycopy(bytes, pos, tmp, 0, sz[0]);
			mIndex = Utils.byteArrayToInt(tmp);

			pos += sz[0];
			tmp = new byte[sz[1]];
			System.arraycopy(bytes, pos, tmp, 0, sz[1]);
			mData = tmp;
		} catch (IndexOutOfBoundsException e) {
			return false;
		}
		return true;
	}

	protected void setData(byte[] data) {
		if (data == null) {
			mData = new byte[0];
		} else {
			if (data.length > 2097152) {
				Log.w("NetDataFile", "The buffer is too large!");
			}
			mData = data;
		}
	}	
	
	public int getDataIndex() {
		return mIndex;
	}
	
	public byte[] getData() {
		return mData;
	}
}
