/*
 * Models a video category list reply: total, result, an order string, update_date and three lists
 * of ResponseVideoInfo named categories, promotions and ranks. All three lists go through the same
 * UtilsJson array helpers in both directions. The base ResponseBase parse runs after the fields
 * added here, and the base serialization runs before them.
 */
package com.calnolix.rapoosdk.video.business.videostore;

import com.calnolix.rapoosdk.model.ResponseBase;
import com.calnolix.rapoosdk.utils.UtilsJson;

import java.util.ArrayList;

import org.json.JSONObject;

public class ResponseVideoCategoryList extends ResponseBase {

	public long total;
	public long result;
	public String order;
	public long update_date;
	public ArrayList<ResponseVideoInfo> categories;
	public ArrayList<ResponseVideoInfo> promotions;
	public ArrayList<ResponseVideoInfo> ranks;
	
	public ResponseVideoCategoryList() {
		super("VideoCategoryList");
		// Each list starts empty so toJson has non-null lists to hand to UtilsJson before any
		// parse.
		this.categories = new ArrayList<ResponseVideoInfo>();
		this.promotions = new ArrayList<ResponseVideoInfo>();
		this.ranks = new ArrayList<ResponseVideoInfo>();
	}

	@Override
	public void fromJson(String jsonString) {
		// Keys are read in order, so an error on one stops the rest. A malformed "categories"
		// value, for example, leaves promotions and ranks as they were, while the base fromJson
		// still runs after the catch.
		try {
			JSONObject jsonObject = new JSONObject(jsonString);
			if (!jsonObject.isNull("total")) {
				this.total = jsonObject.getLong("total");
			}
			if (!jsonObject.isNull("result")) {
				this.result = jsonObject.getLong("result");
			}
			if (!jsonObject.isNull("order")) {
				this.order = jsonObject.getString("order");
			}
			if (!jsonObject.isNull("update_date")) {
				this.update_date = jsonObject.getLong("update_date");
			}
			if (!jsonObject.isNull("categories")) {
				this.categories = UtilsJson.getArrayListFromJsonArray(ResponseVideoInfo.class, jsonObject.getString("categories"));
			}
			if (!jsonObject.isNull("promotions")) {
				this.promotions = UtilsJson.getArrayListFromJsonArray(ResponseVideoInfo.class, jsonObject.getString("promotions"));
			}
			if (!jsonObject.isNull("ranks")) {
				this.ranks = UtilsJson.getArrayListFromJsonArray(ResponseVideoInfo.class, jsonObject.getString("ranks"));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		super.fromJson(jsonString);
	}

	public JSONObject toJson() {
		JSONObject jsonObject = null;
		// A failing list conversion makes the method return a second super.toJson() result
		// instead.
		try {
			jsonObject = super.toJson();
			jsonObject.put("total", this.total);
			jsonObject.put("result", this.result);
			jsonObject.put("order", this.order);
			jsonObject.put("update_date", this.update_date);
			jsonObject.put("categories", UtilsJson.getJsonArrayFromJsonBaseArrayList(this.categories));
			jsonObject.put("promotions", UtilsJson.getJsonArrayFromJsonBaseArrayList(this.promotions));
			jsonObject.put("ranks", UtilsJson.getJsonArrayFromJsonBaseArrayList(this.ranks));
		} catch (Exception e) {
			e.printStackTrace();
			jsonObject = super.toJson();
		}
			
		return jsonObject;
	}
}
