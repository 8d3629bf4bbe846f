/*
 * Defines the binary frame that every NetData subclass uses, plus the helpers that read and write
 * it. A frame is a 16-byte header followed by one 4-byte size per item and then the item bytes in
 * order. The header holds the id, key, total length and item count, each a 4-byte int. Subclasses
 * usually build frames in toBytes with writeHead. They parse frames in fromBytes, which first
 * calls checkBytes to validate the frame and get the item sizes. getNetDataType and getNetData map
 * classes to TYPE codes and back, so a container can tag its children and rebuild them.
 */
package net;

import android.util.Log;

/**
 * 网络封包对象，定义了网络消息对象格式，以及字节数据序列化功能
 */
public abstract class NetData {
	protected static final String STRING_CODING = "utf-8";

	/**
	 * Read once when the class is initialized, so later changes to NetManager.debugEnabled do not
	 * turn logging on or off here.
	 */
	static final boolean DEBUG = NetManager.debugEnabled;
	
	/**
	 * Type codes that NetDataContainer writes before each child; getNetDataType and getNetData
	 * must stay in step with them.
	 */
	public static final int TYPE_EMPTY = 0;
	public static final int TYPE_CONTAINER = 1;
	public static final int TYPE_FILE = 2;
	public static final int TYPE_FILE_HEAD = 3;

	public static final int TYPE_INT = 4;
	public static final int TYPE_INTS = 5;

	public static final int TYPE_STRING = 6;
	public static final int TYPE_STRINGS = 7;

	public static final int TYPE_STRINGS_BITMAPS = 8;
	public static final int TYPE_INTS_STRINGS = 9;
	
	public static final int ID_FILE_TRANSCEIVE_REQ = 5361520;
	public static final int ID_FILE_TRANSCEIVE_ACK = 5361521;
	public static final int ID_FILE_TRANSCEIVE_DATA = 5361522;
	public static final int ID_FILE_TRANSCEIVE_ERROR = 5361523;

	public static final int TYPE_INT_STRING = 10;

	/**
	 * Byte offsets inside the fixed header. The item size table starts right after the header, so
	 * the header is ITEM_SIZE_OFFSET (16) bytes long.
	 */
	protected static final int ID_OFFSET = 0;
	protected static final int KEY_OFFSET = 4;
	protected static final int LENGTH_OFFSET = 8;
	protected static final int ITEM_NUMBER_OFFSET = 12;
	protected static final int ITEM_SIZE_OFFSET = 16;
	public static final int FIXED_HEAD_SIZE = ITEM_SIZE_OFFSET;

	final void log(String msg) {
		if (DEBUG) {
			Log.w("NetData", msg);
		}
	}
	
	public abstract boolean fromBytes(byte[] bytes);

	public abstract byte[] toBytes();

	/**
	 * Validates a frame and returns its item sizes, or null when the frame is malformed; bytes
	 * must not be null. The stored length must equal bytes.length, and the item count must fit in
	 * the bytes after the header. Each size plus its 4-byte slot is added to dataPos, so a valid
	 * frame satisfies 16 + 4*count + sum(sizes) == length. Example: one 4-byte item gives 16 + 4 +
	 * 4 = 24. A frame with zero items returns an empty array, not null.
	 */
	protected final int[] checkBytes(byte[] bytes) {
		int len, itemNum, dataPos;
		int[] sz = null;
		byte[] tmp;

		do {
			if (bytes.length < FIXED_HEAD_SIZE) {
				break;
			}
			tmp = new byte[4];

			if ((len = getLength(bytes)) != bytes.length) {
				log("length error!" + bytes.length + ":" + len);
				break;
			}

			if ((itemNum = getItemNumber(bytes)) < 0
					|| itemNum > (bytes.length - FIXED_HEAD_SIZE) / 4) {
				break;
			}
			sz = new int[itemNum];

			dataPos = FIXED_HEAD_SIZE;
			for (int i = 0; i < sz.length; i++) {
				try {
					System.arraycopy(bytes, ITEM_SIZE_OFFSET + 4 * i, tmp, 0, 4);
					sz[i] = Utils.byteArrayToInt(tmp);
					if (DEBUG) {
						Log.i("NetData", "size["+i+"]:" + sz[i]);
					}
					// Rejects negative sizes and any size that would run past the stated length,
					// which keeps later arraycopy calls in range.
					if (sz[i] < 0 || sz[i] > len - dataPos - 4) {
						log("item size error!" + sz[i]);
						sz = null;
						break;
					}
				} catch (IndexOutOfBoundsException e) {
					sz = null;
					break;
				}
				dataPos += sz[i] + 4;
			}
			if (sz == null) {
				break;
			}
			if (dataPos != len) {
				log("data length error!" + dataPos + ":" + len);
				sz = null;
				break;
			}
		} while (false);

		return sz;
	}

	protected int mKey;
	protected int mID;

	public final void setKey(int k) {
		mKey = k;
	}

	public int getKey() {
		return mKey;
	}

