/*
 * Wraps a single string as a one-field record: a 16-byte header, one 4-byte length entry, then the
 * UTF-8 bytes.
 */
package net;

import java.io.UnsupportedEncodingException;

public class NetDataString extends NetData {
	
	protected String mString;

	public NetDataString(int id) {
		this(id, null);
	}
	
	/**
	 * @param string Only one string.
	 */
	public NetDataString(int id, String string) {
		mID = id;

		// A null argument becomes an empty string, which toBytes sends as a zero-length field.
		if(string==null){
			mString = new String();
		}else{
			mString = new String(string);
		}
	}

	@Override
	public byte[] toBytes() {
		byte[] tempByteArray = null;
		try
		{
			tempByteArray = mString.getBytes("utf-8");
		}
		catch (UnsupportedEncodingException e)
		{
			tempByteArray = mString.getBytes();
		}
		
		// Example: "hi" gives 20 + 2 = 22 bytes, with 1 written as the field count at offset 12
		// and 2 as the length at offset 16.
		byte[] resultContent = new byte[20 + tempByteArray.length];
		System.arraycopy(Utils.intToByteArray(mID), 0, resultContent, 0, 4);
		System.arraycopy(Utils.intToByteArray(mKey), 0, resultContent, 4, 4);
		System.arraycopy(Utils.intToByteArray(20 + tempByteArray.length), 0, resultContent, 8, 4);
		
		System.arraycopy(Utils.intToByteArray(1), 0, resultContent, 12, 4);
		System.arraycopy(Utils.intToByteArray(tempByteArray.length), 0, resultContent, 16, 4);
		System.arraycopy(tempByteArray, 0, resultContent, 20, tempByteArray.length);
		
		return resultContent;
	}

	@Override
	public boolean fromBytes(byte[] data) {
		int[] headerInfo = checkBytes(data);
		if (headerInfo == null || headerInfo.length == 0) return false;
		
		// Only the first length entry is read; the string bytes start after the whole length
		// table, whatever its size.
		int offset = 16 + headerInfo.length * 4;
		byte[] tempByteArray = new byte[headerInfo[0]];
		System.arraycopy(data, offset, tempByteArray, 0, headerInfo[0]);
		
		try 
		{
			mString = new String(tempByteArray, "utf-8");
		} 
		catch (UnsupportedEncodingException e) 
		{
			mString = new String(tempByteArray);
		}
		
		return true;
	}
	
	@Override
	public String toString()
	{
		return mString;
	}

}
