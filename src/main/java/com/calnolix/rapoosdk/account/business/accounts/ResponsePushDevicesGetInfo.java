/*
 * One pushed-device entry with alias, account id and firmware version, all held as strings. It is
 * converted by UtilsJson on top of ResponseBase, and ResponsePushDevicesGet builds its lists from
 * it.
 */
package com.calnolix.rapoosdk.account.business.accounts;

import com.calnolix.rapoosdk.model.ResponseBase;
import com.calnolix.rapoosdk.utils.UtilsJson;

import org.json.JSONException;
import org.json.JSONObject;

public class ResponsePushDevicesGetInfo extends ResponseBase {
	public String alias;
	public String accountId;
	public String firmwareVersion;

	public ResponsePushDevicesGetInfo() {
		super("RequestPushDevicesGet");
	}
	
	public JSONObject toJson() {
		
		JSONObject jsn = super.toJson();
		UtilsJson.toJson(this, jsn);
		return jsn;
	}
	
	public void fromJson(String jsonModel) {
		
		// A JSON syntax error is printed and swallowed; the base parse still follows.
		try {
			JSONObject jsn = new JSONObject(jsonModel);
			UtilsJson.fromJson(this, jsn);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		super.fromJson(jsonModel);
	}
}
