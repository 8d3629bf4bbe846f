/*
 * Models one startup image entry (id, name, image, update_date), the element type that
 * ResponseStartup asks UtilsJson to build from its "images" array. It is serialized back field by
 * field on top of the base JSON.
 */
package com.calnolix.rapoosdk.video.business.videostore;

import com.calnolix.rapoosdk.model.ResponseBase;

import org.json.JSONObject;

public class ResponseStartupImage extends ResponseBase {

	public int id;
	public String name;
	public String image;
	public long update_date;
	
	public ResponseStartupImage() {
		super("RatvStartUpImage");
	}

	@Override
	public void fromJson(String jsonString) {
		// Absent or null keys keep their defaults, so a bare {} yields id 0, update_date 0 and
		// null strings. toJson then drops name and image, because put with a null value removes
		// the key.
		try {
			JSONObject jsonObject = new JSONObject(jsonString);
			if (!jsonObject.isNull("id")) {
				this.id = jsonObject.getInt("id");
			}
			if (!jsonObject.isNull("name")) {
				this.name = jsonObject.getString("name");
			}
			if (!jsonObject.isNull("image")) {
				this.image = jsonObject.getString("image");
			}
			if (!jsonObject.isNull("update_date")) {
				this.update_date = jsonObject.getLong("update_date");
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
			jsonObject.put("id", this.id);
			jsonObject.put("name", this.name);
			jsonObject.put("image", this.image);
			jsonObject.put("update_date", this.update_date);
		} catch (Exception e) {
			e.printStackTrace();
			jsonObject = super.toJson();
		}
		
		return jsonObject;
	}
}
