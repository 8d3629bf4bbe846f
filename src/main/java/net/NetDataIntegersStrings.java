/*
 * Serializes a list of ints and a list of strings into one length-prefixed byte record and parses
 * it back. toBytes builds a list of fields (the int count, the string count, each int, then each
 * string as UTF-8), lets writeHead fill the 16-byte header, then writes a 4-byte length table
 * followed by the field bytes in the same order. fromBytes walks the length table from checkBytes
 * with a running offset, reading the two counts first to know how many ints and strings follow.
 */
package net;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

/**
 * A special network data class contain multiple Strings and Integers.
 */
public class NetDataIntegersStrings extends NetData {
	
	protected int[] mInts;
	protected String[] mStrings;
	
	public NetDataIntegersStrings(int id) {
		this(id, null, null);
	}
	
	/**
	 * Creates network data instance
	 * @param id the data id.
	 * @param ints is an array of integer data.
	 * @param strings is an array of string data.
	 */
	public NetDataIntegersStrings(int id, int[] ints, String[] strings) {
		mID = id;
		
		// Null arrays become empty ones so toBytes can take their lengths without a check.
		if (ints == null)
		{
			mInts = new int[0];
		}
		else
		{
			mInts = ints;
		}
		if (strings == null)
		{
			mStrings = new String[0];
		}
		else
		{
			mStrings = strings;
		}
	}

	@Override
	public byte[] toBytes() {
		final ArrayList<byte[]> fields = new ArrayList<byte[]>();
		
		fields.add(Utils.intToByteArray(mInts.length));
		fields.add(Utils.intToByteArray(mStrings.length));
		
		// header plus length entries and values of the two count fields
		int fieldSize = 32;
		for (int i : mInts)
		{
			fields.add(Utils.intToByteArray(i));
			fieldSize += 8;
		}
		for (String s : mStrings)
		{
			byte[] tmpByteArray;
			try
			{
				tmpByteArray = s.getBytes("utf-8");
			}
			catch (UnsupportedEncodingException e)
			{
				tmpByteArray = s.getBytes();
			}
			catch (NullPointerException e)
			{
				// A null string throws above and is sent as a zero-length field, which fromBytes
				// turns back into null.
				tmpByteArray = new byte[0];
			}
			
			fields.add(tmpByteArray);
			fieldSize += tmpByteArray.length + 4;
		}
		
		byte[] resultContent = new byte[fieldSize];
		writeHead(resultContent, fieldSize, fields.size());
		
		// The length table starts right after the 16-byte header and holds one entry per field, so
		// values begin at 16 + 4 × fields.size().
		int offset = 16;
		for (byte[] field : fields)
		{
			System.arraycopy(Utils.intToByteArray(field.length), 0, resultContent, offset, 4);
			offset += 4;
		}
		for (byte[] field : fields)
		{
			System.arraycopy(field, 0, resultContent, offset, field.length);
			offset += field.length;
		}
		
		return resultContent;
	}

	@Override
	public boolean fromBytes(byte[] data) {
		int[] headerInfo = checkBytes(data);
		if (headerInfo == null) return  false;
		if (headerInfo.length < 2) return false;
	
		int offset = 16 + headerInfo.length * 4;
		int index = 0;
		
		byte[] tmpByteArray = new byte[headerInfo[index]];
		System.arraycopy(data, offset, tmpByteArray, 0, headerInfo[index]);
		int intCount = Utils.byteArrayToInt(tmpByteArray);
		if (intCount < 0) return false;
		offset += headerInfo[index];
		index++;
		
		tmpByteArray = new byte[headerInfo[index]];
		System.arraycopy(data, offset, tmpByteArray, 0, headerInfo[index]);
		int stringCount = Utils.byteArrayToInt(tmpByteArray);
		if (stringCount < 0) return false;
		// Both counts must fit in the length entries left after the two count fields; for example,
		// with 5 entries and intCount 1, at most 2 strings are allowed.
		if (intCount > headerInfo.length - 2 || stringCount > headerInfo.length - 2 - intCount) return false;
		offset += headerInfo[index];
		index++;
			
		mInts = new int[intCount];
		for (int i = 0; i < intCount; i++)
		{
			tmpByteArray = new byte[headerInfo[index]];		
			System.arraycopy(data, offset, tmpByteArray, 0, headerInfo[index]);
			mInts[i] = Utils.byteArrayToInt(tmpByteArray);
			offset += headerInfo[index];
			index++;
		}
		
		mStrings = new String[stringCount];
		for (int i = 0; i < stringCount; i++)
		{
			// A zero length yields null, so an empty string written by toBytes also reads back as
			// null; the offset stays put because no bytes were written for it.
			if (headerInfo[index] <= 0)
			{
				mStrings[i] = null;
				index++;
			}
			else
			{
				tmpByteArray = new byte[headerInfo[index]];
				System.arraycopy(data, offset, tmpByteArray, 0, headerInfo[index]);
				
				try 
				{
					mStrings[i] = new String(tmpByteArray, "utf-8");
				} 
				catch (UnsupportedEncodingException e) 
				{
					mStrings[i] = new String(tmpByteArray);
				}
				
				offset += headerInfo[index];
				index++;
			}
		}

		return true;
	}
	
	public int getInteger(int index) {
		return mInts[index];
	}

	public String getString(int index) {
		return mStrings[index];
	}

}
