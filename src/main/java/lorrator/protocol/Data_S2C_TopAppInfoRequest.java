/*
 * Message carrying a class name and a package name as two UTF-8 strings. toBytes lays out a
 * 16-byte header (type -61440, mKey, total length, value count 2), then two 4-byte sizes, then the
 * class bytes and the package bytes. fromBytes reads the same order back into the two fields,
 * which the getters expose.
 */
package lorrator.protocol;

import java.io.UnsupportedEncodingException;

import net.NetData;
import net.Utils;

public class Data_S2C_TopAppInfoRequest extends NetData {
	public Data_S2C_TopAppInfoRequest() {
		this(null, null);
	}

	public Data_S2C_TopAppInfoRequest(String packageName, String className) {


		// If either name is null, both become empty, so toBytes never sees a null and writes two
		// zero-length values.
		if (packageName != null && className != null) {
			mClassName = new String(className);
			mPackageName = new String(packageName);
		} else {
			mClassName = new String();
			mPackageName = new String();
		}
 
	}

	protected String mClassName;
	protected String mPackageName;

	@Override
	public byte[] toBytes(){
		byte[] classBytes;

		try {
			// If the charset name is rejected, the bytes come from the platform default charset
			// instead.
			classBytes = mClassName.getBytes("utf-8");
		} catch (UnsupportedEncodingException e) {
			classBytes = mClassName.getBytes();
		}

		byte[] packageBytes;

		try {
			packageBytes = mPackageName.getBytes("utf-8");
		} catch (UnsupportedEncodingException e) {
			packageBytes = mPackageName.getBytes();
		}

		// Header plus two size fields plus the payload: class "A" and package "bc" give 16 + 8 + 1
		// + 2 = 27 bytes.
		int length = 16 + 4 * 2 + classBytes.length + packageBytes.length;
		int bufferIndex = 0;
		byte[] data = new byte[length];
		System.arraycopy(Utils.intToByteArray(-61440), 0, data,
				bufferIndex, 4);
		bufferIndex += 4;
		System.arraycopy(Utils.intToByteArray(mKey), 0, data, bufferIndex,
				4);
		System.arraycopy(Utils.intToByteArray(length), 0, data, bufferIndex +
				4, 4);

		System.arraycopy(Utils.intToByteArray(2), 0, data, bufferIndex + 8, 4);// value count

		System.arraycopy(Utils.intToByteArray(classBytes.length), 0, data, bufferIndex + 12, 4);//value 1 size
		System.arraycopy(Utils.intToByteArray(packageBytes.length), 0, data, bufferIndex + 16, 4);//value 2 size
		// Skips the type, key, length, count and two size fields at offsets 0 to 23, so the class
		// bytes start at 24.
		bufferIndex += 20;
		System.arraycopy(classBytes, 0, data,
				bufferIndex, classBytes.length);
		bufferIndex += classBytes.length;
		System.arraycopy(packageBytes, 0, data,
				bufferIndex, packageBytes.length);
		bufferIndex += packageBytes.length;

		return data;
	}


	/**
	 * Reads the class and package names from the packet.
	 */
	@Override
	public boolean fromBytes(byte[] b){
		int[] result = checkBytes(b);
		if (result != null) {
			if (result.length < 2) {
				return false;
			}
			// The payload starts after the header and one size field per value; for two values
			// that is byte 24.
			int bufferIndex = 16 + 4 * result.length;
			// Both sizes must be non-negative and fit in the bytes left, with the second measured
			// after the first. Subtraction is used instead of sums so large sizes cannot overflow
			// an int.
			if (bufferIndex > b.length || result[0] < 0 || result[1] < 0
					|| result[0] > b.length - bufferIndex
					|| result[1] > b.length - bufferIndex - result[0]) {
				return false;
			}
			byte[] bs = new byte[result[0]];
			System.arraycopy(b, bufferIndex, bs, 0, result[0]);
			try {
				mClassName = new String(bs, "utf-8");
			} catch (UnsupportedEncodingException e) {
				mClassName = new String(bs);
			}
			bufferIndex += result[0];

			bs = new byte[result[1]];
			System.arraycopy(b, bufferIndex, bs, 0, result[1]);
			try {
				mPackageName = new String(bs, "utf-8");
			} catch (UnsupportedEncodingException e) {
				mPackageName = new String(bs);
			}

			bufferIndex += result[1];

		} else {
			return false;
		}
		return true;
	}

	public String getClassName() {
		return mClassName;
	}

	public String getPackageName() {
		return mPackageName;
	}
}
