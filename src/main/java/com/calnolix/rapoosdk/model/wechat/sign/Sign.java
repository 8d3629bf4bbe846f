/*
 * Computes MD5 signatures over the entries of a JSON object. Each method starts a buffer with the
 * caller's prefix, wraps the entries in Parameter objects and sorts them with a comparator. It
 * then appends each name directly followed by its value, hashes the UTF-8 bytes with MD5 and
 * returns the hex form from ByteUtilities. The two methods differ in the prefix, the comparator
 * and whether a "signature" entry is skipped.
 */
package com.calnolix.rapoosdk.model.wechat.sign;

import com.calnolix.oopass.core.utilities.ByteUtilities;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ParameterNameComparator;
import unnamed.ParameterOrderComparator;

public class Sign {
	
	/**
	 * Entries keyed "signature" are left out, so the result is the same whether or not the object
	 * already carries its signature. For example, an entry a=1 adds "a1" after the prefix, with no
	 * separator.
	 */
	public static String commonSignature(final JSONObject jsonParameters, String prepend) {
		try {
			StringBuffer sb = new StringBuffer();
			sb.append(prepend);
			
			List<Parameter> lstParameters = new ArrayList<Parameter>();
			for (Iterator<String> iter = jsonParameters.keys(); iter.hasNext();) {
				String key = iter.next();
				if (key.equals("signature")) {
					String signValue = String.valueOf(jsonParameters.get(key));
					continue;
				} else {
					Object value = jsonParameters.get(key);
					lstParameters.add(new Parameter(key, value));
				}
			}
			Collections.sort(lstParameters, new ParameterNameComparator());
			
			//参数名与参数值连接起来，然后对连接好的字符串进行md5加密
			for (Parameter parameter : lstParameters) {
				sb.append(parameter.getName() + parameter.getValue());
			}
			byte[] bArr = MessageDigest.getInstance("MD5").digest(sb.toString().getBytes("UTF-8"));
			return ByteUtilities.toHexString(bArr);
		} catch (JSONException e) {
			throw new RuntimeException(e);
		} catch (NoSuchAlgorithmException e) {
			throw new RuntimeException(e);
		} catch (UnsupportedEncodingException e) {
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * Unlike commonSignature, appKey follows prepend in the buffer, a "signature" entry is hashed
	 * like any other, and ParameterOrderComparator decides the order.
	 */
	public static String checkAuthorizedSignature(final JSONObject jsonParameters, String appKey, String prepend) {
		try {
			StringBuffer sb = new StringBuffer();
			sb.append(prepend);
			sb.append(appKey);
			
			List<Parameter> lstParameters = new ArrayList<Parameter>();
			for (Iterator<String> iter = jsonParameters.keys(); iter.hasNext();) {
				String key = iter.next();
				Object value = jsonParameters.get(key);
				lstParameters.add(new Parameter(key, value));
			}
			Collections.sort(lstParameters, new ParameterOrderComparator());
			
			for (Parameter parameter : lstParameters) {
				sb.append(parameter.getName() + parameter.getValue());
			}
			byte[] bArr = MessageDigest.getInstance("MD5").digest(sb.toString().getBytes("UTF-8"));
			return ByteUtilities.toHexString(bArr);
		} catch (JSONException e) {
			throw new RuntimeException(e);
		} catch (NoSuchAlgorithmException e) {
			throw new RuntimeException(e);
		} catch (UnsupportedEncodingException e) {
			throw new RuntimeException(e);
		}
	}
}
