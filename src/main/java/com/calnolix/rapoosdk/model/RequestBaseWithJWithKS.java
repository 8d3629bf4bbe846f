/*
 * Adds the aK and aS values that BaseNetDataRequest passes to RatvSign when signing j, and carries
 * them through toJson and fromJson.
 */
package com.calnolix.rapoosdk.model;

import com.calnolix.rapoosdk.utils.UtilsString;

import org.json.JSONException;
import org.json.JSONObject;

public class RequestBaseWithJWithKS extends RequestBaseWithJ {
	public String aS,aK;

	public RequestBaseWithJWithKS(String controller) {
		super(controller);
	}
	
	@Override
	public void fromJson(String data) {
		if(UtilsString.guessJson(data)) {
			try {
				JSONObject json = new JSONObject(data);
				// Absent keys keep their current values. The base fields are parsed afterwards
				// from the same text.
				aS = json.optString("aS", aS);
				aK = json.optString("aK", aK);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		super.fromJson(data);
	}
	
	public JSONObject toJson() {
		JSONObject jobj = super.toJson();
		try {
			jobj.put("aS", aS);
			jobj.put("aK", aK);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return jobj;
	}
}
