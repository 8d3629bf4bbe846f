/*
 * Carries three int values, last_index, first_index and all_index, nested inside each search hit.
 * fromJson reads them from the hit's video_index_info text, and toJson writes them back as
 * numbers.
 */
package com.calnolix.rapoosdk.video.business.videostore;

import com.calnolix.rapoosdk.model.ResponseBase;

import org.json.JSONObject;

public class ResponseMGTVSearchIndexInfo extends ResponseBase {
    public int last_index;
    public int first_index;
    public int all_index;

    public ResponseMGTVSearchIndexInfo() {
        super("MGTVSearch");
    }

    /**
     * Each value stays 0 on a fresh instance when its key is absent or null. A payload holding
     * only an all_index of 12 yields first_index 0, last_index 0 and all_index 12.
     */
    @Override
    public void fromJson(String json) {
        try {
            JSONObject obj = new JSONObject(json);
            if(!obj.isNull("last_index")) {
                last_index = obj.getInt("last_index");
            }
            if(!obj.isNull("first_index")) {
                first_index = obj.getInt("first_index");
            }
            if(!obj.isNull("all_index")) {
                all_index = obj.getInt("all_index");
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
            jsonObject.put("last_index", last_index);
            jsonObject.put("first_index", first_index);
            jsonObject.put("all_index", all_index);
        } catch (Exception e) {
            e.printStackTrace();

            jsonObject = super.toJson();
        }

        return jsonObject;
    }

}
