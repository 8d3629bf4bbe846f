/*
 * Holds the code and info strings nested under a search reply's error key. ResponseMGTVSearch
 * passes it that nested text and embeds its toJson output as a string.
 */
package com.calnolix.rapoosdk.video.business.videostore;

import com.calnolix.rapoosdk.model.ResponseBase;

import org.json.JSONObject;

public class ResponseMGTVSearchError extends ResponseBase {
    public String code;
    public String info;

    public ResponseMGTVSearchError() {
        super("MGTVSearch");
    }

    /**
     * Either field keeps its previous value when its key is missing or JSON null. Any parse error
     * is printed before super.fromJson runs on the same text.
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
