package com.calnolix.rapoosdk.account.business.accounts;

import com.calnolix.rapoosdk.model.RequestBaseWithJ;
import com.calnolix.rapoosdk.model.constants.ConstantResources;
import com.calnolix.rapoosdk.utils.UtilsJson;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * Lists the account ids bound to the signed-in account (accountIds).
 */
public class RequestAccountGetBound extends RequestBaseWithJ {
	public String accessToken;

	public RequestAccountGetBound() {
		super("RequestAccountGetBound");
	}

	@Override
	protected JSONObject getDataJsonObject() {
		JSONObject jsonObject = super.getDataJsonObject();
		UtilsJson.toJson(this, jsonObject);
		// The token goes in the Authorization header only.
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
		return ConstantResources.RATV_SERVICE_ACCOUNT_BINDING_ACCOUNTS;
	}

	@Override
	protected String getAction() {
		return "GET";
	}
}
