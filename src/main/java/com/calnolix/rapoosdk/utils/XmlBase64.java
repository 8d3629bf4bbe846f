package com.calnolix.rapoosdk.utils;

import android.util.Base64;

/**
 * Base64 for XML name tokens: '.' and '-' stand for '+' and '/', and there are no line breaks and
 * no '=' padding, so the text holds only letters, digits, '.' and '-'.
 */
public class XmlBase64 {
	public static String encode(byte[] data) {
		String str = Base64.encodeToString(data, Base64.NO_WRAP | Base64.NO_PADDING);
		return str.replace('+', '.').replace('/', '-');
	}
}
