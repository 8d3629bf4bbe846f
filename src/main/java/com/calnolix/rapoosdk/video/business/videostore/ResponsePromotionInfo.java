/*
 * Models a promotion reply as a ResponseBase with a nested sort (key and subKey), a nested content
 * (a title plus a ResponsePromotionContentInfo body), a time and an id. Parsing goes from outer to
 * inner: fromJson reads each present key, hands the nested objects' JSON text to their own
 * fromJson, and then calls the base fromJson. toJson mirrors this by extending the base object and
 * embedding the nested toJson results.
 */
package com.calnolix.rapoosdk.video.business.videostore;

import com.calnolix.rapoosdk.model.ResponseBase;

import org.json.JSONObject;

public class ResponsePromotionInfo extends ResponseBase {

	public ResponsePromotionSort sort;
	public ResponsePromotionContent content;
	public long time;
	public int id;
	
	/**
	 * The nested objects are created here so fromJson and toJson can call into them without null
	 * checks, even before any parse.
	 */
	public ResponsePromotionInfo() {
		super("RatvPromotionInfo");
		this.sort = new ResponsePromotionSort();
		this.content = new ResponsePromotionContent();
	}

	@Override
	public void fromJson(String jsonString) {
		// Keys are read one at a time, and a missing or JSON-null key leaves the current value, so
		// time and id stay 0 when absent. A failure on one key skips every key after it, but the
		// base fromJson below still runs.
		try {
			JSONObject jsonObject = new JSONObject(jsonString);
			if (!jsonObject.isNull("sort")) {
				this.sort.fromJson(jsonObject.getString("sort"));
			}
			if (!jsonObject.isNull("content")) {
				this.content.fromJson(jsonObject.getString("content"));
			}
			if (!jsonObject.isNull("time")) {
				this.time = jsonObject.getLong("time");
			}
			if (!jsonObject.isNull("id")) {
				this.id = jsonObject.getInt("id");
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		super.fromJson(jsonString);
	}

	public JSONObject toJson() {
		JSONObject jsonObject = null;
		// If any put fails, the method falls back to a second super.toJson() result.
		try {
			jsonObject = super.toJson();
			jsonObject.put("sort", this.sort.toJson());
			jsonObject.put("content", this.content.toJson());
			jsonObject.put("time", this.time);
			jsonObject.put("id", this.id);
		} catch (Exception e) {
			e.printStackTrace();
			jsonObject = super.toJson();
		}
		
		return jsonObject;
	}

	public static class ResponsePromotionContent extends ResponseBase {

		public String title;
		public ResponsePromotionContentInfo body;
		
		public ResponsePromotionContent() {
			super("RatvPromotionContent");
			this.body = new ResponsePromotionContentInfo();
		}

		@Override
		public void fromJson(String jsonString) {
			try {
				JSONObject jsonObject = new JSONObject(jsonString);
				if (!jsonObject.isNull("title")) {
					this.title = jsonObject.getString("title");
				}
				if (!jsonObject.isNull("body")) {
					this.body.fromJson(jsonObject.getString("body"));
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
				// A null title is left out of the output, because JSONObject.put with a null value
				// removes the key.
				jsonObject.put("title", this.title);
				jsonObject.put("body", this.body.toJson());
			} catch (Exception e) {
				e.printStackTrace();
				jsonObject = super.toJson();
			}
			
			return jsonObject;
		}
	}

	public static class ResponsePromotionSort extends ResponseBase {

		public String key;
		public String subKey;
		
		public ResponsePromotionSort() {
			super("RatvPromotionSort");
		}

		@Override
		public void fromJson(String jsonString) {
			try {
				JSONObject jsonObject = new JSONObject(jsonString);
				if (!jsonObject.isNull("key")) {
					this.key = jsonObject.getString("key");
				}
				if (!jsonObject.isNull("subKey")) {
					this.subKey = jsonObject.getString("subKey");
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
				jsonObject.put("key", this.key);
				jsonObject.put("subKey", this.subKey);
			} catch (Exception e) {
				e.printStackTrace();
				jsonObject = super.toJson();
			}
			
			return jsonObject;
		}
		
	}
}
