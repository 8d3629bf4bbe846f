/*
 * Describes a request address: its type, URL, keyword, request method and host prefix, each read
 * from and written to JSON by hand on top of the base class. The string constants list the type
 * values used by the module, and action defaults to "GET".
 */
package com.calnolix.rapoosdk.video.business.videostore;

import com.calnolix.rapoosdk.model.ResponseBase;

import org.json.JSONObject;

public class ResponseVideoUrlInfo extends ResponseBase {

	// 地址部分
	public String type;
	public String url;
	public String keyword;
	public String action = "GET"; // 请求方式
	public String raw_host;//开头的地址
	
	// 类型
	public static final String TYPE_raw = "raw";
	/**
	 * fromJson stores any string in type; nothing in this class checks it against these constants.
	 */
	public static final String TYPE_video = "video";
	public static final String TYPE_category = "category";
	public static final String TYPE_rank = "rank";
	public static final String TYPE_search = "search";
	public static final String TYPE_update = "update";
	public static final String TYPE_list = "list";
	public static final String TYPE_delete = "delete";
	public static final String TYPE_detail = "detail";
	public static final String TYPE_promotion = "promotion";
	

	public ResponseVideoUrlInfo() {
		super("VideoUrlInfo");
	}

	@Override
	public void fromJson(String json) {
		try {
			JSONObject jsonObject = new JSONObject(json);
			if (!jsonObject.isNull("type"))
				type = jsonObject.getString("type");
			if (!jsonObject.isNull("url"))
				url = jsonObject.getString("url");
			if (!jsonObject.isNull("keyword"))
				keyword = jsonObject.getString("keyword");
			// When "action" is missing or null, the "GET" set by the field initializer is kept.
			if (!jsonObject.isNull("action"))
				action = jsonObject.getString("action");
			// The JSON key uses a hyphen, "raw-host", while the field uses an underscore; toJson
			// writes the same hyphenated key, so the two stay symmetric.
			if (!jsonObject.isNull("raw-host"))
				raw_host = jsonObject.getString("raw-host");
		} catch (Exception e) {
			e.printStackTrace();
		}
		super.fromJson(json);
	}

	@Override
	public JSONObject toJson() {
		JSONObject jsonObject = null;
		try {
			jsonObject = super.toJson();
			jsonObject.put("type", type);
			jsonObject.put("url", url);
			jsonObject.put("keyword", keyword);
			jsonObject.put("action", action);
			jsonObject.put("raw-host", raw_host);

		} catch (Exception e) {
			e.printStackTrace();
			jsonObject = super.toJson();
		}

		return jsonObject;
	}
}
