package com.calnolix.rapoosdk.account.business.accounts;

import com.calnolix.rapoosdk.model.RequestBaseWithJ;
import com.calnolix.rapoosdk.model.constants.ConstantResources;
import com.calnolix.rapoosdk.utils.UtilsJson;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * Fetches a binding verify code (verifyCode, expiredDate) for the signed-in account.
 */
public class RequestAccountVerifycodeGet extends RequestBaseWithJ {
	public String accessToken;

	public RequestAccountVerifycodeGet() {
		super("AccountVerifycodeGet");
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
		return ConstantResources.RATV_SERVICE_ACCOUNT_VERIFYCODE;
	}

	@Override
	protected String getAction() {
		return "GET";
	}
}
