/*
 * Collects retrievalKeyword filter entries from an XML reply into result. parseXml walks
 * pull-parser events, creates a ResponseVideoCntvFilterItem for each retrievalKeyword start tag
 * and lets that item read its own content. The JSON path maps fields through UtilsJson and then
 * rebuilds result from the "result" array.
 */
package com.calnolix.rapoosdk.video.business.videostore;

import com.calnolix.rapoosdk.model.ResponseBase;
import com.calnolix.rapoosdk.utils.UtilsJson;

import java.io.StringReader;
import java.util.ArrayList;

import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

public class ResponseVideoCntvFilter extends ResponseBase {

	public ArrayList<ResponseVideoCntvFilterItem> result;
	
	public ResponseVideoCntvFilter() {
		super("VideoCntvFileter");
		this.result = new ArrayList<ResponseVideoCntvFilterItem>();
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
			
			// State and Total tags are recognized but nothing is read from them. After each item
			// parse, next() continues from wherever the item left the parser. result is appended
			// to and not cleared, so parsing twice accumulates entries. An exception ends the walk
			// and keeps the items already added.
			while (eventType != XmlPullParser.END_DOCUMENT) {
				switch(eventType) {
				case XmlPullParser.START_DOCUMENT:
					break;
				case XmlPullParser.START_TAG:
					if ("State".equals(parser.getName())) {
						
					} else if ("Total".equals(parser.getName())) {
						
					} else if ("retrievalKeyword".equals(parser.getName())) {
						ResponseVideoCntvFilterItem filterItem = new ResponseVideoCntvFilterItem();
						filterItem.parseXml(parser, "retrievalKeyword");
						this.result.add(filterItem);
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
			// Generic field mapping runs first; then a present "result" key replaces the list.
			UtilsJson.fromJson(this, jsonObject);
			if (!jsonObject.isNull("result")) {
				this.result = UtilsJson.getArrayListFromJsonArray(ResponseVideoCntvFilterItem.class, jsonObject.getString("result"));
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
			UtilsJson.toJson(this, jsonObject);
			jsonObject.put("result", UtilsJson.getJsonArrayFromJsonBaseArrayList(this.result));
		} catch (Exception e) {
			e.printStackTrace();
			jsonObject = super.toJson();
		}
			
		return jsonObject;
	}
}
