/*
 * Same shape as the label search response, but each Result element becomes a
 * ResponseVideoCntvSearchItemXml. While parsing XML, its actionUrl is rewritten so that links
 * under one fixed base path gain a web/ segment. The rewrite happens only in parseXml. fromJson
 * and toJson move result as stored, so a JSON round trip keeps URLs already rewritten.
 */
package com.calnolix.rapoosdk.video.business.videostore;

import android.text.TextUtils;

import com.calnolix.rapoosdk.model.ResponseBase;
import com.calnolix.rapoosdk.utils.UtilsJson;
import com.calnolix.rapoosdk.utils.UtilsXmlPull;

import java.io.StringReader;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

public class ResponseVideoCntvSearchXml extends ResponseBase
{
    public long state;
    public long total;
    public ArrayList<ResponseVideoCntvSearchItemXml> result = new ArrayList<ResponseVideoCntvSearchItemXml>();

    public ResponseVideoCntvSearchXml()
    {
        super("VideoCntvSearchXml");
    }
    @Override
    public void parseXml(String xml){
        try {
            XmlPullParserFactory pullFactory = XmlPullParserFactory.newInstance();
            pullFactory.setNamespaceAware(true);
            XmlPullParser parser = pullFactory.newPullParser();
            parser.setInput(new StringReader(xml));

            int eventType = parser.getEventType();
            while (eventType != XmlPullParser.END_DOCUMENT)
            {
                switch (eventType)
                {
                    case XmlPullParser.START_DOCUMENT: {
                        // do nothing
                    }break;
                    case XmlPullParser.START_TAG:
                    {
                        if ("State".equals(parser.getName())) {
                            state = UtilsXmlPull.getCntvXmlTextAsLong(parser, "State");
                        }
                        else if ("Total".equals(parser.getName())) {
                            total = UtilsXmlPull.getCntvXmlTextAsLong(parser, "Total");
                        }
                        else if ("Result".equals(parser.getName())) {
                            ResponseVideoCntvSearchItemXml item = new ResponseVideoCntvSearchItemXml();
                            item.parseXml(parser, "Result");
                            // Only URLs that start with the base prefix and do not already
                            // continue with web/ are changed, so a rewritten URL is left alone on
                            // a second pass. For example, base plus "play?id=7" becomes base plus
                            // "web/play?id=7".
                            if (!TextUtils.isEmpty(item.actionUrl) && item.actionUrl.startsWith("http://epg.is.ysten.com:8080/yst-epg/")
                            && !item.actionUrl.startsWith("http://epg.is.ysten.com:8080/yst-epg/web/"))
                            {
                                // Only the leading prefix is changed; later occurrences stay as
                                // they are.
                                item.actionUrl = "http://epg.is.ysten.com:8080/yst-epg/web/"
                                        + item.actionUrl.substring("http://epg.is.ysten.com:8080/yst-epg/".length());
                            }
                            // Every parsed item is added, whether or not its URL was rewritten.
                            result.add(item);
                        }
                    }
                }
                eventType = parser.next();
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void fromJson(String json)
    {
        try {
            JSONObject jsonObject = new JSONObject(json);
            UtilsJson.fromJson(this, jsonObject);

            if (!jsonObject.isNull("result")) {
                // JSON values are taken as stored, without the URL rewrite.
                result = UtilsJson.getArrayListFromJsonArray(ResponseVideoCntvSearchItemXml.class, jsonObject.getString("result"));
            }
        }catch (Exception e)
        {
            e.printStackTrace();
        }
        super.fromJson(json);
    }

    /**
     * Writes fields through UtilsJson.toJson and the entries as the result array. Any failure
     * returns a base-only object.
     */
    @Override
    public JSONObject toJson()
    {
        JSONObject jsonObject = null;
        try {
            jsonObject = super.toJson();
            UtilsJson.toJson(this, jsonObject);
            JSONArray jsonArray = UtilsJson.getJsonArrayFromJsonBaseArrayList(result);
            jsonObject.put("result", jsonArray);
        }catch (Exception e)
        {
            e.printStackTrace();
            jsonObject = super.toJson();
        }
        return jsonObject;
    }

}
