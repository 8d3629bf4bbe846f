/*
 * Holds one typed URL record for app-store entries: type, url, keyword, raw host and HTTP action.
 * fromJson fills only keys that are present and non-null, then calls the base parse with the same
 * string. toJson writes the same keys back. The TYPE_ constants are the type strings that owners
 * of these records look them up by.
 */
package com.calnolix.rapoosdk.launcher.business.launcher;

import com.calnolix.rapoosdk.model.ResponseBase;

import org.json.JSONObject;

public class ResponseAppStoreUrlInfo extends ResponseBase{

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
	public static final String TYPE_special = "special";

	/**
	 * Compared by exact, case-sensitive equality in the getAppStoreUrlInfo lookups of the entry
	 * classes.
	 */
	public String type;	// 根据type的不同,有的为空
	public String url;
	public String keyword;
	/**
	 * Stored under the JSON key "raw-host"; only the field name uses an underscore.
	 */
	public String raw_host;
	/**
	 * Stays "GET" unless the JSON carries a non-null "action".
	 */
	public String action = "GET";

	public ResponseAppStoreUrlInfo(){
		super("ResponseAppStoreUrlInfoLauncher");
	}

	@Override
	public void fromJson(String jsonStr){
		JSONObject jobj;
		try{
			// Any exception stops reading at the failing key, and the fields already set are kept.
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
			// The JSON key names here match those read in fromJson, including "raw-host".
			jobj = super.toJson();
			jobj.put("type",type);
			jobj.put("url",url);
			jobj.put("keyword",keyword);
			jobj.put("action",action);
			jobj.put("raw-host",raw_host);
		}catch(Exception e){
			e.printStackTrace();
			jobj = super.toJson();
		}

		return jobj;
	}

}
