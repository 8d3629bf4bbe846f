/*
 * Describes a file by its path and length. Item 0 holds the path as UTF-8 bytes and item 1 holds
 * the size as an 8-byte long. The path constructor reads the size from the file system when the
 * object is built, and File.length gives 0 for a missing file.
 */
package net;

import java.io.File;
import java.io.UnsupportedEncodingException;

public class NetDataFileHead extends NetData {
	protected String mPath;
	protected long mSize;

	public NetDataFileHead(int id) {
		mID = id;
	}

	public NetDataFileHead(int id, String path) {
		mID = id;
		mPath = path;
		mSize = new File(mPath).length();
	}

	@Override
	public byte[] toBytes() {
		byte[] data, pathStr;
		try {
			// A null mPath throws NullPointerException here and is sent as an empty path. Example:
			// the path "a.txt" gives 16 + 8 + 5 + 8 = 37 bytes.
			pathStr = mPath.getBytes(STRING_CODING);
		} catch (UnsupportedEncodingException e1) {
			pathStr = mPath.getBytes();
		} catch (NullPointerException e) {
			pathStr = new byte[0];
		}

		int total = FIXED_HEAD_SIZE + Integer.SIZE / 8 * 2 + pathStr.length + Long.SIZE / 8;
		data = new byte[total];

		writeHead(data, data.length, 2);

		System.arraycopy(Utils.intToByteArray(pathStr.length), 0, data, ITEM_SIZE_OFFSET, Integer.SIZE / 8);
		System.arraycopy(Utils.intToByteArray(Long.SIZE / 8), 0, data, ITEM_SIZE_OFFSET + Integer.SIZE / 8,
				Integer.SIZE / 8);
		System.arraycopy(pathStr, 0, data, ITEM_SIZE_OFFSET + Integer.SIZE / 8 * 2, pathStr.length);
		System.arraycopy(Utils.longToByteArray(mSize), 0, data, ITEM_SIZE_OFFSET + Integer.SIZE / 8 * 2 + pathStr.length, Long.SIZE / 8);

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

		// Item data starts after the header and one 4-byte size per item. With fewer than two
		// items, the read ends in the caught IndexOutOfBoundsException and returns false.
		pos = FIXED_HEAD_SIZE + sz.length * (Integer.SIZE / 8);
		try {
			tmp = new byte[sz[0]];
			System.arraycopy(bytes, pos, tmp, 0, sz[0]);
			try {
				mPath = new String(tmp, NetData.STRING_CODING);
			} catch (UnsupportedEncodingException e) {
				mPath = new String(tmp);
			}

			pos += sz[0];
			tmp = new byte[sz[1]];
			System.arraycopy(bytes, pos, tmp, 0, sz[1]);
			mSize = Utils.byteArrayToLong(tmp);

		} catch (IndexOutOfBoundsException e) {
			e.printStackTrace();
			return false;
		}

		return true;
	}

	public String getPath() {
		return mPath;
	}

	public long getSize() {
		return mSize;
	}
}
