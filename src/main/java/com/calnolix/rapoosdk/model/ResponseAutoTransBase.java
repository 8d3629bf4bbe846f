/*
 * Response that lets UtilsJson read and write the instance's fields alongside ResponseBase's.
 * fromJson runs UtilsJson before the base parser.
 */
package com.calnolix.rapoosdk.model;

import com.calnolix.rapoosdk.utils.UtilsJson;

import org.json.JSONObject;

public class ResponseAutoTransBase extends ResponseBase {

	public ResponseAutoTransBase(String controller) {
		super(controller);
	}

	@Override
	public void fromJson(String data) {
		UtilsJson.fromJson(this, data);
		super.fromJson(data);
	}
	
	@Override
	public JSONObject toJson() {
		JSONObject jobj = super.toJson();
		UtilsJson.toJson(this, jobj);
		return jobj;
	}
}
