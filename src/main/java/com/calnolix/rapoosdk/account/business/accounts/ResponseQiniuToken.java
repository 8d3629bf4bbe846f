/*
 * Response carrying an upload token and its expiry time, converted by UtilsJson in both
 * directions.
 */
package com.calnolix.rapoosdk.account.business.accounts;

import com.calnolix.rapoosdk.model.ResponseBase;
import com.calnolix.rapoosdk.utils.UtilsJson;

import org.json.JSONObject;

public class ResponseQiniuToken extends ResponseBase {
	public String uploadToken;
	public long expiredDate;
	
	public ResponseQiniuToken() {
		super("ResponseQiniuToken");
	}
	
	@Override
	public void fromJson(String jsonModel) {
		
		// Any exception is caught here, not just a JSON error, and the base parse runs afterwards
		// either way.
		try {
			JSONObject jsn = new JSONObject(jsonModel);
			UtilsJson.fromJson(this, jsn);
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
			UtilsJson.toJson(this, jsn);
		} catch (Exception e) {
			e.printStackTrace();
			// On failure the result falls back to a fresh base-only object.
			jsn = super.toJson();
		}
		return jsn;
	}

}
