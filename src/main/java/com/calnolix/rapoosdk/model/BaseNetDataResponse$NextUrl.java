package com.calnolix.rapoosdk.model;

import com.calnolix.rapoosdk.utils.UtilsJson$JsonBase;

import org.json.JSONObject;

/**
 * 存储下一次请求的action
 */
public class BaseNetDataResponse$NextUrl extends UtilsJson$JsonBase {
	public String method;
	public String uri;
	
	public String getAction() {
		// A null method means "GET". Others are uppercased, e.g. "post" becomes "POST".
		return method != null ? method.toUpperCase() : "GET";
	}
	
	@Override
	public JSONObject toJson() {
		JSONObject obj = new JSONObject();
		try {
			obj.put("method", method);
			obj.put("uri", uri);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return obj;
	}

	@Override
	public void fromJson(String str) {
		try {				
			JSONObject obj = new JSONObject(str);
			// Absent keys give null. Unparseable input is logged and keeps earlier values.
			method = obj.optString("method", null);
			uri = obj.optString("uri", null);				
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
