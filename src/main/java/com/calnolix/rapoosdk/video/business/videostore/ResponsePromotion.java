/*
 * Wraps a list of ResponsePromotionInfo items that arrive under the pullMessageFormatList key.
 * Each element is parsed through UtilsJson, and the list is written back with
 * UtilsJson.getJsonArrayFromJsonBaseArrayList.
 */
package com.calnolix.rapoosdk.video.business.videostore;

import com.calnolix.rapoosdk.model.ResponseBase;
import com.calnolix.rapoosdk.utils.UtilsJson;

import java.util.ArrayList;

import org.json.JSONObject;

public class ResponsePromotion extends ResponseBase {
    public ArrayList<ResponsePromotionInfo> promotionInfos;
    public ResponsePromotion() {
        super("RatvPromotion");
        // Starts as an empty list so callers can iterate before, or without, a successful parse.
        promotionInfos = new ArrayList<>();
    }

    @Override
    public void fromJson(String json) {
        try {
            JSONObject obj = new JSONObject(json);
            // A missing or null pullMessageFormatList keeps the existing list, so a later parse
            // without the key does not clear earlier items.
            if(!obj.isNull("pullMessageFormatList")) {
                promotionInfos = UtilsJson.getArrayListFromJsonArray(ResponsePromotionInfo.class, obj.getString("pullMessageFormatList"));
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
            jsonObject.put("pullMessageFormatList", UtilsJson.getJsonArrayFromJsonBaseArrayList(promotionInfos));
        } catch (Exception e) {
            e.printStackTrace();

            jsonObject = super.toJson();
        }

        return jsonObject;
    }

}
