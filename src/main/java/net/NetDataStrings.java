/*
 * Serializes an array of strings as a record whose first field is the string count, followed by
 * one UTF-8 field per string, and parses such a record back. Both directions use the same layout:
 * a 16-byte header, a 4-byte length per field, then the field bytes.
 */
package net;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

public class NetDataStrings extends NetData {
	/**
	 * Field count written into the header: one per string plus one for the count field, kept in
	 * step by the constructor and setStrings.
	 */
	private int headerCount;
	private String[] strings;
	
	public NetDataStrings(int id) {
		this(id, null);
	}
	
	/**
	 * @param strings All the strings to send
	 */
	public NetDataStrings(int id, String[] strings) {
		if (strings == null) {
			this.strings = new String[0];
		} else {
			this.strings = strings;
		}
		headerCount = this.strings.length + 1;
		mID = id;
	}
	
	/**
	 * Set Strings to this data.
	 */
	public void setStrings(String... strings) {
		this.strings = strings;
		headerCount = strings.length + 1;
	}

	@Override
	public byte[] toBytes() {
		final ArrayList<byte[]> fields = new ArrayList<byte[]>();
		fields.add(Utils.intToByteArray(strings.length));
		// header plus length entry and value of the count field
		int fieldSize = 24;
		for (int i = 0; i < strings.length; i++) {
			byte[] tempByteArray;
			try {
				tempByteArray = strings[i].getBytes("utf-8");
			} catch (UnsupportedEncodingException e) {
				tempByteArray = strings[i].getBytes();
			} catch (NullPointerException e2) {
				tempByteArray = new byte[0];
			}

			fields.add(tempByteArray);
			fieldSize += tempByteArray.length + 4;
		}
		
		byte[] resultContent = new byte[fieldSize];
		System.arraycopy(Utils.intToByteArray(mID), 0, resultContent, 0, 4);
		System.arraycopy(Utils.intToByteArray(mKey), 0, resultContent, 4, 4);
		System.arraycopy(Utils.intToByteArray(fieldSize), 0, resultContent, 8, 4);
		System.arraycopy(Utils.intToByteArray(headerCount), 0, resultContent, 12, 4);

		int i = 16;
		for (byte[] field : fields) {
			System.arraycopy(Utils.intToByteArray(field.length), 0, resultContent, i, 4);
			i += 4;
		}
		for (byte[] field : fields) {
			System.arraycopy(field, 0, resultContent, i, field.length);
			i += field.length;
		}
		
		return resultContent;
	}

	@Override
	public boolean fromBytes(byte[] data) {
		int[] headerInfo = checkBytes(data);
		if (headerInfo == null) return false;
		if (headerInfo.length < 1) return false;

		int offset = 16 + headerInfo.length * 4;
		
		byte[] tempByteArray = new byte[headerInfo[0]];
		System.arraycopy(data, offset, tempByteArray, 0, headerInfo[0]);
		int length = Utils.byteArrayToInt(tempByteArray);
		// The count may not exceed the length entries after its own, so a record claiming more
		// strings than fields is rejected before allocation.
		if (length < 0 || length > headerInfo.length - 1) return false;
		
		strings = new String[length];
		offset += headerInfo[0];
		
		for (int j = 1; j < length + 1; j++)
		{
			// Entry j describes string j − 1 because entry 0 is the count; zero-length entries
			// read back as null, including strings that were empty when sent.
			if (headerInfo[j] <= 0)
			{
				strings[j - 1] = null;
			}
			else
			{
				tempByteArray = new byte[headerInfo[j]];
				System.arraycopy(data, offset, tempByteArray, 0, headerInfo[j]);
				
				try 
				{
					strings[j - 1] = new String(tempByteArray, "utf-8");
				} 
				catch (UnsupportedEncodingException e) 
				{
					strings[j - 1] = new String(tempByteArray);
				}
				
				offset += headerInfo[j];
			}
		}
		
		return true;
	}
	
	protected String getString(int index) {
		return strings[index];
	}

}
