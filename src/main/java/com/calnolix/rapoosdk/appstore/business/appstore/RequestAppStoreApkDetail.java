/*
 * Builds a request for one app-store entry's details. The caller sets the public fields; getParams
 * adds them to the base parameters, and getHeaders adds the token as a header. The deprecated
 * getExtraJsonObject also puts select into the base's extra JSON.
 */
package com.calnolix.rapoosdk.appstore.business.appstore;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class RequestAppStoreApkDetail extends RequestAppStoreBase { 
	public long lastupdate;
	public String keyword;
	public String token;
	public String select;
	public String type;
	public  RequestAppStoreApkDetail() {
		super(RequestAppStoreApkDetail.class.getSimpleName());
	}
	@Deprecated
	@Override
	protected JSONObject getExtraJsonObject() {
		JSONObject jsonData = super.getExtraJsonObject();

		try {
			jsonData.put("select", select);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		return jsonData;
	}	
	
	@Override
	protected HashMap<String, String> getParams() {
		HashMap<String, String> params = super.getParams();
		// Only non-null optional fields are added, so an unset keyword, select or type is left out
		// rather than stored as a null value.
		if(keyword != null)
			params.put("keyword", keyword);
		// last_update is always sent; if lastupdate was never set it goes out as "0".
		params.put("last_update", String.valueOf(lastupdate));
		if(select != null)
			params.put("select", select);
		if(type != null)
			params.put("type", type);
		return params;
	}

	@Override
	protected HashMap<String, String> getHeaders() {
		HashMap<String, String> headers = super.getParams();
		headers.put("token", token);
		return headers;
	}
	
}
