package com.calnolix.rapoosdk.model;

import com.calnolix.rapoosdk.utils.UtilsString;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * RequestBase for the store services: the store login token travels in the "token" header.
 */
public class RequestBaseWithToken extends RequestBase {
	public String token;

	public RequestBaseWithToken(String controller) {
		super(controller);
	}

	@Override
	protected HashMap<String, String> getHeaders() {
		HashMap<String, String> headers = super.getHeaders();
		headers.put("token", token);
		return headers;
	}

	@Override
	public void fromJson(String data) {
		if (UtilsString.guessJson(data)) {
			try {
				// An absent key keeps the current token.
				token = new JSONObject(data).optString("token", token);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		super.fromJson(data);
	}

	public JSONObject toJson() {
		JSONObject jobj = super.toJson();
		try {
			jobj.put("token", token);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return jobj;
	}
}
