/*
 * Builds a promotion request to RATV_PROMOTION. The JSON data object from RequestBaseWithJ gets
 * the id and three key fields, and the parameters get type. The data object is only filled when
 * the base returns one.
 */
package com.calnolix.rapoosdk.video.business.videostore;

import com.calnolix.rapoosdk.model.RequestBaseWithJ;
import com.calnolix.rapoosdk.model.constants.ConstantResources;

import java.util.HashMap;

import org.json.JSONObject;

public class RequestPromotion extends RequestBaseWithJ {


    public String appKey;
    public String sortKey;
    public String subKey;
    public int pushMessageId;
    /**
     * The empty-string default means the type parameter is sent empty rather than null unless it
     * is changed.
     */
    public String type = "";

    public RequestPromotion() {
        super("RatvPromotion");
        setRawUrl(ConstantResources.RATV_PROMOTION);
    }

    @Override
    protected JSONObject getDataJsonObject() {
        JSONObject jsData = super.getDataJsonObject();
        if (jsData != null) {
            try {
                jsData.put("pushMessageId", pushMessageId);
                jsData.put("appKey", appKey);
                jsData.put("subKey", subKey);
                jsData.put("sortKey", sortKey);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return jsData;
    }


    @Override
    protected HashMap<String,String> getParams() {
        HashMap<String,String> params = super.getParams();
        params.put("type",type);
        return params;
    }
}
