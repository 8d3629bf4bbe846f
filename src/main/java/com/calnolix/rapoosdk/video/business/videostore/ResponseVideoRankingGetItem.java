/*
 * Represents one ranking entry, whose fields are read and written through UtilsJson on top of the
 * base class's JSON handling; ResponseVideoRankingGet builds both of its lists from this type.
 */
package com.calnolix.rapoosdk.video.business.videostore;

import com.calnolix.rapoosdk.model.ResponseBase;
import com.calnolix.rapoosdk.utils.UtilsJson;

import org.json.JSONObject;

public class ResponseVideoRankingGetItem extends ResponseBase {
	public String videoIdFk;
	public long playTimes;
	public long favTimes;
	public long createdDate;
	public long modifiedDate;
	
	public ResponseVideoRankingGetItem() {
		super("VideoRankingGetItem");
	}
	
	@Override
	public void fromJson(String json) {
		try {
			JSONObject jsonObject = new JSONObject(json);
			UtilsJson.fromJson(this, jsonObject);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// This runs even when parsing throws, so the base class still receives the raw string.
		super.fromJson(json);
	}
	
	@Override
	public JSONObject toJson() {
		JSONObject jsonObject = null;
		try {
			jsonObject = super.toJson();
			UtilsJson.toJson(this, jsonObject);

		} catch (Exception e) {
			e.printStackTrace();
			jsonObject = super.toJson();
		}

		return jsonObject;
	}
}
