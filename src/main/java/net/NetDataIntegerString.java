/*
 * Pairs an int with a string in a two-item frame. Item 0 is the 4-byte int and item 1 is the UTF-8
 * bytes of the string. A null string passed to the constructor is replaced by "{}".
 */
package net;

import android.util.Log;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

public class NetDataIntegerString extends NetData {
	protected String mString;
	protected int mInteger;

	public NetDataIntegerString(int id) {
		this(id, 0, null);
	}

	public NetDataIntegerString(int id, int i, String s) {
	    mID = id;
		mInteger = i;
		if (s == null) {
			mString = new String("{}");
		} else {
			mString = s;
		}
	}

	@Override
	public byte[] toBytes() {
		byte[] bytes = null;
		byte[] str, tmp;
		int strLen, total;
		int pos;
		
		ArrayList<byte[]> list = new ArrayList<byte[]>();
		int[] lengthList = null;
		int listPos = 0;
		
		tmp = Utils.intToByteArray(mInteger);
		list.add(tmp);
		
		try {
			str = mString.getBytes(STRING_CODING);
		} catch (UnsupportedEncodingException e1) {
			str = mString.getBytes();
		} catch (NullPointerException e) {
			str = new byte[0];
		}
		list.add(str);

		strLen = str.length;
		// The total is the header, one size slot per item, 4 bytes for the int and the string
		// bytes. Example: 7 and "ab" give 16 + 8 + 4 + 2 = 30 bytes.
		total = FIXED_HEAD_SIZE + list.size() * (Integer.SIZE / 8) + Integer.SIZE/8 + strLen;
		bytes = new byte[total];

		writeHead(bytes, bytes.length, list.size());
	
		// fill lengths
		lengthList = new int[list.size()];
		listPos = 0;
		for (byte[] b : list) {
			lengthList[listPos++] = b.length;
		}
		
		// fill the lengths.
		pos = ITEM_SIZE_OFFSET;
		for (int i : lengthList) {
			System.arraycopy(Utils.intToByteArray(i), 0, bytes, pos, Integer.SIZE / 8);
			pos += Integer.SIZE/8;
		}
		// fill the item data;
		for (byte[] b : list) {
		    System.arraycopy(b, 0, bytes, pos, b.length);
		    pos += b.length;
		}
		
		return bytes;
	}

	@Override
	public boolean fromBytes(byte[] bytes) {
		int[] sz;
		int pos;
		byte[] tmp;
		String s;
		int i;

	    do {
	        sz = checkBytes(bytes);
	        if (sz == null) {
	        	break;
	        }
	        
			pos = FIXED_HEAD_SIZE + sz.length * (Integer.SIZE / 8);
			try {					 
				// An empty int item is refused. The fields are assigned only once both items have
				// been read, so a failed parse keeps the previous values.
				if (sz[0] > 0) {
					tmp = new byte[sz[0]];
					System.arraycopy(bytes, pos, tmp, 0, sz[0]);
					i = Utils.byteArrayToInt(tmp);
				
					pos += sz[0];
					if (sz[1] >= 0) {
						tmp = new byte[sz[1]];
						System.arraycopy(bytes, pos, tmp, 0, sz[1]);
						try {
							s = new String(tmp, STRING_CODING);
						} catch (UnsupportedEncodingException e) {
							s = new String(tmp);
						}
						pos += sz[1];
						mInteger = i;
						mString = s;
						return true;
					}
				}
			} catch (IndexOutOfBoundsException e) {
				if (NetManager.debugEnabled) {
					Log.i("NetManager", "fromBytes", e);
				}
				break;
			}
	    } while (false);
	    
	    return false;
	}

	public int getInteger() {
	    return mInteger;
	}
	
	public String getString() {
		return mString;
	}
}
