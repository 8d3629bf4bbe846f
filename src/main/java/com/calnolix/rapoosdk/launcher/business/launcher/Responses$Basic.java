package com.calnolix.rapoosdk.launcher.business.launcher;

import com.calnolix.rapoosdk.model.ResponseBase;
import com.calnolix.rapoosdk.utils.UtilsJson;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Response base that passes itself to UtilsJson after the ResponseBase fields are handled.
 */
class Responses$Basic extends ResponseBase {
	
	public Responses$Basic(String controller) {
		super(controller);
	}
	
	public JSONObject toJson()  {
		// ResponseBase fields go in first; UtilsJson then works on the same object.
		JSONObject jobj = super.toJson();
		UtilsJson.toJson(this, jobj);
		return jobj;
	}
	public void fromJson(String data) {
		super.fromJson(data);
		try {
			// Malformed JSON is only logged, so fields keep what ResponseBase set.
			UtilsJson.fromJson(this,new JSONObject(data));
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
}
