/*
 * Serializes an array of strings and an array of bitmaps into one record and parses it back,
 * decoding images through a BitmapSpyManager or through BitmapFactory. The fields are the string
 * count, each string as UTF-8, the bitmap count, then each bitmap as PNG, laid out as a 16-byte
 * header, a 4-byte length entry per field and then the field bytes. fromBytes walks the length
 * entries with index and the payload with offset, checking each count against the entries still
 * left.
 */
package net;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

import oc.apps.Util;
import oc.bitmap.BitmapSpyManager;

public class NetDataStringsBitmaps extends NetData {
	private int count;
	
	private String[] strings;
	private Bitmap[] bitmaps;
	protected BitmapSpyManager mSpy;
	
	protected NetDataStringsBitmaps(int id) {
		this(id, null, null, null);
	}
	
	public NetDataStringsBitmaps(int id, BitmapSpyManager bitmapSpyManager) {
		this(id, null, null, bitmapSpyManager);
	}
	
	public NetDataStringsBitmaps(int id, String[] strings, Bitmap[] bitmaps, BitmapSpyManager bitmapSpyManager) {
		if (strings == null) {
			this.strings = new String[0];
		} else {
			this.strings = strings;
		}
		if (bitmaps == null) {
			this.bitmaps = new Bitmap[0];
		} else {
			this.bitmaps = bitmaps;
		}
		mSpy = bitmapSpyManager;
		
		// Header field count: every string and bitmap plus the two count fields.
		count = this.strings.length + this.bitmaps.length + 2;
		mID = id;
	}

	@Override
	public byte[] toBytes() {
		final ArrayList<byte[]> fields = new ArrayList<byte[]>();
		
		fields.add(Util.intToByteArray(strings.length));
		// header plus length entry and value of the string count field
		int fieldSize = 24;
		
		for (int i = 0; i < strings.length; i++)
		{
			byte[] tempByteArray;
			try
			{
				tempByteArray = strings[i].getBytes("utf-8");
			}
			catch (UnsupportedEncodingException e)
			{
				tempByteArray = strings[i].getBytes();
			} 
			catch (NullPointerException e2) 
			{
				tempByteArray = new byte[0];
			}
			
			fields.add(tempByteArray);
			fieldSize += tempByteArray.length + 4;
		}
		
		fields.add(Util.intToByteArray(bitmaps.length));
		// Eight bytes for the bitmap count: its length entry and its 4-byte value.
		fieldSize += 8;
		
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		for (int i = 0; i < bitmaps.length; i++)
		{
			byte[] tempByteArray;
			try 
			{
				// One stream is reused for every bitmap, so it is reset first; toByteArray returns
				// a copy, so each field keeps its own bytes. A null bitmap throws on compress and
				// is sent as an empty field.
				baos.reset();
				bitmaps[i].compress(Bitmap.CompressFormat.PNG, 100, baos);
				tempByteArray = baos.toByteArray();
			}
			catch(NullPointerException e)
			{
				tempByteArray = new byte[0];
			}
			
			fields.add(tempByteArray);
			fieldSize += tempByteArray.length + 4;
		}
		
		byte[] resultContent = new byte[fieldSize];
		
		System.arraycopy(Utils.intToByteArray(mID), 0, resultContent, 0, 4);
		System.arraycopy(Utils.intToByteArray(mKey), 0, resultContent, 4, 4);
		System.arraycopy(Utils.intToByteArray(fieldSize), 0, resultContent, 8, 4);
		System.arraycopy(Utils.intToByteArray(count), 0, resultContent, 12, 4);
		
		int offset = 16;
		for (byte[] sub : fields)
		{
			System.arraycopy(Utils.intToByteArray(sub.length), 0, resultContent, offset, 4);
			offset += 4;
		}
		for (byte[] sub : fields)
		{
			System.arraycopy(sub, 0, resultContent, offset, sub.length);
			offset += sub.length;
		}
		
		return resultContent;
	}

	@Override
	public boolean fromBytes(byte[] data) {
		boolean result = false;
		
		int[] ranges = checkBytes(data);
		if (ranges != null && ranges.length >= 2)
		{	
			byte[] tempByteArray;
			int offset = 16 + ranges.length * 4;
			int index = 0;
			
			tempByteArray = new byte[ranges[index]];
			System.arraycopy(data, offset, tempByteArray, 0, ranges[index]);
			int stringCount = Util.byteArrayToInt(tempByteArray);
			// At least one entry must remain for the bitmap count, hence the bound of
			// ranges.length − 2.
			if (stringCount < 0 || stringCount > ranges.length - 2) return result;
			strings = new String[stringCount];
			offset += ranges[index];
			index++;
	
			for (int i = 0; i < stringCount; i++)
			{
				// Zero-length entries become null and consume no payload bytes, but the index
				// still advances past their length entry.
				if (ranges[index] == 0) 
				{
					strings[i] = null;
				}
				else
				{
					tempByteArray = new byte[ranges[index]];
					System.arraycopy(data, offset, tempByteArray, 0, ranges[index]);
					
					try 
					{
						strings[i] = new String(tempByteArray, "utf-8");
					} 
					catch (UnsupportedEncodingException e) 
					{
						strings[i] = new String(tempByteArray);
					}
					
					offset += ranges[index];
				}
				index++;
			}
			
			tempByteArray = new byte[ranges[index]];
			System.arraycopy(data, offset, tempByteArray, 0, ranges[index]);
			int bitmapCount = Util.byteArrayToInt(tempByteArray);
			// Example: 5 entries and 2 strings put the bitmap count at index 3, leaving room for
			// at most 5 − 3 − 1 = 1 bitmap.
			if (bitmapCount < 0 || bitmapCount > ranges.length - index - 1) return result;
			bitmaps = new Bitmap[bitmapCount];
			offset += ranges[index];
			index++;
			
			for (int i = 0; i < bitmapCount; i++)
			{
				if (ranges[index] == 0) 
				{
					bitmaps[i] = null;
				}
				else
				{
					tempByteArray = new byte[ranges[index]];
					System.arraycopy(data, offset, tempByteArray, 0, ranges[index]);
					if (mSpy!=null) {
						// If the first decode returns null, it is retried once with the fifth
						// argument set to true; a second null is stored as it is.
						Bitmap bit = mSpy.decodeByteArray(tempByteArray, 0, tempByteArray.length, Bitmap.Config.ARGB_8888, false,true);
						if (bit==null) {
							bit = mSpy.decodeByteArray(tempByteArray, 0, tempByteArray.length, Bitmap.Config.ARGB_8888, true,true);
						}
						bitmaps[i] = bit;
					} else {
						try {
							// Without a spy manager, running out of memory while decoding leaves
							// that slot null instead of failing the parse.
							bitmaps[i] = BitmapFactory.decodeByteArray(tempByteArray, 0, tempByteArray.length);
						} catch (OutOfMemoryError e) {
							bitmaps[i] = null;
						}
					}
					
					offset += ranges[index];
				}
				index++;
			}
			return true;
		}
		else
		{
			return result;
		}
	}
	
	protected String getString(int index) {
		return strings[index];
	}

	protected Bitmap getBitmap(int index) {
		return bitmaps[index];
	}
}
