/*
 * Holds one page of a menu listing: the parent menu, paging information and a list of menu
 * entries. It is read from XML or JSON and written back to JSON. The constructor creates both
 * nested objects up front, so parseXml, fromJson and toJson call them without a null check. XML
 * and JSON use the same three names, pageInfo, parentMenu and menu, for the same parts.
 */
package com.calnolix.rapoosdk.video.business.videostore;

import com.calnolix.rapoosdk.model.ResponseBase;
import com.calnolix.rapoosdk.utils.UtilsJson;

import java.io.StringReader;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

public class ResponseVideoCntvMoviesLists extends ResponseBase
{
    public ResponseVideoCntvMoviesLists()
    {
        super("VideoCntvMoviesLists");
        responseVideoCntvPageInfoItem = new ResponseVideoCntvPageInfoItem();
        responseVideoCntvParentMenuItem = new ResponseVideoCntvParentMenuItem();
    }
    /**
     * Entries in document order. parseXml appends to this list, while fromJson replaces it
     * whenever a menu key is present.
     */
    public ArrayList<ResponseVideoCntvMoviesListsItem> menu = new ArrayList<ResponseVideoCntvMoviesListsItem>();

    public ResponseVideoCntvPageInfoItem responseVideoCntvPageInfoItem;
    public ResponseVideoCntvParentMenuItem responseVideoCntvParentMenuItem;

    /**
     * Each parentMenu or pageInfo element is read into the existing nested object, and each menu
     * element becomes a new entry. If an exception occurs, it is printed and stops parsing, and
     * what was read so far is kept.
     */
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
                        if ("parentMenu".equals(parser.getName())) {
                            responseVideoCntvParentMenuItem.parseXml(parser, "parentMenu");
                        }
                        else if ("pageInfo".equals(parser.getName())) {
                            responseVideoCntvPageInfoItem.parseXml(parser, "pageInfo");
                        }
                        else if ("menu".equals(parser.getName())) {
                            ResponseVideoCntvMoviesListsItem videoCntvMoviesListsItem = new ResponseVideoCntvMoviesListsItem();
                            videoCntvMoviesListsItem.parseXml(parser, "menu");
                            // Entries are appended, so calling parseXml twice on one object
                            // accumulates both documents' menus.
                            menu.add(videoCntvMoviesListsItem);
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
            // optString with a null fallback hands null to the nested fromJson when the key is
            // absent, and an object value is handed over as its JSON text.
            responseVideoCntvPageInfoItem.fromJson(jsonObject.optString("pageInfo", null));
            responseVideoCntvParentMenuItem.fromJson(jsonObject.optString("parentMenu", null));
            if (!jsonObject.isNull("menu")) {
                menu = UtilsJson.getArrayListFromJsonArray(ResponseVideoCntvMoviesListsItem.class, jsonObject.getString("menu"));
            }
        }catch (Exception e)
        {
            e.printStackTrace();
        }

        // Runs after the nested parts, on the same text, even if an exception interrupted them.
        super.fromJson(json);
    }

    /**
     * Stores the nested objects under pageInfo and parentMenu and the entries as a menu array,
     * matching the keys fromJson reads. Any failure yields a base-only object.
     */
    @Override
    public JSONObject toJson()
    {
        JSONObject jsonObject = null;
        try {
            jsonObject = super.toJson();
            jsonObject.put("pageInfo", responseVideoCntvPageInfoItem.toJson());
            jsonObject.put("parentMenu", responseVideoCntvParentMenuItem.toJson());

            JSONArray jsonArray = UtilsJson.getJsonArrayFromJsonBaseArrayList(menu);
            jsonObject.put("menu", jsonArray);
        }catch (Exception e)
        {
            e.printStackTrace();
            jsonObject = super.toJson();
        }
        return jsonObject;
    }


}
