/*
 * Converts a response to and from JSON. The base class handles its own part first, then UtilsJson
 * maps this object's fields onto the same JSON.
 */
package com.calnolix.rapoosdk.video.business.videostore;

import com.calnolix.rapoosdk.model.ResponseBase;
import com.calnolix.rapoosdk.utils.UtilsJson;

import org.json.JSONException;
import org.json.JSONObject;

class BasicRP extends ResponseBase {

    public BasicRP(String tag) {
        super(tag);
    }

    public JSONObject toJson() {
        JSONObject jsonObject = super.toJson();
        UtilsJson.toJson(this, jsonObject);
        return jsonObject;
    }

    public void fromJson(String Json) {
        super.fromJson(Json);
        try {
            // If the text is not valid JSON, the exception is only logged and this class's fields
            // stay as they were.
            UtilsJson.fromJson(this, new JSONObject(Json));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
