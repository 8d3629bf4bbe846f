/*
 * Response carrying a single access token. fromJson reads "accessToken" only when it is present
 * and not null, then lets ResponseBase parse its own fields. toJson writes the token onto the base
 * object.
 */
package com.calnolix.rapoosdk.account.business.accounts;

import com.calnolix.rapoosdk.model.ResponseBase;

import org.json.JSONObject;

public class ResponseAccountRefreshToken extends ResponseBase {
	public String accessToken;

	public ResponseAccountRefreshToken() {
		super("ResponseAccountRefreshToken");
	}

	@Override
	public void fromJson(String jsonModel) {

		try {
			JSONObject jsn = new JSONObject(jsonModel);
			// An absent or JSON-null key keeps the previous token rather than clearing it.
			if (!jsn.isNull("accessToken")) {
				accessToken = jsn.getString("accessToken");
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		super.fromJson(jsonModel);
	}

	@Override
	public JSONObject toJson() {

		JSONObject jsn;
		try {
			jsn = super.toJson();
			jsn.put("accessToken", accessToken);
		} catch (Exception e) {
			e.printStackTrace();
			// If adding the token fails, a plain base object without it is returned.
			jsn = super.toJson();
		}
		return jsn;
	}
}
