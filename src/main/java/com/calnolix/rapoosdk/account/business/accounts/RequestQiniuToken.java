package com.calnolix.rapoosdk.account.business.accounts;

import com.calnolix.rapoosdk.model.RequestBaseWithJ;
import com.calnolix.rapoosdk.model.constants.ConstantResources;
import com.calnolix.rapoosdk.utils.UtilsJson;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * Fetches a Qiniu upload token (uploadToken, expiredDate) for the avatar upload.
 */
public class RequestQiniuToken extends RequestBaseWithJ {
	public String accessToken;

	public RequestQiniuToken() {
		super("RequestQiniuToken");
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
		return ConstantResources.RATV_SERVICE_ACCOUNT_QINIU;
	}

	@Override
	protected String getAction() {
		return "GET";
	}
}
