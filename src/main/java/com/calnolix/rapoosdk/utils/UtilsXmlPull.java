/*
 * Reads an element's text by advancing an XmlPullParser until it reaches an event named tag,
 * normally the element's end tag after the caller has consumed its start tag. The long and boolean
 * variants parse that text and fall back to 0 or false. The parser is shared with the caller and
 * left on the stopping event, so successive calls walk a document element by element.
 */
package com.calnolix.rapoosdk.utils;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class UtilsXmlPull {

    public static String getCntvXmlText(XmlPullParser xmlPullParser, String tag) {
        String value = null;
        if (xmlPullParser != null && tag != null) {
            try {
                // Starts from the event after the current one, and each text event overwrites
                // value, so only the last text before the stop is returned. The loop stops at
                // END_DOCUMENT or at any tag named tag. A parse error returns whatever text was
                // read so far.
                int type = xmlPullParser.next();
                while (true) {
                    if (type == XmlPullParser.END_DOCUMENT || tag.equals(xmlPullParser.getName())) {
                        break;
                    }
                    switch (type) {
                        case XmlPullParser.TEXT:
                            value = xmlPullParser.getText();
                            break;
                        default:
                            break;
                    }
                    type = xmlPullParser.next();
                }
            } catch (XmlPullParserException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return value;
    }

    public static long getCntvXmlTextAsLong(XmlPullParser xmlPullParser, String tag) {
        long value = 0;
        String raw = UtilsXmlPull.getCntvXmlText(xmlPullParser, tag);
        if (raw != null) {
            try {
                // Non-numeric text such as "12a", or missing text, gives 0.
                value = Long.valueOf(raw);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        return value;
    }

    public static boolean getCntvXmlTextAsBoolean(XmlPullParser xmlPullParser, String tag) {
        boolean value = false;
        String raw = UtilsXmlPull.getCntvXmlText(xmlPullParser, tag);
        if (raw != null) {
            try {
                // Boolean.valueOf gives true only for "true" in any letter case; anything else is
                // false.
                value = Boolean.valueOf(raw);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return value;
    }
}
