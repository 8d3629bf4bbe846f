/*
 * Wraps a single online string from a preview response, reading it only when the key is present
 * and non-null and writing it back with toJson on top of the base object.
 */
package com.calnolix.rapoosdk.ktv.business.tianlaiktv;

import com.calnolix.rapoosdk.model.ResponseBase;

import org.json.JSONObject;

public class ResponseKtvTianlaiPreview extends ResponseBase {
    public static final int SEARCH_TYPE_ARTIST = 1;
    public static final int SEARCH_TYPE_SONG = 2;

    public String online;

    public ResponseKtvTianlaiPreview() {
        super(ResponseKtvTianlaiPreview.class.getSimpleName());
    }

    @Override
    public void fromJson(String jsonString) {
        JSONObject jsonObject;

        try {
            jsonObject = new JSONObject(jsonString);

            // A missing online key leaves the field null, and toJson then leaves the key out
            // because org.json drops null values.
            if (!jsonObject.isNull("online")) online = jsonObject.getString("online");
        } catch (Exception e) {
            e.printStackTrace();
        }

        super.fromJson(jsonString);
    }

    @Override
    public JSONObject toJson() {
        JSONObject result;

        try {
            result = super.toJson();
            result.put("online", this.online);
        } catch (Exception e) {
            e.printStackTrace();
            result = super.toJson();
        }

        return result;
    }
}
