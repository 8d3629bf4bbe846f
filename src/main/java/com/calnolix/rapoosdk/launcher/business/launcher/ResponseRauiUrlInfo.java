/*
 * Holds one typed URL record for store entries: type, url, keyword, raw host and HTTP action.
 * fromJson sets each field only when its key is present and non-null, then runs the base parse.
 * toJson writes the same keys onto the base JSON. Two sets of type constants are declared, and a
 * record is found by comparing its type with them through ResponseRauiInfo.getRauiUrlInfo.
 */
package com.calnolix.rapoosdk.launcher.business.launcher;

import com.calnolix.rapoosdk.model.ResponseBase;

import org.json.JSONObject;

public class ResponseRauiUrlInfo extends ResponseBase{

	public static final String TYPE_video = "video";
	public static final String TYPE_videoMangoTV = "videomgtv";
	public static final String TYPE_ktv = "ktv";
	public static final String TYPE_game = "game";
	public static final String TYPE_sport = "sport";
	public static final String TYPE_app = "app";
	public static final String TYPE_system = "system";
	
	public static final String TYPE_controller = "controller";
	public static final String TYPE_category = "category";
	public static final String TYPE_promotion = "promotion";
	public static final String TYPE_rank = "rank";
	public static final String TYPE_list = "list";
	public static final String TYPE_detail = "detail";
	public static final String TYPE_update = "update";
	public static final String TYPE_search = "search";
	public static final String TYPE_delete = "delete";
	public static final String TYPE_raw = "raw";

	/**
	 * Matched by exact, case-sensitive comparison in ResponseRauiInfo.getRauiUrlInfo.
	 */
	public String type;	// 根据type的不同,有的为空
	public String url;
	public String keyword;
	/**
	 * Read from and written to the JSON key "raw-host".
	 */
	public String raw_host;
	/**
	 * Kept as "GET" when the JSON has no non-null "action".
	 */
	public String action = "GET";

	public ResponseRauiUrlInfo(){
		super("VideoUrlInfo");
	}

	@Override
	public void fromJson(String jsonStr){
		JSONObject jobj;
		try{
			// A failure on one key leaves that key and every later key unread. The error is
			// printed and not rethrown.
			jobj = new JSONObject(jsonStr);
			if(!jobj.isNull("type"))
				type = jobj.getString("type");
			if(!jobj.isNull("url"))
				url = jobj.getString("url");
			if(!jobj.isNull("keyword"))
				keyword = jobj.getString("keyword");
			if(!jobj.isNull("action"))
				action = jobj.getString("action");
			if(!jobj.isNull("raw-host"))
				raw_host = jobj.getString("raw-host");
		}catch(Exception e){
			e.printStackTrace();
		}
		super.fromJson(jsonStr);
	}

	@Override
	public JSONObject toJson(){
		JSONObject jobj = null;
		try{
			jobj = super.toJson();
			jobj.put("type",type);
			jobj.put("url",url);
			jobj.put("keyword",keyword);
			jobj.put("action",action);
			jobj.put("raw-host",raw_host);
		}catch(Exception e){
			// The fallback base JSON has none of the record's keys.
			e.printStackTrace();
			jobj = super.toJson();
		}

		return jobj;
	}

}
