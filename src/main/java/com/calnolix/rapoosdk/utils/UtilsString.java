/*
 * Static helpers for strings used across the SDK: reading streams into text, byte-to-hex and
 * charset conversion, MD5 and Base64 encodings, JSON round-tripping of string maps, Uri and number
 * parsing that falls back instead of throwing, shape checks for JSON, XML, email and phone text,
 * and charset detection from an HTTP Content-Type header. The methods keep no shared state and do
 * not depend on each other's call order. Many of them catch their own exceptions, print the stack
 * trace and return null, zero or the input unchanged. base64ReplacePlus and deBase64ReplacePlus
 * use the same flag value, so their output round-trips.
 */
package com.calnolix.rapoosdk.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.Collator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.regex.Pattern;

import org.apache.http.Header;
import org.apache.http.HttpResponse;
import org.json.JSONObject;

public class UtilsString
{
    /**
     * Broadcast action sent by startVoiceTalk.
     */
    public static final String ACTION_START_TALK = "com.ratv.voice.start";
    public static final int KEY_CODE_SCAN_CODE = 191;

    public static boolean equals(String str1, Object str2)
    {
        // Null-safe equality: two nulls are equal, and a null never equals a non-null. Otherwise
        // String.equals decides, so a non-String str2 gives false.
        return str1 == null ? str2 == null : str1.equals(str2);
    }

    public static boolean isNullOrEmpty(String str)
    {
        // True for both null and the empty string; a string of spaces counts as non-empty.
        return TextUtils.isEmpty(str);
    }

