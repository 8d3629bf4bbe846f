/*
 * Base class for XML and JSON items whose mapping is done by UtilsJson: parseXml, fromJson and
 * toJson each pass this object to the matching UtilsJson helper. As a result, subclasses such as
 * ResponseVideoCntvListsItem declare only fields.
 */
package com.calnolix.rapoosdk.video.business.videostore;

import com.calnolix.rapoosdk.utils.UtilsJson;

import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;

public class ResponseVideoCntvBasetem extends UtilsJson.JsonBase {
	
	public static final String ACTION_GET_MOVIE_DETAIL = "GetMoiveDetail";
	public static final String ACTION_GET_MOVIES_LIST = "GetMoviesList";
	public static final String ACTION_GET_MENUS_LIST = "GetMenusList";
	public static final String ACTION_GET_MIC_VIDEO_LIST = "GetMicVideosList";
	public static final String ACTION_OPEN_MEDIA = "OpenMedia";
	
	public ResponseVideoCntvBasetem() {
		
	}

	/**
	 * Callers pass the parser positioned on the item's start tag, with that tag's name as tab, for
	 * example "menu".
	 */
	public void parseXml(XmlPullParser xpp, String tab) {
		UtilsJson.parseXml(this, xpp, tab);
		
	}

	@Override
	public void fromJson(String jsonString) {
		JSONObject jsonObject;
		// Nothing runs after a failure here; unlike the ResponseBase classes, there is no base
		// fromJson to call.
		try {
			jsonObject = new JSONObject(jsonString);
			UtilsJson.fromJson(this, jsonObject);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
	}

	@Override
	public JSONObject toJson() {
		// Starts from an empty object, so a failure returns whatever UtilsJson had written so far
		// rather than null.
		JSONObject jsonObject = new JSONObject();
		try {
			UtilsJson.toJson(this, jsonObject);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return jsonObject;
	}

}
