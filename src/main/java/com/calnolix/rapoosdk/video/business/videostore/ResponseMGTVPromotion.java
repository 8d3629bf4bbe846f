/*
 * Top-level promotion reply holding a total, a result number, an order string, an update_date and
 * a list of ResponseMGTVPromotionInfo items. Each item is parsed by its own fromJson through
 * UtilsJson.
 */
package com.calnolix.rapoosdk.video.business.videostore;

import com.calnolix.rapoosdk.model.ResponseBase;
import com.calnolix.rapoosdk.utils.UtilsJson;

import java.util.ArrayList;

import org.json.JSONObject;

public class ResponseMGTVPromotion extends ResponseBase {
    public int total;
    public String order;
    public long update_date;
    public ArrayList<ResponseMGTVPromotionInfo> promotions;

    /**
     * Read from the result key alongside total, and stays 0 when that key is absent or null.
     */
    public int result;

    public ResponseMGTVPromotion() {
        super("RatvMGTVCategoryPromotion");
    }

    /**
     * The numbers and order are read before the list. A failure on promotions still leaves total,
     * result, order and update_date set from the same payload, and the base class parses the text
     * afterwards either way.
     */
    @Override
    public void fromJson(String json) {
        try {
            JSONObject obj = new JSONObject(json);
            if(!obj.isNull("total")) {
                total = obj.getInt("total");
            }
            if(!obj.isNull("result")) {
                result = obj.getInt("result");
            }
            if(!obj.isNull("order")) {
                order = obj.getString("order");
            }
            if(!obj.isNull("update_date")) {
                update_date = obj.getLong("update_date");
            }
            if(!obj.isNull("promotions")) {
                promotions = UtilsJson.getArrayListFromJsonArray(ResponseMGTVPromotionInfo.class, obj.getString("promotions"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        super.fromJson(json);
    }

    /**
     * On any exception the partly built object is replaced by a fresh super.toJson() result.
     */
    @Override
    public JSONObject toJson() {
        JSONObject jsonObject = null;

        try {
            jsonObject = super.toJson();
            jsonObject.put("total", total);
            jsonObject.put("result", result);
            jsonObject.put("order", order);
            jsonObject.put("update_date", update_date);
            jsonObject.put("promotions", promotions);
        } catch (Exception e) {
            e.printStackTrace();

            jsonObject = super.toJson();
        }

        return jsonObject;
    }

}
