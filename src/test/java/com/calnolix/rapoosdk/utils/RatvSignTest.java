package com.calnolix.rapoosdk.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RatvSignTest {

	/** md5 hex of token + secret + each name and value, sorted by name. */
	private static String expected(JSONObject signed, String secret, String token) throws Exception {
		ArrayList<String> names = new ArrayList<String>();
		for (java.util.Iterator<String> it = signed.keys(); it.hasNext();) {
			String n = it.next();
			if (!n.equals("signature")) {
				names.add(n);
			}
		}
		Collections.sort(names);
		StringBuilder text = new StringBuilder(token).append(secret);
		for (String n : names) {
			text.append(n).append(signed.get(n));
		}
		byte[] digest = java.security.MessageDigest.getInstance("MD5").digest(text.toString().getBytes("UTF-8"));
		StringBuilder hex = new StringBuilder();
		for (byte b : digest) {
			hex.append(String.format("%02x", b & 0xff));
		}
		return hex.toString();
	}

	@Test
	public void signatureIsMd5OfTokenSecretAndSortedPairs() throws Exception {
		JSONObject data = new JSONObject();
		data.put("phone", "13800000000");
		data.put("alias", "Ann");
		JSONObject signed = new JSONObject(RatvSign.signature(data, "secret", "token-1"));

		assertEquals(expected(signed, "secret", "token-1"), signed.getString("signature"));
		assertEquals("Ann", signed.getString("alias"));

		JSONObject other = new JSONObject(RatvSign.signature(new JSONObject(data.toString()), "secret", "token-2"));
		assertNotEquals(signed.getString("signature"), other.getString("signature"));
	}
}
