/*
 * Deprecated request that POSTs a verify code and device account id to the binding service. The
 * caller's access token goes in the Authorization header. The body is built from scratch, unlike
 * the requests that start from super.getDataJsonObject().
 */
package com.calnolix.rapoosdk.account.business.accounts;

import com.calnolix.rapoosdk.model.RequestBaseWithJ;
import com.calnolix.rapoosdk.model.constants.ConstantResources;

import java.util.HashMap;

import org.json.JSONObject;

@Deprecated
public class RequestAccountBinding extends RequestBaseWithJ {
	public String accessToken;
	public String verifyCode;
	public String deviceAccountId;

	public RequestAccountBinding() {
		super("RequestAccountBinding");
	}

	@Override
	protected HashMap<String, String> getHeaders() {
		HashMap<String, String> headers = super.getHeaders();
		// The token is used as the header value exactly as given, with no prefix added here.
		headers.put("Authorization", accessToken);
		return headers;
	}

	@Override
	protected String getAction() {
		return "POST";
	}

	@Override
	protected JSONObject getDataJsonObject() {
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("verifyCode", verifyCode);
			jsonObject.put("deviceAccountId", deviceAccountId);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return jsonObject;
	}

	@Override
	protected String getUrl() {
		return ConstantResources.RATV_SERVICE_ACCOUNT_BINDING_ACCOUNTS;
	}
}
