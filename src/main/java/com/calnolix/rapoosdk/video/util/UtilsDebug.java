/*
 * Sets a process-wide debug flag once, when the class loads, from an optional XML config file on
 * external storage. The static block builds a fixed path and asks readDebugConfigValue for the
 * text of the debug element. It replaces the default false only when that text is non-empty, and
 * Boolean.parseBoolean gives true only for "true" in any letter case.
 */
package com.calnolix.rapoosdk.video.util;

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
	
	static{
		String tag = "master_Jordan_is_dancing_" + 1;
		String photo = "/mnt/sdcard/" + tag;
		String result = readDebugConfigValue(photo, "debug");
		if(!TextUtils.isEmpty(result)){
			try {
				boolean value = Boolean.parseBoolean(result);
				debug = value;
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Returns the text of the element named tagname. It returns null when the path is missing or
	 * not a regular file, when the header line differs, or when reading fails. Parse errors are
	 * swallowed and keep any match found before them.
	 */
	static String readDebugConfigValue(String path, String tagname) {
		String result = null;
		File file = new File(path);
		if (!file.exists() || !file.isFile())
			return result;
		FileReader fileReader = null;
		BufferedReader bufferedReader = null;
		try {
			fileReader = new FileReader(file);
			bufferedReader = new BufferedReader(fileReader);
			String readLine = null;
			String fileFirstLine = "SAMPLE WORLD - DEBUG URLS - 2014/10/22";
			// The first line must equal this header exactly; otherwise nothing more is read and
			// null is returned.
			if (fileFirstLine.equals(bufferedReader.readLine())) {
				StringBuilder builder = new StringBuilder();

				readLine = bufferedReader.readLine();
				// Counting from 2 and stopping below 1000 reads at most 998 lines after the
				// header. A 1500-line body is cut off, which usually leaves XML the parser
				// rejects.
				int readlines = 2;
				while (null != readLine && readlines < 1000) {
					readlines++;
					// Lines are joined with no separator between them.
					builder.append(readLine);
					readLine = bufferedReader.readLine();
				}
				String xml = builder.toString();
				XmlPullParser pullXml = XmlPullParserFactory.newInstance().newPullParser();
				StringReader stringReader = null;
				try {
					stringReader = new StringReader(xml);
					pullXml.setInput(stringReader);
					int evtType = pullXml.getEventType();
					while (evtType != XmlPullParser.END_DOCUMENT) {
						switch (evtType) {
							case XmlPullParser.START_TAG:
								if (tagname.equals(pullXml.getName())) {
									// A later element with the same name overwrites this, so the
									// last one wins.
									result = pullXml.nextText();
								}
								break;
						}

						evtType = pullXml.next();
					}
				} catch (Exception e) {
				} finally {
					if(stringReader != null){
						stringReader.close();
					}
				}

			}
		} catch (Exception e) {
		} finally {
			if (bufferedReader != null) {
				try {
					bufferedReader.close();
				} catch (IOException e) {
				}
			}
			if (fileReader != null) {
				try {
					fileReader.close();
				} catch (IOException e) {
				}
			}
		}

		return result;
	}

}
