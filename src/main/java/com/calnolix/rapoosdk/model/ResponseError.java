/*
 * Error response that first parses a nested "data" string through this same method, then the outer
 * object's own fields, so outer values overwrite those from the nested one.
 */
package com.calnolix.rapoosdk.model;

import com.calnolix.rapoosdk.utils.UtilsString;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handle error result
 *
 */
public class ResponseError extends ResponseBase {

	public ResponseError() {
		super("ResponseError");
	}
	
	@Override
	public void fromJson(String data) {
		if (UtilsString.guessJson(data)) {
			try {
				JSONObject jobj = new JSONObject(data);
				if (!jobj.isNull("data")) {
					fromJson(jobj.getString("data"));
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
			super.fromJson(data);
		}
	}
}
