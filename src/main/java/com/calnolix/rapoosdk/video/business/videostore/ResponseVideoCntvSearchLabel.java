/*
 * Holds a label search response, read from XML or JSON and written back to JSON. XML supplies
 * State and Total as numbers and one ResponseVideoCntvSearchItem per Result element. JSON fills
 * the fields through UtilsJson and the list from the lowercase "result" key, which toJson also
 * writes. So XML names the list entries Result while JSON uses result.
 */
package com.calnolix.rapoosdk.video.business.videostore;

import com.calnolix.rapoosdk.model.ResponseBase;
import com.calnolix.rapoosdk.utils.UtilsJson;
import com.calnolix.rapoosdk.utils.UtilsXmlPull;

import java.io.StringReader;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

public class ResponseVideoCntvSearchLabel extends ResponseBase
{
    /**
     * Stays 0 on a new object when no State element appears.
     */
    public long state;
    public long total;
    public ArrayList<ResponseVideoCntvSearchItem> result = new ArrayList<ResponseVideoCntvSearchItem>();

    public ResponseVideoCntvSearchLabel()
    {
        super("VideoCntvSearchLabel");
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
                        // Element names are matched case-sensitively, so State, Total and Result
                        // must be capitalized exactly as here.
                        if ("State".equals(parser.getName())) {
                            state = UtilsXmlPull.getCntvXmlTextAsLong(parser, "State");
                        }
                        else if ("Total".equals(parser.getName())) {
                            total = UtilsXmlPull.getCntvXmlTextAsLong(parser, "Total");
                        }
                        else if ("Result".equals(parser.getName())) {
                            ResponseVideoCntvSearchItem item = new ResponseVideoCntvSearchItem();
                            // The item reads the Result element's content from the parser before
                            // it is appended to result.
                            item.parseXml(parser, "Result");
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

            // result is replaced only when the key exists and is not null.
            if (!jsonObject.isNull("result")) {
                result = UtilsJson.getArrayListFromJsonArray(ResponseVideoCntvSearchItem.class, jsonObject.getString("result"));
            }
        }catch (Exception e)
        {
            e.printStackTrace();
        }
        super.fromJson(json);
    }

    /**
     * Writes fields through UtilsJson.toJson and the entries as the result array. On failure it
     * returns base fields only.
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
