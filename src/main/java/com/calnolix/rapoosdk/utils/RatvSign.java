/*
 * Signs a JSONObject in place and returns its JSON text. Each method first drops any old
 * "signature" and adds a fresh millisecond timestamp and a random long; the first also adds
 * "appKey". It then builds a string from the optional signatureKey, then appSecret, then every
 * name and value pair in sorted order. It takes the MD5 digest of that string as UTF-8,
 * hex-encodes it and stores it as "signature". The two methods differ in the comparator used to
 * sort the pairs. Checked exceptions are rethrown unchecked.
 */
package com.calnolix.rapoosdk.utils;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.HexCodec;
import unnamed.NamedValue;
import unnamed.NamedValueNameComparator;
import unnamed.NamedValueOrderComparator;

public class RatvSign {


  /**
   * 签名
   *
   * @param json      要签名的数据
   * @param appId     开发者key
   * @param appSecret 对应的密钥
   */
  public static String signatureWithAppkeySecret(JSONObject json, String signatureKey,
                                                 String appId, String appSecret) {
    // The caller's object is changed, not copied. Removing the old signature first keeps it out of
    // the digest input.
    try {
      //remove signature key
      json.remove("signature");
      //add appKey
      json.put("appKey", appId);
      //add timestamp
      json.put("timestamp", new Date().getTime());
      //add randomDigit
      json.put("randomDigit", new SecureRandom().nextLong());

      StringBuffer s2 = new StringBuffer();
      //add signatureKey
      if (signatureKey != null && !"".equals(signatureKey)) {
        // A null or empty key adds nothing, so the string then starts with appSecret.
        s2.append(signatureKey);
      }

      s2.append(appSecret);
      List<NamedValue> nvps = new ArrayList<NamedValue>();
      Iterator<String> iter = json.keys();
      String key;
      Object value = null;
      while (iter.hasNext()) {
        key = iter.next();
        value = json.get(key);
        NamedValue nv = new NamedValue(key, value);
        nvps.add(nv);
      }

      // Sorting lets a receiver rebuild the same string whatever order JSONObject.keys() yields.
      Collections.sort(nvps, new NamedValueNameComparator());

      for (NamedValue e : nvps) {
        // Pairs are joined with no separator: for example a=1 and b=2 append "a1b2" after the
        // secret.
        s2.append(e.getName() + e.getValue());
      }
      byte[] digest;
      digest = MessageDigest.getInstance("MD5").digest(
          s2.toString().getBytes("UTF-8"));
      // The signature is added only after the digest, so it never signs itself.
      json.put("signature", HexCodec.encode(digest));
      return json.toString();

    } catch (JSONException e) {
      // Wrapping means callers see only unchecked exceptions.
      throw new RuntimeException(e);
    } catch (NoSuchAlgorithmException e) {
      throw new RuntimeException(e);
    } catch (UnsupportedEncodingException e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * 签名
   *
   * @param json      要签名的数据
   */
  public static String signature(JSONObject json, String appSecret,
                                 String signatureKey) {

    try {
      //remove signature key
      json.remove("signature");
      //add timestamp
      json.put("timestamp", new Date().getTime());
      //add randomDigit
      json.put("randomDigit", new SecureRandom().nextLong());

      StringBuffer s2 = new StringBuffer();
      //add signatureKey
      if (signatureKey != null && !"".equals(signatureKey)) {
        s2.append(signatureKey);
      }

      s2.append(appSecret);
      List<NamedValue> nvps = new ArrayList<NamedValue>();
      Iterator<String> iter = json.keys();

      String key;
      Object value = null;
      while (iter.hasNext()) {
        key = iter.next();
        value = json.get(key);
        NamedValue nv = new NamedValue(key, value);
        nvps.add(nv);
      }

      // Pair order here comes from NamedValueOrderComparator, and no appKey is added, so this
      // string differs from the other method's for the same input.
      Collections.sort(nvps, new NamedValueOrderComparator());

      for (NamedValue e : nvps) {
        s2.append(e.getName() + e.getValue());
      }
      byte[] digest;
      digest = MessageDigest.getInstance("MD5").digest(
          s2.toString().getBytes("UTF-8"));
      json.put("signature", HexCodec.encode(digest));
      return json.toString();

    } catch (JSONException e) {
      throw new RuntimeException(e);
    } catch (NoSuchAlgorithmException e) {
      throw new RuntimeException(e);
    } catch (UnsupportedEncodingException e) {
      throw new RuntimeException(e);
    }
  }
}
