package com.calnolix.rapoosdk.game.business.game;

import com.calnolix.rapoosdk.model.BaseNetDataResponse;
import com.calnolix.rapoosdk.model.RequestBaseWithJ;
import com.calnolix.rapoosdk.utils.UtilsJson;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base of the game requests: URL and action come from a NextUrl link of an earlier reply (e.g. the
 * lobby entry), and the session token goes in the Authorization header. Same code as the
 * launcher's Requests.Basic.
 */
public class BasicRQ extends RequestBaseWithJ {

	protected String mAT;
	protected BaseNetDataResponse.NextUrl mCmd;

	public BasicRQ(String tag, String sessionToken, BaseNetDataResponse.NextUrl next) {
		super(tag);

		this.mAT = sessionToken;
		this.mCmd = next;
	}

	@Override
	protected HashMap<String, String> getHeaders() {
		HashMap<String, String> headers = super.getHeaders();
		// Left out when no token is given, instead of being sent empty.
		if (mAT != null) {
			headers.put("Authorization", mAT);
		}

		return headers;
	}

	@Override
	protected String getAction() {
		return mCmd != null ? mCmd.getAction() : null;
	}

	@Override
	protected String getUrl() {
		// Null when there is no link or the link is still the default (no method, no uri).
		return (mCmd != null) && (! mCmd.equals(new BaseNetDataResponse.NextUrl())) ? mCmd.uri : null;
	}

	@Override
	public JSONObject toJson() {
		JSONObject jsonObject = super.toJson();

		// Adds this object's public fields on top of what the base class wrote.
		UtilsJson.toJson(this, jsonObject);

		return jsonObject;
	}

	@Override
	public void fromJson(String strJson) {
		super.fromJson(strJson);

		try {
			JSONObject jsonObject = new JSONObject(strJson);
			UtilsJson.fromJson(this, jsonObject);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

}
