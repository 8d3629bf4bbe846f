/*
 * Holds a relation list response with the same shape as the movie list: a parent menu, paging
 * information and menu entries. Each entry here is a ResponseVideoCntvRelationListItem carrying
 * only an id, name, action, actionURL and image. The nested objects are created in the
 * constructor, so every parse and serialize path can use them directly. XML parsing appends
 * entries, JSON parsing replaces the list, and toJson writes everything back under the keys
 * fromJson reads.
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

public class ResponseVideoCntvRelationList extends ResponseBase
{
    public ResponseVideoCntvRelationList()
    {
        super("VideoCntvRelationList");
        responseVideoCntvPageInfoItem = new ResponseVideoCntvPageInfoItem();
        responseVideoCntvParentMenuItem = new ResponseVideoCntvParentMenuItem();
    }
    /**
     * Entries in document order; each menu element adds one here.
     */
    public ArrayList<ResponseVideoCntvRelationListItem> menu = new ArrayList<ResponseVideoCntvRelationListItem>();

    public ResponseVideoCntvPageInfoItem responseVideoCntvPageInfoItem;
    public ResponseVideoCntvParentMenuItem responseVideoCntvParentMenuItem;

    /**
     * Single pass over the parser events that dispatches on element name. If an exception occurs,
     * it is printed, parsing stops, and the partial results stay in place.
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
                            // Each menu element becomes a ResponseVideoCntvRelationListItem, which
                            // reads its own content from the parser before it is appended.
                            ResponseVideoCntvRelationListItem videoCntvMoviesListsItem = new ResponseVideoCntvRelationListItem();
                            videoCntvMoviesListsItem.parseXml(parser, "menu");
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
            // When pageInfo or parentMenu is absent, optString yields null, and that null is what
            // the nested fromJson receives.
            responseVideoCntvPageInfoItem.fromJson(jsonObject.optString("pageInfo", null));
            responseVideoCntvParentMenuItem.fromJson(jsonObject.optString("parentMenu", null));
            if (!jsonObject.isNull("menu")) {
                // A missing or null menu key leaves the existing entries untouched.
                menu = UtilsJson.getArrayListFromJsonArray(ResponseVideoCntvRelationListItem.class, jsonObject.getString("menu"));
            }
        }catch (Exception e)
        {
            e.printStackTrace();
        }

        // Called after the nested parts, on the same text, whether or not they threw.
        super.fromJson(json);
    }

    /**
     * Writes pageInfo and parentMenu as nested JSON objects and menu as an array. If anything
     * throws, a base-only object is returned instead.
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
