/*
 * Holds one type and url pair from a promotion entry's urls array. Each pair is parsed from its
 * element's JSON text and written back under the same two keys.
 */
package com.calnolix.rapoosdk.video.business.videostore;

import com.calnolix.rapoosdk.model.ResponseBase;

import org.json.JSONObject;

public class ResponseMGTVPromotionUrls extends ResponseBase {
    public String type;
    public String url;
    public ResponseMGTVPromotionUrls() {
        super("RatvMGTVCategoryPromotion");
    }

    /**
     * A missing or null key keeps the current value. Parse errors are printed, and super.fromJson
     * still receives the text.
     */
    @Override
    public void fromJson(String json) {
        try {
            JSONObject obj = new JSONObject(json);
            if(!obj.isNull("type")) {
                type = obj.getString("type");
            }
            if(!obj.isNull("url")) {
                url = obj.getString("url");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        super.fromJson(json);
    }

    /**
     * If either put throws, the result falls back to a fresh super.toJson() without type or url.
     */
    @Override
    public JSONObject toJson() {
        JSONObject jsonObject = null;

        try {
            jsonObject = super.toJson();
            jsonObject.put("type", type);
            jsonObject.put("url", url);
        } catch (Exception e) {
            e.printStackTrace();

            jsonObject = super.toJson();
        }

        return jsonObject;
    }

}