	/**
	 * An object gets the code of the first class in this chain that it is an instance of. Any
	 * class not listed, such as NetDataFileTransferTask, gets -1.
	 */
	protected int getNetDataType() {
		int type = -1;
		if (this instanceof NetDataEmpty) {
			type = NetData.TYPE_EMPTY;
		} else if (this instanceof NetDataContainer) {
			type = NetData.TYPE_CONTAINER;
		} else if (this instanceof NetDataFile) {
			type = NetData.TYPE_FILE;
		} else if (this instanceof NetDataFileHead) {
			type = NetData.TYPE_FILE_HEAD;
		} else if (this instanceof NetDataInteger) {
			type = NetData.TYPE_INT;
		} else if (this instanceof NetDataIntegers) {
			type = NetData.TYPE_INTS;
		} else if (this instanceof NetDataString) {
			type = NetData.TYPE_STRING;
		} else if (this instanceof NetDataStrings) {
			type = NetData.TYPE_STRINGS;
		} else if (this instanceof NetDataStringsBitmaps) {
			type = NetData.TYPE_STRINGS_BITMAPS;
		} else if (this instanceof NetDataIntegersStrings) {
			type = NetData.TYPE_INTS_STRINGS;
		} else if (this instanceof NetDataIntegerString) {
			type = NetData.TYPE_INT_STRING;
		}
		return type;
	}

	/**
	 * Creates the subclass for a type code, using the id from the frame's header, then lets it
	 * parse the bytes. Returns null for an unknown type or when fromBytes fails.
	 */
	protected NetData getNetData(int type, byte[] bytes) {
		NetData data = null;
		int id = getId(bytes);

		switch (type) {
		case TYPE_CONTAINER:
			data = new NetDataContainer(id);
			break;

		case TYPE_EMPTY:
			data = new NetDataEmpty(id);
			break;

		case TYPE_FILE:
			data = new NetDataFile(id);
			break;

		case TYPE_FILE_HEAD:
			data = new NetDataFileHead(id);
			break;

		case TYPE_INT:
			data = new NetDataInteger(id);
			break;

		case TYPE_INTS:
			data = new NetDataIntegers(id);
			break;

		case TYPE_STRING:
			data = new NetDataString(id);
			break;

		case TYPE_STRINGS:
			data = new NetDataStrings(id);
			break;

		case TYPE_STRINGS_BITMAPS:
			data = new NetDataStringsBitmaps(id);
			break;

		case TYPE_INTS_STRINGS:
			data = new NetDataIntegersStrings(id);
			break;

		case TYPE_INT_STRING:
			data = new NetDataIntegerString(id);
			break;

		default:
			data = null;
			Log.w("NetData", "Unsupported data type! [" + id + "]");
			break;
		}
		if (data != null && !data.fromBytes(bytes)) {
			data = null;
		}
		return data;
	}

	/**
	 * getId, getKey, getLength and getItemNumber each return 0 when the array is shorter than the
	 * 16-byte header.
	 */
	public static int getId(byte[] bytes) {
		byte[] tmp;
		int id = 0;

		if (bytes.length >= FIXED_HEAD_SIZE) {
			tmp = new byte[4];
			try {
				System.arraycopy(bytes, ID_OFFSET, tmp, 0, 4);
			} catch (IndexOutOfBoundsException e) {
				return id;
			}
			id = Utils.byteArrayToInt(tmp);
		}
		return id;
	}

	public static int getKey(byte[] bytes) {
		byte[] tmp;
		int key = 0;

		if (bytes.length >= FIXED_HEAD_SIZE) {
			tmp = new byte[4];
			try {
				System.arraycopy(bytes, KEY_OFFSET, tmp, 0, 4);
			} catch (IndexOutOfBoundsException e) {
				return key;
			}
			key = Utils.byteArrayToInt(tmp);
		}
		return key;
	}

	public static int getLength(byte[] bytes) {
		byte[] tmp;
		int len = 0;

		if (bytes.length >= FIXED_HEAD_SIZE) {
			tmp = new byte[4];
			try {
				System.arraycopy(bytes, LENGTH_OFFSET, tmp, 0, 4);
			} catch (IndexOutOfBoundsException e) {
				return len;
			}
			len = Utils.byteArrayToInt(tmp);
		}
		return len;
	}

	public static int getItemNumber(byte[] bytes) {
		byte[] tmp;
		int itemNum = 0;

		if (bytes.length >= FIXED_HEAD_SIZE) {
			tmp = new byte[4];
			try {
				System.arraycopy(bytes, ITEM_NUMBER_OFFSET, tmp, 0, 4);
			} catch (IndexOutOfBoundsException e) {
				return itemNum;
			}
			itemNum = Utils.byteArrayToInt(tmp);
		}
		return itemNum;
	}

	/**
	 * Fills only the 16-byte header; callers write the item size table and the item bytes
	 * themselves. Callers must pass the full buffer length as len so that checkBytes accepts the
	 * result.
	 */
	protected void writeHead(byte[] buffer, int len, int itemNum) {		
		System.arraycopy(Utils.intToByteArray(mID), 0, buffer, ID_OFFSET, 4);
		System.arraycopy(Utils.intToByteArray(mKey), 0, buffer, KEY_OFFSET, 4);
		System.arraycopy(Utils.intToByteArray(len), 0, buffer, LENGTH_OFFSET, 4);
		System.arraycopy(Utils.intToByteArray(itemNum), 0, buffer, ITEM_NUMBER_OFFSET, 4);
	}
}
