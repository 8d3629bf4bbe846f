package com.calnolix.rapoosdk.launcher.business.launcher;

import com.calnolix.rapoosdk.model.BaseNetDataResponse$NextUrl;
import com.calnolix.rapoosdk.model.RequestBaseWithJ;
import com.calnolix.rapoosdk.utils.UtilsJson;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base for launcher commands whose URL and action come from a NextUrl command, with an optional
 * Authorization header.
 */
class Requests$Basic extends RequestBaseWithJ {
	
	protected String mAT;
	protected BaseNetDataResponse$NextUrl mCmd;

	@Override
	protected HashMap<String, String> getHeaders() {
		HashMap<String, String> headers = super.getHeaders();
		// The header is left out when no authorization is given, instead of being sent empty.
		if (mAT != null) {
			headers.put("Authorization", mAT);
		}

		return headers;
	}

	public Requests$Basic(String rawController,
			String authorization,
			BaseNetDataResponse$NextUrl cmd) {
		super(rawController);

		this.mAT = authorization;
		this.mCmd = cmd;
	}

	@Override
	protected String getAction() {
		return mCmd != null ? mCmd.getAction() : null;
	}

	@Override
	protected String getUrl() {
		// Returns null when there is no command or when NextUrl.equals treats it as equal to a
		// default NextUrl.
		return (mCmd != null) && (! mCmd.equals(new BaseNetDataResponse$NextUrl())) ? mCmd.uri : null;
	}

	@Override
	public JSONObject toJson() {
		JSONObject jsonObject = super.toJson();

		// Adds this object's fields on top of what the base class wrote.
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
