/*
 * Sets the static debug flag once, when the class loads, from an optional file on external
 * storage. The file must begin with an exact tag line followed by XML, and the text of its debug
 * element is parsed as a boolean. A missing, mistagged or unreadable file leaves debug false.
 */
package com.calnolix.rapoosdk.ktv.util;

import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.StringReader;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

public class UtilsDebug {
	public static boolean debug = false;

	static {
		String strDebugValue = readDebugValue("/mnt/sdcard/master_Alex_is_dancing_1", "debug");
		// Boolean.parseBoolean gives true only for "true" in any letter case, so any other text
		// sets debug to false.
		if (! TextUtils.isEmpty(strDebugValue)) {
			try {
				debug = Boolean.parseBoolean(strDebugValue);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Returns the text of the last element named strName in the file's XML, or null on any
	 * failure.
	 */
	static String readDebugValue(String strPath, String strName) {
		String strRet = null;
		FileReader fileReader = null;
		BufferedReader bufferedReader = null;

		try {
			File file = new File(strPath);
			if (! (file.exists() && file.isFile()))
				return strRet;

			fileReader = new FileReader(file);
			bufferedReader = new BufferedReader(fileReader);

			String strTagLine = bufferedReader.readLine();
			final String strExpectedTagLine = "TALSAVIA WORLD - DEBUG URLS - 2014/10/22";
			if (! strExpectedTagLine.equals(strTagLine))
				return strRet;

			String strXml = new String();

			String strLine = bufferedReader.readLine();
			int nLineCounter = 2;
			while ((null != strLine) && (nLineCounter < 1000)) {
				strXml += strLine;
				strLine = bufferedReader.readLine();
				nLineCounter += 1;
			}

			XmlPullParserFactory xmlPullParserFactory = XmlPullParserFactory.newInstance();
			XmlPullParser xmlPullParser = xmlPullParserFactory.newPullParser();

			StringReader stringReader = null;
			try {
				stringReader = new StringReader(strXml);
				xmlPullParser.setInput(stringReader);
				String strKey = null;
				int eventType = xmlPullParser.getEventType();
				parseLoop:
				while (XmlPullParser.END_DOCUMENT != eventType) {
					switch (eventType) {
					case XmlPullParser.START_TAG:
						try {
							if (strName.equals(xmlPullParser.getName())) {
								// A later matching element overwrites strKey, so the last one
								// wins; the break only leaves the switch.
								strKey = xmlPullParser.nextText();
								break;
							}
						} catch (Exception e) {
							// stop parsing and keep the value read so far
							break parseLoop;
						}
						break;
					}

					try {
						eventType = xmlPullParser.next();
					} catch (Exception e) {
						// This break leaves the while loop, so a parse error keeps whatever value
						// was already found.
						break;
					}
				}

				strRet = strKey;
			} catch (Exception e) {
				// content that cannot be parsed yields no value
			} finally {
				if (null != stringReader) {
					stringReader.close();
				}
			}
			
		} catch (Exception e) {
			// an unreadable file yields no value
		} finally {
			try {
				if (null != bufferedReader) {
					bufferedReader.close();
				}
			} catch (IOException e1) {
			}
			
			try {
				if (null != fileReader) {
					fileReader.close();
				}
			} catch (IOException e) {
			}
		}
		
		return strRet;
	}

}
