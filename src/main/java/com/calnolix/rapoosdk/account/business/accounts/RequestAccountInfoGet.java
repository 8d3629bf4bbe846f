/*
 * Fetches account info with the access token in the Authorization header. It sets no HTTP method,
 * so the base class's default applies. Any body fields are copied by UtilsJson.toJson, with the
 * token removed.
 */
package com.calnolix.rapoosdk.account.business.accounts;

import com.calnolix.rapoosdk.model.RequestBaseWithJ;
import com.calnolix.rapoosdk.model.constants.ConstantResources;
import com.calnolix.rapoosdk.utils.UtilsJson;

import java.util.HashMap;

import org.json.JSONObject;

public class RequestAccountInfoGet extends RequestBaseWithJ {
	public RequestAccountInfoGet() {
		super("AccountInfoGet");
	}

	public String accessToken;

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
}
