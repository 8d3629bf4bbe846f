/*
 * Holds the code and info strings nested under the error key of a category list reply. fromJson
 * reads them from JSON text, and toJson writes them back on top of whatever the base class
 * serialises.
 */
package com.calnolix.rapoosdk.video.business.videostore;

import com.calnolix.rapoosdk.model.ResponseBase;

import org.json.JSONObject;

public class ResponseMGTVCategoryError extends ResponseBase {
    public String code;
    public String info;

    public ResponseMGTVCategoryError() {
        super("RatvMGTVCategoryList");
    }

    /**
     * A missing or JSON null key leaves code or info unchanged. Unreadable text is only printed,
     * and super.fromJson still runs on the same input.
     */
    @Override
    public void fromJson(String json) {
        try {
            JSONObject obj = new JSONObject(json);
            if(!obj.isNull("code")) {
                code = obj.getString("code");
            }
            if(!obj.isNull("info")) {
                info = obj.getString("info");
            }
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
            jsonObject.put("code", code);
            jsonObject.put("info", info);
        } catch (Exception e) {
            e.printStackTrace();

            jsonObject = super.toJson();
        }

        return jsonObject;
    }

}
