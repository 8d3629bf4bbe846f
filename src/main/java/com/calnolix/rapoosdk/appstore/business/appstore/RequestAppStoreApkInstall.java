/*
 * Builds a POST install request sent to a fixed URL constant. getDataJsonObject adds each non-null
 * public field to the base data JSON, and getHeaders sends accessToken as the Authorization
 * header.
 */
package com.calnolix.rapoosdk.appstore.business.appstore;

import com.calnolix.rapoosdk.model.RequestBaseWithJ;
import com.calnolix.rapoosdk.model.constants.ConstantResources;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class RequestAppStoreApkInstall extends RequestBaseWithJ {
	public String accessToken;
	public String title;
	public String targetAccountId;
	public RequestAppStoreInstallBody body;
	public String subKey;

	public RequestAppStoreApkInstall() 
	{
		super("RequestAppStoreApkDetail");
	}
	
	@Override
	protected JSONObject getDataJsonObject() {
		JSONObject jsonData = super.getDataJsonObject();

		try 
		{
			if(title != null)
				jsonData.put("title", title);
			if(targetAccountId != null)
				jsonData.put("targetAccountId", targetAccountId);	
			if(body != null)
			{				
				// The body is serialized and stored as a string value, not as a nested JSON
				// object.
				jsonData.put("body", body.toJson().toString());
			}	
			if(subKey != null)
				jsonData.put("subKey", subKey);	
			
		} catch (JSONException e) {
			// A JSONException is only printed, so any fields put before it stay in the returned
			// object.
			e.printStackTrace();
		}
		return jsonData;
	}
	
	@Override
	protected HashMap<String, String> getHeaders() {
		HashMap<String, String> headers = super.getHeaders();
		headers.put("Authorization", accessToken);

		return headers;
	}

	@Override
	protected String getAction() {
		return "POST";
	}
	
	@Override
	protected String getUrl() {
		return ConstantResources.RATV_SERVICE_APP_STORE_INSTALL_;
	}
	
}
