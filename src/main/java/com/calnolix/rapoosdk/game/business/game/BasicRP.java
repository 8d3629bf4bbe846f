package com.calnolix.rapoosdk.game.business.game;

import com.calnolix.rapoosdk.model.ResponseBase;
import com.calnolix.rapoosdk.utils.UtilsJson;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base of the game responses: the public fields are copied to and from JSON by UtilsJson, on top
 * of what ResponseBase handles.
 */
public class BasicRP extends ResponseBase {

	public BasicRP(String tag) {
		super(tag);
	}

	public JSONObject toJson() {
		JSONObject jsonObject = super.toJson();
		UtilsJson.toJson(this, jsonObject);
		return jsonObject;
	}

	/**
	 * Malformed JSON is only logged, so the fields keep their earlier values.
	 */
	public void fromJson(String json) {
		super.fromJson(json);
		try {
			UtilsJson.fromJson(this, new JSONObject(json));
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
}
