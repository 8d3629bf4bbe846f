package oc.apps;

import java.io.File;
import java.io.FileFilter;
import java.io.UnsupportedEncodingException;

import net.Utils;

/**
 * Byte conversions (big-endian, as net.Utils), folder cleanup and the reversible keyed encoding
 * used for stored tokens.
 */
public class Util {

	public static byte[] intToByteArray(int value) {
		return Utils.intToByteArray(value);
	}

	public static int byteArrayToInt(byte[] b) {
		return Utils.byteArrayToInt(b);
	}

	public static byte[] longToByteArray(long value) {
		return Utils.longToByteArray(value);
	}

	/**
	 * Deletes what the filter accepts in the folder (folders with their content), or creates the
	 * folder when it is missing, so it can be filled afterwards. A null filter accepts all.
	 * Returns false if something could not be deleted or the folder not created.
	 */
	public static boolean cleanupFolder(String path, FileFilter filter) {
		File folder = new File(path);
		if (!folder.exists()) {
			return folder.mkdirs();
		}
		File[] files = folder.listFiles(filter);
		if (files == null) {
			return false;
		}
		boolean ok = true;
		for (File f : files) {
			ok &= delete(f);
		}
		return ok;
	}

	static boolean delete(File f) {
		File[] children = f.listFiles();
		if (children != null) {
			for (File child : children) {
				delete(child);
			}
		}
		return f.delete();
	}

	/**
	 * UTF-8 bytes of data XORed with the UTF-8 bytes of key, repeated. The same input always gives
	 * the same bytes, so encoded values can be compared. Null data gives null.
	 */
	public static byte[] kidSecurityEn(String data, String key) {
		if (data == null) {
			return null;
		}
		try {
			return xor(data.getBytes("UTF-8"), key);
		} catch (UnsupportedEncodingException e) {
			return null;
		}
	}

	/**
	 * Reverse of kidSecurityEn. Null data gives null.
	 */
	public static String kidSecurityDe(byte[] data, String key) {
		if (data == null) {
			return null;
		}
		try {
			return new String(xor(data, key), "UTF-8");
		} catch (UnsupportedEncodingException e) {
			return null;
		}
	}

	static byte[] xor(byte[] data, String key) throws UnsupportedEncodingException {
		byte[] out = new byte[data.length];
		byte[] k = (key == null) ? new byte[0] : key.getBytes("UTF-8");
		for (int i = 0; i < data.length; i++) {
			out[i] = (k.length == 0) ? data[i] : (byte) (data[i] ^ k[i % k.length]);
		}
		return out;
	}
}
