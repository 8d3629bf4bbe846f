/*
 * Models a menu list reply with one page-info item, one parent-menu item and a list of
 * ResponseVideoCntvListsItem entries. For XML input, a pull parser walks the document and hands
 * each recognized tag to the matching item's own parseXml. For JSON input, "pageInfo" and
 * "parentMenu" are read into the same two objects and the menu list is rebuilt. toJson writes the
 * three parts back under those keys.
 */
package com.calnolix.rapoosdk.video.business.videostore;

import com.calnolix.rapoosdk.model.ResponseBase;
import com.calnolix.rapoosdk.utils.UtilsJson;

import java.io.StringReader;
import java.util.ArrayList;

import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

public class ResponseVideoCntvLists extends ResponseBase {

	public ResponseVideoCntvPageInfoItem responseVideoCntvPageInfoItem;
	public ResponseVideoCntvParentMenuItem responseVideoCntvParentMenuItem;
	public ArrayList<ResponseVideoCntvListsItem> menu;
	
	public ResponseVideoCntvLists() {
		super("VideoCntvLists");
		this.responseVideoCntvPageInfoItem = new ResponseVideoCntvPageInfoItem();
		this.responseVideoCntvParentMenuItem = new ResponseVideoCntvParentMenuItem();
		this.menu = new ArrayList<ResponseVideoCntvListsItem>();
	}

	@Override
	public void parseXml(String xmlString) {
		XmlPullParserFactory pullParserFactory;
		try {
			pullParserFactory = XmlPullParserFactory.newInstance();
			pullParserFactory.setNamespaceAware(true);
			XmlPullParser parser = pullParserFactory.newPullParser();
			
			parser.setInput(new StringReader(xmlString));
			
			int eventType = parser.getEventType();
			
			// parentMenu and pageInfo each reuse one object, so a repeated tag parses again into
			// it, whereas every menu tag appends a new item. The menu list is not cleared here, so
			// a second parseXml adds to the first. Unknown tags are skipped, and an exception ends
			// parsing but keeps the items read so far.
			while (eventType != XmlPullParser.END_DOCUMENT) {
				switch(eventType) {
				case XmlPullParser.START_DOCUMENT:
					break;
				case XmlPullParser.START_TAG:
					if ("parentMenu".equals(parser.getName())) {
						this.responseVideoCntvParentMenuItem.parseXml(parser, "parentMenu");
					} else if ("pageInfo".equals(parser.getName())) {
						this.responseVideoCntvPageInfoItem.parseXml(parser, "pageInfo");
					} else if ("menu".equals(parser.getName())) {
						ResponseVideoCntvListsItem item = new ResponseVideoCntvListsItem();
						item.parseXml(parser, "menu");
						this.menu.add(item);
					}
					break;
				case XmlPullParser.END_TAG:
					break;
				case XmlPullParser.END_DOCUMENT:
					break;
				}
				
				eventType = parser.next();
			}
		} catch (Exception e) {
			e.printStackTrace();
			return;
		}
	}

	@Override
	public void fromJson(String jsonString) {
		try {
			JSONObject jsonObject = new JSONObject(jsonString);
			
			// optString with a null fallback hands null to the nested fromJson when the key is
			// missing.
			this.responseVideoCntvPageInfoItem.fromJson(jsonObject.optString("pageInfo", null));
			this.responseVideoCntvParentMenuItem.fromJson(jsonObject.optString("parentMenu", null));
			
			// Unlike the XML path, JSON input replaces the whole menu list.
			if (!jsonObject.isNull("menu")) {
				this.menu = UtilsJson.getArrayListFromJsonArray(ResponseVideoCntvListsItem.class, jsonObject.getString("menu"));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		super.fromJson(jsonString);
	}

	public JSONObject toJson() {
		JSONObject jsonObject = null;
		try {
			jsonObject = super.toJson();
			jsonObject.put("pageInfo", this.responseVideoCntvPageInfoItem.toJson());
			jsonObject.put("parentMenu", this.responseVideoCntvParentMenuItem.toJson());
			
			jsonObject.put("menu", UtilsJson.getJsonArrayFromJsonBaseArrayList(this.menu));
		} catch (Exception e) {
			e.printStackTrace();
			jsonObject = super.toJson();
		}
			
		return jsonObject;
	}
}
