/*
 * Asks the device-login service for data with a GET. The access token is sent both in the
 * Authorization header and in the JSON body. The URL gets the same switch to HTTPS and port
 * remapping as the login requests.
 */
package com.calnolix.rapoosdk.account.business.accounts;

import com.calnolix.rapoosdk.model.RequestBaseWithJ;
import com.calnolix.rapoosdk.model.constants.ConstantResources;

import java.util.HashMap;

import org.json.JSONObject;

public class RequestAccountLoginDeviceGet extends RequestBaseWithJ {
	public RequestAccountLoginDeviceGet() {
		super("RequestAccountLoginDeviceGet");
	}
	
	public String accessToken;

	@Override
	protected HashMap<String, String> getHeaders() {
		HashMap<String, String> headers = super.getHeaders();
		headers.put("Authorization", accessToken);
		return headers;
	}

	@Override
	protected String getUrl() {
		return ConstantResources.RATV_SERVICE_ACCOUNT_LOGIN_DEVICE.replace("http://", "https://").replace(":8080", ":18443").replace(":8084", ":18446");
	}

	@Override
	protected String getAction() {
		return "GET";
	}

	@Override
	protected JSONObject getDataJsonObject() {
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("accessToken", accessToken);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return jsonObject;
	}
}