    /**
     * Reads the stream to its end in 4096-byte chunks and decodes the whole content with the
     * platform default charset. Gives null when the stream is null or reading fails. The stream is not
     * closed here.
     */
    public static String getFromInputStream(InputStream is)
    {
        String str = null;
        if (is != null)
        {
            try
            {
                ByteArrayOutputStream builder = new ByteArrayOutputStream();
                byte[] bytes = new byte[4096];
                int len = 0;
                // Counted only for the debug log below.
                long size = 0;
                while ((len = is.read(bytes)) != -1)
                {
                    size += len;
                    builder.write(bytes, 0, len);
                }
                if (UtilsDebug.debug)
                    Log.d(UtilsString.class.getSimpleName(), String.format("save inputstream size : %d", size));
                str = builder.toString();
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
            catch (OutOfMemoryError e)
            {
                e.printStackTrace();
            }
        }
        return str;
    }

    /**
     * Reads text line by line with the given charset, or with the platform default when charset is
     * null, and joins the lines with \n. Line terminators are normalised and a trailing one is
     * dropped, so "a\r\nb\n" becomes "a\nb". An unknown charset, a null stream or a read failure
     * gives null, and the stream is left open.
     */
    public static String getFromNetInputStream(InputStream is, String charset)
    {
        String str = null;
        if (is != null)
        {
            try
            {
                StringBuilder builder = new StringBuilder();
                InputStreamReader isr = charset == null ? new InputStreamReader(is) : new InputStreamReader(is, charset);
                BufferedReader reader = new BufferedReader(isr);
                String temp = null;
                while ((temp = reader.readLine()) != null)
                {
                    builder.append("\n");
                    builder.append(temp);
                }
                if (builder.length() > 0)
                    builder.replace(0, 1, "");
                str = builder.toString();
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
            catch (OutOfMemoryError e)
            {
                e.printStackTrace();
            }
        }
        return str;
    }

    /**
     * Encodes data with the named charset and appends Integer.toHexString of each unsigned byte.
     * When encode is null or unsupported, the platform default bytes are used instead. Null data
     * gives an empty string.
     */
    public static final String hexString(String data, String encode)
    {
        StringBuilder sb = new StringBuilder();
        if (data != null)
        {
            byte[] str = null;
            if (encode != null)
            {
                try
                {
                    str = data.getBytes(encode);
                }
                catch (UnsupportedEncodingException e)
                {
                    e.printStackTrace();
                }
            }
            str = str == null ? data.getBytes() : str;
            int n = str.length;
            for (int i = 0; i < n; i++)
            {
                // Masking with 0xFF turns a negative byte such as -1 into 255, so it prints as ff
                // rather than ffffffff.
                sb.append(Integer.toHexString(str[i] & 0xFF));
            }
        }
        return sb.toString();
    }

    public static final String hexString(String data)
    {
        return hexString(data, null);
    }

    /**
     * Re-decodes the string by reading its platform-default bytes back as charset. A null or
     * unsupported charset leaves data unchanged, and null data returns null.
     */
    public static final String changeCharset(String data, String charset)
    {
        if (data != null)
        {
            try
            {
                data = new String(data.getBytes(), charset);
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
        return data;
    }

    /**
     * Decodes the bytes with charset, using the platform default when charset is null or not
     * supported; null data gives null.
     */
    public static final String changeCharset(byte[] data, String charset)
    {
        String str = null;
        if (data != null)
        {
            if (charset == null)
                return new String(data);
            try
            {
                str = new String(data, charset);
            }
            catch (Exception e)
            {
                e.printStackTrace();
                str = new String(data);
            }
        }
        return str;
    }

    /**
     * Logs the text and its hex bytes under several charsets at error level, so encodings can be
     * compared side by side. text must not be null. Unsupported charset names fall back to
     * default-charset bytes, as in hexString.
     */
    public static final void showEncodesLog(String text)
    {
        Log.e("ENCODE", text.toString() + "\n" +
                "null        " + hexString(text) + "\n" +
                "iso-8859-1  " + hexString(text, "iso-8859-1") + "\n" +
                "iso-8859    " + hexString(text, "iso-8859") + "\n" +
                "gb2312      " + hexString(text, "gb2312") + "\n" +
                "gbk         " + hexString(text, "gbk") + "\n" +
                "big5        " + hexString(text, "big5") + "\n" +
                "utf-16      " + hexString(text, "utf-16") + "\n" +
                "utf-8       " + hexString(text, "utf-8"));
    }

    /**
     * MD5 of the string's UTF-8 bytes, as Base64 text; a 16-byte digest encodes to 24 characters.
     * A null string throws, because that exception is not caught. If UTF-8 or MD5 is unavailable,
     * the result is null.
     */
    public static final String md5Base64(String string)
    {
        String retstr = null;
        byte[] binarydata;
        try
        {
            binarydata = MessageDigest.getInstance("MD5").digest(string.getBytes("UTF-8"));
            // 10: no-wrap, URL-safe encoding
            retstr = Base64.encodeToString(binarydata, 10);
        }
        catch (UnsupportedEncodingException e)
        {
            e.printStackTrace();
        }
        catch (NoSuchAlgorithmException e)
        {
            e.printStackTrace();
        }
        return retstr;
    }

    /**
     * Lowercase hex MD5 of the string's default-charset bytes, 32 characters long. Non-ASCII input
     * can hash differently here than in md5Base64, which uses UTF-8. Null input gives null, and an
     * unavailable MD5 gives an empty string.
     */
    public static final String md5(String string)
    {
        if (null == string)
            return null;
        String md5 = "";
        try
        {
            MessageDigest md5Object = MessageDigest.getInstance("MD5");
            md5Object.update(string.getBytes());
            byte[] md5Bytes = md5Object.digest();
            StringBuffer hexValue = new StringBuffer();
            int val = 0;
            String str;
            for (int i = 0; i < md5Bytes.length; i++)
            {
                val = (md5Bytes[i]) & 0xff;
                str = Integer.toHexString(val);
                // Pads single-digit bytes, e.g. 0x0a gives "0a", so every byte takes exactly two
                // characters.
                while (str.length() < 2)
                {
                    str = "0" + str;
                }
                hexValue.append(str);
            }
            md5 = hexValue.toString();
        }
        catch (NoSuchAlgorithmException e)
        {
            e.printStackTrace();
        }
        return md5;
    }

    /**
     * Base64 of the UTF-8 bytes of data, via the byte overload; null in, null out.
     */
    public static final String base64ReplacePlus(String data)
    {
        String str = null;
        if (data != null)
        {
            try
            {
                str = base64ReplacePlus(data.getBytes("UTF-8"));
            }
            catch (UnsupportedEncodingException e)
            {
                e.printStackTrace();
            }
        }
        return str;
    }

    public static final String base64ReplacePlus(byte[] data)
    {
        if (data == null)
            return null;
        // Uses the same flag value as md5Base64 and deBase64ReplacePlusBytes, so the output
        // decodes there.
        return Base64.encodeToString(data, 10);
    }

    /**
     * Like base64ReplacePlus, but the UTF-8 bytes go to XmlBase64.encode instead of the platform
     * Base64, so the two outputs need not match.
     */
    public static final String base64ReplacePlusForKtvSearch(String data)
    {
        String str = null;
        if (data != null)
        {
            try
            {
                str = base64ReplacePlusForKtvSearch(data.getBytes("UTF-8"));
            }
            catch (UnsupportedEncodingException e)
            {
                e.printStackTrace();
            }
        }
        return str;
    }

    public static final String base64ReplacePlusForKtvSearch(byte[] data)
    {
        if (data == null)
            return null;
        return XmlBase64.encode(data);
    }

    /**
     * Inverse of base64ReplacePlus(String). Malformed input makes the byte decoder return null.
     * The exception that new String then throws is caught, so the result is null too.
     */
    public static final String deBase64ReplacePlus(String data)
    {
        String str = null;
        if (data != null)
        {
            try
            {
                str = new String(deBase64ReplacePlusBytes(data), "UTF-8");
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
        return str;
    }

    public static final byte[] deBase64ReplacePlusBytes(String data)
    {
        byte[] bytes = null;
        if (data != null)
        {
            try
            {
                // Decodes with the same flag value the encoders use. Bad Base64 throws
                // IllegalArgumentException, which is caught and leaves the result null.
                bytes = Base64.decode(data.getBytes("UTF-8"), 10);
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
        return bytes;
    }

    /** 序列化HashMap */
    public static final String serialHashMap(HashMap<String, String> data)
    {
        // Copies each entry into a JSONObject and returns its text. A null map is caught and gives
        // "{}". JSONObject.put drops keys whose value is null, and a null key stops the copy with
        // only the earlier entries kept.
        JSONObject json = new JSONObject();
        try
        {
            Iterator<String> keys = data.keySet().iterator();
            while (keys.hasNext())
            {
                String key = keys.next();
                json.put(key, data.get(key));
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return json.toString();
    }

    /** 反序列化HashMap */
    public static final HashMap<String, String> deSerialHashMap(String data)
    {
        HashMap<String, String> map = new HashMap<String, String>();
        try
        {
            // Invalid JSON throws here and returns an empty map. getString turns non-string values
            // into text, so {"n":1} gives "1" and a nested object gives its JSON text.
            JSONObject jsonObject = new JSONObject(data);
            Iterator<String> keys = jsonObject.keys();
            while (keys.hasNext())
            {
                String key = keys.next().toString();
                String value = jsonObject.getString(key);
                map.put(key, value);
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return map;
    }

    /** 获取路径对应的Uri */
    public static final Uri parseUri(String data)
    {
        // Treats data as a file path and returns a file: Uri for it; null in, null out.
        if (data != null)
        {
            try
            {
                return Uri.fromFile(new File(data));
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
        return null;
    }

    public static final int compare(String str1, String str2)
    {
        // A new Collator is created on each call. It orders by the default locale's collation
        // rules rather than by char values, so the result depends on the device locale.
        Collator instance = Collator.getInstance();
        return instance.getCollationKey(str1).compareTo(instance.getCollationKey(str2));
    }

    public static int safeInt(Object o)
    {
        int v = 0;
        try
        {
            // Parses the text of o. Null, non-numeric text such as "1.5", and values outside int
            // range all give 0 instead of throwing.
            v = Integer.valueOf(o.toString());
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return v;
    }

    public static long safeLong(Object o)
    {
        long v = 0;
        try
        {
            // Same fallback to 0 as safeInt, with long range.
            v = Long.valueOf(o.toString());
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
        return v;
    }

    /** 解析uri,异常返回null */
    public static Uri safeUri(String uriStr)
    {
        Uri v = null;
        try
        {
            // Null or empty input skips parsing and returns null.
            if (!isNullOrEmpty(uriStr))
                v = Uri.parse(uriStr);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return v;
    }

    /**
     * Characters the guess checks allow before the opening delimiter and after the closing one;
     * they are placed inside a regex character class.
     */
    static String escapeChars = "\b\f\n\r\t\'\"\\ ";
    /**
     * 判断是否为Json数组
     */
    public static boolean guessJsonArray(String data)
    {
        // Checks only the two ends, after skipping any escapeChars: the text must start with [ and
        // end with ]. So " [1,2]\n" passes, and the content in between is never parsed.
        return !TextUtils.isEmpty(data) &&
                Pattern.compile("^[" + escapeChars + "]*\\[").matcher(data).find()
                && Pattern.compile("\\][" + escapeChars + "]*$").matcher(data).find();
    }

    /**
     * 判断是否为Json对象
     */
    public static boolean guessJson(String data)
    {
        // Same end-only test with braces, e.g. "{}" passes and "{" fails.
        return !TextUtils.isEmpty(data) &&
                Pattern.compile("^[" + escapeChars + "]*\\{").matcher(data).find()
                && Pattern.compile("\\}[" + escapeChars + "]*$").matcher(data).find();
    }

    /**
     * 判断是否为xml字符串
     */
    public static boolean guessXml(String data)
    {
        // Needs the XML declaration's opening text at the start and a closing > at the end, so a
        // document without a declaration fails.
        return !TextUtils.isEmpty(data) &&
                Pattern.compile("^[" + escapeChars + "]*<\\?xml version=").matcher(data).find()
                && Pattern.compile(">[" + escapeChars + "]*$").matcher(data).find();
    }

    /**
     *  判断是否为邮箱格式
     */
    public static boolean checkEmailFormat(String input)
    {
        return Pattern.compile("\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*").matcher(input).matches();
    }

    /**
     *  判断是否为电话号码格式
     */
    public static boolean checkPhoneNOFormat(String input)
    {
        // Accepts exactly eleven digits: a three-digit prefix from the listed groups, then eight
        // digits. In the 15 group any third digit except 4 is allowed.
        return Pattern.compile("^((17[0-9])|(13[0-9])|(15[^4,\\D])|(18[0,5-9]))\\d{8}$").matcher(input).matches();
    }

    /** 可用于显示字符串数据，非null */
    public static String getUiString(String input)
    {
        return input == null ? "" : input;
    }

    public static String getYoukuUrl(String vid)
    {
        // Fills the template with vid and the current time in whole seconds since the epoch.
        return String.format("http://v.youku.com/player/getRealM3U8/vid/%s/type/hd2/ts/%s/v.m3u8", vid, String.valueOf(System.currentTimeMillis() / 1000));
    }

    public static void startVoiceTalk(Context context, String name)
    {
        // Sends ACTION_START_TALK with name under the "name" extra. A failure to send is only
        // printed and is not reported to the caller.
        Intent intent = new Intent(ACTION_START_TALK);
        intent.putExtra("name", name);
        try
        {
            context.sendBroadcast(intent);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    private static boolean containsPattern(String input, String pattern)
    {
        // Finds pattern anywhere in input, ignoring case with Unicode case folding, so
        // "Charset=UTF-8" matches a lowercase pattern.
        return Pattern.compile(pattern, Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE).matcher(input).find();
    }

    public static String getContentCharset(HttpResponse httpResponse)
    {
        // Starts from the platform default and overrides it only for utf-8/utf8, gbk or gb2312 in
        // the Content-Type header, tested in that order. \s? allows at most one space on each side
        // of =, so "text/html; Charset = UTF8" gives "utf-8". A missing entity or any other
        // failure keeps the default.
        String charset = Charset.defaultCharset().toString();
        try
        {
            Header header = httpResponse.getEntity().getContentType();
            if (header != null)
            {
                String contentType = header.getValue();
                if (containsPattern(contentType, "(charset)\\s?=\\s?(utf-?8)"))
                {
                    charset = "utf-8";
                }
                else if (containsPattern(contentType, "(charset)\\s?=\\s?(gbk)"))
                {
                    charset = "gbk";
                }
                else if (containsPattern(contentType, "(charset)\\s?=\\s?(gb2312)"))
                {
                    charset = "gb2312";
                }
            }
        }
        catch (Exception e) { }
        return charset;
    }
}
