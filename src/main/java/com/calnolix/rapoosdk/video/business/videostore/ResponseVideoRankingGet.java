/*
 * Holds a ranking response made of two lists of ResponseVideoRankingGetItem, stored under the JSON
 * keys "playTimes" and "favTimes". fromJson first applies UtilsJson to the whole object, then
 * rebuilds both lists from their arrays, and finally passes the raw string to the base class.
 * toJson works the other way round, starting from the base class's JSON.
 */
package com.calnolix.rapoosdk.video.business.videostore;

import com.calnolix.rapoosdk.model.ResponseBase;
import com.calnolix.rapoosdk.utils.UtilsJson;

import java.util.ArrayList;

import org.json.JSONObject;

//排行榜列表
public class ResponseVideoRankingGet extends ResponseBase {
	
	public ArrayList<ResponseVideoRankingGetItem> playTimes=new ArrayList<ResponseVideoRankingGetItem>();
	public ArrayList<ResponseVideoRankingGetItem> favTimes=new ArrayList<ResponseVideoRankingGetItem>();
	
	public ResponseVideoRankingGet() {
		super("VideoRankingGet");
	}
	
	
	@Override
	public void fromJson(String json) {
		try {
			JSONObject jsonObject = new JSONObject(json);
			UtilsJson.fromJson(this, jsonObject);
			// Each list is cleared before addAll, so calling fromJson again replaces the entries
			// instead of appending to them. If an exception is thrown partway through, a list that
			// was already cleared stays empty.
			playTimes.clear();
			playTimes.addAll(UtilsJson.getArrayListFromJsonArray(ResponseVideoRankingGetItem.class, jsonObject.optString("playTimes")));
			favTimes.clear();
			favTimes.addAll(UtilsJson.getArrayListFromJsonArray(ResponseVideoRankingGetItem.class, jsonObject.optString("favTimes")));
		} catch (Exception e) {
			e.printStackTrace();
		}
		super.fromJson(json);
	}
	
	@Override
	public JSONObject toJson() {
		JSONObject jsonObject = null;
		try {
			jsonObject = super.toJson();
			UtilsJson.toJson(this, jsonObject);
			jsonObject.put("playTimes", UtilsJson.getJsonArrayFromJsonBaseArrayList(playTimes));
			jsonObject.put("favTimes", UtilsJson.getJsonArrayFromJsonBaseArrayList(favTimes));
		} catch (Exception e) {
			e.printStackTrace();
			// On failure the result is a fresh base-class object, so neither list appears in it.
			jsonObject = super.toJson();
		}

		return jsonObject;
	}
	
}
