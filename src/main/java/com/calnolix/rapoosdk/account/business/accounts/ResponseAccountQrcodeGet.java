/*
 * Response carrying a QR code string and its expiry time, converted to and from JSON by
 * UtilsJson's generic helpers, layered on ResponseBase's own fields.
 */
package com.calnolix.rapoosdk.account.business.accounts;

import com.calnolix.rapoosdk.model.ResponseBase;
import com.calnolix.rapoosdk.utils.UtilsJson;

import org.json.JSONException;
import org.json.JSONObject;

public class ResponseAccountQrcodeGet extends ResponseBase {
	public String qrcode;
	public long expiredDate;
	
	public ResponseAccountQrcodeGet() {
		super("AccountQrcodeGet");
	}

	public JSONObject toJson() {
	
		JSONObject jsn = super.toJson();
		UtilsJson.toJson(this, jsn);
		return jsn;
	}

	public void fromJson(String jsonModel) {
	
		// A JSON syntax error is printed and skipped, and the base parse still runs on the same
		// text.
		try {
			JSONObject jsn = new JSONObject(jsonModel);
			UtilsJson.fromJson(this, jsn);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		super.fromJson(jsonModel);
	}

}
