/*
 * Models the startup reply: the counters total and result, an update_date, and a list of
 * ResponseStartupImage entries. UtilsJson builds the list from the "images" array and writes it
 * back with its array helper.
 */
package com.calnolix.rapoosdk.video.business.videostore;

import com.calnolix.rapoosdk.model.ResponseBase;
import com.calnolix.rapoosdk.utils.UtilsJson;

import java.util.ArrayList;

import org.json.JSONObject;

public class ResponseStartup extends ResponseBase {

	public int total;
	public int result;
	public long update_date;
	public ArrayList<ResponseStartupImage> images;
	
	public ResponseStartup() {
		super("RatvStartUp");
		// Starting with an empty list lets toJson pass a non-null list to the array helper when
		// nothing has been parsed.
		images = new ArrayList<ResponseStartupImage>();
	}

	@Override
	public void fromJson(String jsonString) {
		try {
			JSONObject jsonObject = new JSONObject(jsonString);
			if (!jsonObject.isNull("total")) {
				this.total = jsonObject.getInt("total");
			}
			if (!jsonObject.isNull("result")) {
				this.result = jsonObject.getInt("result");
			}
			if (!jsonObject.isNull("update_date")) {
				this.update_date = jsonObject.getLong("update_date");
			}
			// A present "images" key replaces the list as a whole instead of appending to it, so a
			// second parse drops the entries from the first.
			if (!jsonObject.isNull("images")) {
				this.images = UtilsJson.getArrayListFromJsonArray(ResponseStartupImage.class, jsonObject.getString("images"));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		super.fromJson(jsonString);
	}

	public JSONObject toJson() {
		JSONObject jsonObject = null;
		try {
			jsonObject = super.toJson();
			jsonObject.put("total", this.total);
			jsonObject.put("result", this.result);
			jsonObject.put("update_date", this.update_date);
			jsonObject.put("images", UtilsJson.getJsonArrayFromJsonBaseArrayList(this.images));
		} catch (Exception e) {
			e.printStackTrace();
			jsonObject = super.toJson();
		}
		
		return jsonObject;
	}
}
