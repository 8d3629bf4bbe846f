/*
 * Builds an update check for a list of app ids. The ids are written as a JSON array under "ids" in
 * the request body, and the token goes in a header.
 */
package com.calnolix.rapoosdk.appstore.business.appstore;

import com.calnolix.rapoosdk.utils.UtilsJson;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;

public class RequestAppStoreUpdate  extends RequestAppStoreBase {
	public ArrayList<Long> ids = new ArrayList<Long>();
	public String token;
	public RequestAppStoreUpdate() {
		super("AppStoreApkUpdate");
	}
	 
	@Override
	protected HashMap<String, String> getHeaders() {
		HashMap<String, String> headers = super.getParams();
		headers.put("token", token);
		return headers;
	}
	
	@Override
	protected String getBody() {
		String bodyStr = null;
		try 
		{
			JSONObject json = new JSONObject();
			json.put("ids", UtilsJson.getJsonArrayFromObjectArrayList(ids));
			bodyStr = json.toString();
		} catch (Exception e) {
			
			e.printStackTrace();
			// If building the JSON fails, the method falls back to whatever body the base class
			// builds, which does not include the ids.
			bodyStr = super.getBody();
		}
		
		return bodyStr;
	}
	
}
