/*
 * Holds the toview object of a song entry: a type string plus an optional nested
 * ResponseKtvTianlaiToViewContentInfo, converted to and from JSON.
 */
package com.calnolix.rapoosdk.ktv.business.tianlaiktv;

import com.calnolix.rapoosdk.model.ResponseBase;

import org.json.JSONObject;

public class ResponseKtvTianlaiToViewInfo extends ResponseBase {
    public String type;
    /**
     * Null until a parse meets a non-null content key; each such parse builds a new instance, so
     * earlier nested values are not carried over.
     */
    public ResponseKtvTianlaiToViewContentInfo content;

    public ResponseKtvTianlaiToViewInfo() {
        super(ResponseKtvTianlaiToViewInfo.class.getSimpleName());
    }

    @Override
    public void fromJson(String jsonString) {
        JSONObject jsonObject;

        try {
            jsonObject = new JSONObject(jsonString);

            if (!jsonObject.isNull("type")) type = jsonObject.getString("type");
            if (!jsonObject.isNull("content")) {
                content = new ResponseKtvTianlaiToViewContentInfo();
                content.fromJson(jsonObject.getString("content"));
            }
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
            result.put("type", this.type);
            result.put("content", this.content);
        } catch (Exception e) {
            e.printStackTrace();
            // A failed put returns the base object without type or content.
            result = super.toJson();
        }

        return result;
    }
}
