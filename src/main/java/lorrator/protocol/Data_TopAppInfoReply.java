/*
 * Serializes and parses the reply that names the peer's foreground app, as a class name and a
 * package name under REPLY_TO_SEND_TOP_APP_INFO. toBytes writes a 24-byte header of six 4-byte
 * integers, followed by the UTF-8 class bytes and then the package bytes. fromBytes treats the
 * array from checkBytes as the list of string lengths and reads the strings back in that same
 * order. Lengths are matched to strings by position, so both sides must keep the class name before
 * the package name.
 */
package lorrator.protocol;

import java.io.UnsupportedEncodingException;

import net.NetData;
import net.Utils;

public class Data_TopAppInfoReply extends NetData {

	protected String mClassName;
	protected String mPackageName;

	public Data_TopAppInfoReply() {
		this(null, null);
	}

	public Data_TopAppInfoReply(String packageName, String className) {
		// If either name is null, both fields become empty strings, so the getters and toBytes
		// start from non-null values and no half-filled reply is built.
		if(packageName != null && className != null) {
			mClassName = new String(className);
			mPackageName = new String(packageName);
		} else {
			mClassName = new String();
			mPackageName = new String();
		}
	}

	@Override
	public byte[] toBytes() {
		byte[] classNameBytes;
		try {
			classNameBytes = mClassName.getBytes("utf-8");
		} catch (UnsupportedEncodingException e) {
			classNameBytes = mClassName.getBytes();
		}

		byte[] packageNameBytes;
		try {
			packageNameBytes = mPackageName.getBytes("utf-8");
		} catch (UnsupportedEncodingException e) {
			packageNameBytes = mPackageName.getBytes();
		}

		// The total size is 24 header bytes plus both strings; for example, class "A" and package
		// "bc" give 1 + 24 + 2 = 27.
		int packageLength = classNameBytes.length + 20 + 4 + packageNameBytes.length;

		// constructing the package of bytes: id, key, total length, count of lengths, the two lengths
		byte[] bytes = new byte[packageLength];
		System.arraycopy(Utils.intToByteArray(IDs.REPLY_TO_SEND_TOP_APP_INFO), 0, bytes, 0, 4);
		System.arraycopy(Utils.intToByteArray(mKey), 0, bytes, 4, 4);
		System.arraycopy(Utils.intToByteArray(packageLength), 0, bytes, 8, 4);
		System.arraycopy(Utils.intToByteArray(2), 0, bytes, 12, 4);
		System.arraycopy(Utils.intToByteArray(classNameBytes.length), 0, bytes, 16, 4);
		System.arraycopy(Utils.intToByteArray(packageNameBytes.length), 0, bytes, 20, 4);

		// writing the class name and package name
		System.arraycopy(classNameBytes, 0, bytes, 24, classNameBytes.length);
		int pos = classNameBytes.length + 24;
		System.arraycopy(packageNameBytes, 0, bytes, pos, packageNameBytes.length);
		pos += packageNameBytes.length;

		return bytes;
	}

	@Override
	public boolean fromBytes(byte[] unpackedBytes) {
		boolean res = false;
		int[] integersUnfixed = checkBytes(unpackedBytes);

		if(integersUnfixed != null && fitsInBuffer(unpackedBytes, integersUnfixed)) {
			// reading the class name and package name
			int pos = integersUnfixed.length * 4 + 16;
			byte[] classNameBytes = new byte[integersUnfixed[0]];
			System.arraycopy(unpackedBytes, pos, classNameBytes, 0, integersUnfixed[0]);
			try {
				mClassName = new String(classNameBytes, "utf-8");
			} catch (UnsupportedEncodingException e) {
				mClassName = new String(classNameBytes);
			}
			pos += integersUnfixed[0];
			byte[] packageNameBytes = new byte[integersUnfixed[1]];
			System.arraycopy(unpackedBytes, pos, packageNameBytes, 0, integersUnfixed[1]);
			try {
				mPackageName = new String(packageNameBytes, "utf-8");
			} catch (UnsupportedEncodingException e) {
				mPackageName = new String(packageNameBytes);
			}
			pos += integersUnfixed[1];

			res = true;
		}
		return res;
	}

	private static boolean fitsInBuffer(byte[] bytes, int[] lengths) {
		// Rejects null input, fewer than two lengths and negative lengths before anything is
		// copied.
		if (bytes == null || lengths.length < 2 || lengths[0] < 0 || lengths[1] < 0) {
			return false;
		}
		// Sums in long so that huge lengths cannot wrap to a small int; for example, lengths {1,
		// 2} need 8 + 16 + 3 = 27 bytes.
		long end = (long) lengths.length * 4 + 16 + (long) lengths[0] + (long) lengths[1];
		return end <= bytes.length;
	}

	public String getClassName() {
		return mClassName;
	}
	
	public String getPackageName() {
		return mPackageName;
	}

}
