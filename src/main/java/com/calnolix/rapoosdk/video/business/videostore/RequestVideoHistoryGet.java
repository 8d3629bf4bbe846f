/*
 * Fetches watch history from RATV_SERVICE_VIDEO_HISTORY. The token is sent as Authorization, and a
 * new data object holds just source. The method is left to RequestBaseWithJ because getAction is
 * not overridden.
 */
package com.calnolix.rapoosdk.video.business.videostore;

import com.calnolix.rapoosdk.model.RequestBaseWithJ;
import com.calnolix.rapoosdk.model.constants.ConstantResources;

import java.util.HashMap;

import org.json.JSONObject;

public class RequestVideoHistoryGet extends RequestBaseWithJ {

    public String accessToken;
    /**
     * Defaults to 0, which RequestVideoFavouritePost calls SOURCE_CNTV.
     */
    public long source;

    public RequestVideoHistoryGet() {
        super("VideoHistoryGet");
    }

    @Override
    protected HashMap<String,String> getHeaders() {
        HashMap<String,String> params = super.getHeaders();
        params.put("Authorization",accessToken);
        return params;
    }

    @Override
    protected JSONObject getDataJsonObject() {
        JSONObject js = new JSONObject();
        try {
            js.put("source", source);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return js;
    }

    @Override
    protected String getUrl(){
        return ConstantResources.RATV_SERVICE_VIDEO_HISTORY;
    }
}
