/*
 * Holds the parsed favourite list. fromJson turns the favouriteList array into
 * ResponseKtvFavoriteGetInfo items and then lets ResponseBase read the same text. toJson adds the
 * list to the JSON built by ResponseBase.
 */
package com.calnolix.rapoosdk.ktv.business.tianlaiktv;

import com.calnolix.rapoosdk.model.ResponseBase;
import com.calnolix.rapoosdk.utils.UtilsJson;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * 收藏列表
 */
public class ResponseKtvFavoriteGet extends ResponseBase {

    public ArrayList<ResponseKtvFavoriteGetInfo> favouriteList = new ArrayList<ResponseKtvFavoriteGetInfo>();

    public ResponseKtvFavoriteGet() {
        super("ResponseKtvFavoriteGet");
    }

    @Override
    public void fromJson(String info) {
        try {
            JSONObject jsonObject = new JSONObject(info);

            // A missing or null favouriteList leaves the list as it was, which is empty for a new
            // object.
            if (!jsonObject.isNull("favouriteList")) {
                this.favouriteList = UtilsJson.getArrayListFromJsonArray(ResponseKtvFavoriteGetInfo.class, jsonObject.getString("favouriteList"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Runs even when parsing above failed, so the base fields can still be filled.
        super.fromJson(info);
    }
    
    @Override
    public JSONObject toJson() {
        JSONObject jsonObject = null;
        
        try {
            jsonObject = super.toJson();
            
            jsonObject.put("favouriteList", UtilsJson.getJsonArrayFromJsonBaseArrayList(this.favouriteList));
        } catch (Exception e) {
            e.printStackTrace();
            // If adding the list fails, the base JSON is built again and returned without the
            // list.
            jsonObject = super.toJson();
        }
        
        return jsonObject;
    }
}
