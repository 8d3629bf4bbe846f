package com.calnolix.oopass.core.utilities;

public class ByteUtilities {
	private static final char[] HEX_DIGITS = "0123456789abcdef".toCharArray();

	/**
	 * Two lowercase hex digits per byte, no separators: {0x0a, (byte) 0xff} gives "0aff".
	 */
	public static String toHexString(byte[] bytes) {
		char[] chars = new char[bytes.length * 2];
		for (int i = 0; i < bytes.length; i++) {
			chars[i * 2] = HEX_DIGITS[(bytes[i] >> 4) & 0x0f];
			chars[i * 2 + 1] = HEX_DIGITS[bytes[i] & 0x0f];
		}
		return new String(chars);
	}
}
