/*
 * Builds a POST to the access-token service whose JSON body carries only the refresh token.
 */
package com.calnolix.rapoosdk.account.business.accounts;

import com.calnolix.rapoosdk.model.RequestBaseWithJ;
import com.calnolix.rapoosdk.model.constants.ConstantResources;

import org.json.JSONObject;

public class RequestAccountAccessToken extends RequestBaseWithJ {

	public RequestAccountAccessToken() {
		super("RequestAccountAccessToken");
	}
	
	public String refreshToken;

	@Override
	protected String getUrl() {
		return ConstantResources.RATV_SERVICE_ACCOUNT_ACCESS_TOKEN;
	}

	@Override
	protected String getAction() {
		return "POST";
	}

	@Override
	protected JSONObject getDataJsonObject() {
		JSONObject jsonObject = new JSONObject();
		try {
			// On Android, putting a null value removes the key, so a null refreshToken sends an
			// empty object.
			jsonObject.put("refreshToken", refreshToken);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return jsonObject;
	}
}
