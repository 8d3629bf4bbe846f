/*
 * Keeps the raw response text, also parses base fields when it looks like a JSON object, and
 * returns that text from toString.
 */
package com.calnolix.rapoosdk.model;

import com.calnolix.rapoosdk.utils.UtilsString;

public class ResponseString extends ResponseBase {
	public String response ;

	public ResponseString() {
		super("ResponseString");
	}
	
	@Override
	public void fromJson(String data) {
		response = data;
		if (UtilsString.guessJson(data)) {
			super.fromJson(response);
		}
	}
	
	@Override
	public String toString() {
		if (response != null) {
			return response;
		}
		return super.toString();
	}
}
