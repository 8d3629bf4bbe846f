/*
 * Response with no fields of its own, yet still passed through UtilsJson's helpers in both
 * directions alongside ResponseBase.
 */
package com.calnolix.rapoosdk.account.business.accounts;

import com.calnolix.rapoosdk.model.ResponseBase;
import com.calnolix.rapoosdk.utils.UtilsJson;

import org.json.JSONException;
import org.json.JSONObject;

public class ResponseAccountScanQrcodePost extends ResponseBase {

	public ResponseAccountScanQrcodePost() {
		super("AccountScanQrcodePost");
	}

	public JSONObject toJson() {
	
		JSONObject jsn = super.toJson();
		UtilsJson.toJson(this, jsn);
		return jsn;
	}

	public void fromJson(String jsonModel) {
	
		// Parse errors are printed only; the base class still reads the same text afterwards.
		try {
			JSONObject jsn = new JSONObject(jsonModel);
			UtilsJson.fromJson(this, jsn);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		super.fromJson(jsonModel);
	}

}
