/*
 * Sends account settings (sync flags, message push, firmware version) as a PUT to the same URL
 * that RequestAccountInfoGet reads. The fields are copied into the body with UtilsJson.toJson. The
 * access token is removed from the body and goes only in the Authorization header.
 */
package com.calnolix.rapoosdk.account.business.accounts;

import com.calnolix.rapoosdk.model.RequestBaseWithJ;
import com.calnolix.rapoosdk.model.constants.ConstantResources;
import com.calnolix.rapoosdk.utils.UtilsJson;

import java.util.HashMap;

import org.json.JSONObject;

public class RequestAccountInfoPost extends RequestBaseWithJ {
	public RequestAccountInfoPost() {
		super("AccountInfoPost");
	}

	public String accessToken;
	
	public boolean syncData;
	public boolean syncHistory;
	public boolean messagePush;
	public String firmwareVersion;

	@Override
	protected JSONObject getDataJsonObject() {
		JSONObject jsonObject = super.getDataJsonObject();
		UtilsJson.toJson(this, jsonObject);
		jsonObject.remove("accessToken");
		return jsonObject;
	}

	@Override
	protected HashMap<String, String> getHeaders() {
		HashMap<String, String> headers = super.getHeaders();
		headers.put("Authorization", accessToken);
		return headers;
	}

	@Override
	protected String getUrl() {
		return ConstantResources.RATV_SERVICE_ACCOUNT_INFO_ACCOUNTS;
	}
	
	@Override
	protected String getAction() {
		return "PUT";
	}
}
