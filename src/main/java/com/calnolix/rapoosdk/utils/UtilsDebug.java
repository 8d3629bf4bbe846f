package com.calnolix.rapoosdk.utils;

import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.StringReader;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

/**
 * Debug switch of the SDK. It is read once, when the class loads, from the same file on external
 * storage as the ktv module's switch.
 */
public class UtilsDebug {

	public static boolean debug = false;

	static {
		String value = readDebugValue("/mnt/sdcard/master_Alex_is_dancing_1", "debug");
		// Only "true", in any letter case, turns the switch on.
		if (!TextUtils.isEmpty(value)) {
			debug = Boolean.parseBoolean(value);
		}
	}

	/**
	 * Returns the text of the last element named name, or null. The first line must equal the
	 * tag line; at most 998 further lines are joined without line breaks and parsed as XML.
	 */
	static String readDebugValue(String path, String name) {
		String result = null;
		File file = new File(path);
		if (!file.exists() || !file.isFile())
			return result;
		BufferedReader reader = null;
		try {
			reader = new BufferedReader(new FileReader(file));
			if (!"TALSAVIA WORLD - DEBUG URLS - 2014/10/22".equals(reader.readLine()))
				return result;
			StringBuilder builder = new StringBuilder();
			String line = reader.readLine();
			for (int lines = 2; line != null && lines < 1000; lines++) {
				builder.append(line);
				line = reader.readLine();
			}
			XmlPullParser parser = XmlPullParserFactory.newInstance().newPullParser();
			parser.setInput(new StringReader(builder.toString()));
			int event = parser.getEventType();
			while (event != XmlPullParser.END_DOCUMENT) {
				if (event == XmlPullParser.START_TAG && name.equals(parser.getName())) {
					result = parser.nextText();
				}
				event = parser.next();
			}
		} catch (Exception e) {
			// an unreadable file or broken XML keeps the value found so far
		} finally {
			if (reader != null) {
				try {
					reader.close();
				} catch (IOException e) {
				}
			}
		}
		return result;
	}
}
