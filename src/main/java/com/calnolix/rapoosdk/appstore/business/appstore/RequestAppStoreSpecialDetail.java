/*
 * Builds a request for a special-item detail, sending keyword and select as parameters and token
 * as a header. The deprecated getExtraJsonObject also puts select into the extra JSON.
 */
package com.calnolix.rapoosdk.appstore.business.appstore;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class RequestAppStoreSpecialDetail extends RequestAppStoreBase { 
	public String keyword;
	public String token;
	public String select;
	public  RequestAppStoreSpecialDetail() {
		
		super(RequestAppStoreSpecialDetail.class.getSimpleName());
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
		// Neither value is null-checked here, so an unset keyword or select is stored as a null
		// map value.
		params.put("keyword", keyword);
		params.put("select", select);
		
		return params;
	}

	@Override
	protected HashMap<String, String> getHeaders() {
		HashMap<String, String> headers = super.getParams();
		headers.put("token", token);
		return headers;
	}
	
}
