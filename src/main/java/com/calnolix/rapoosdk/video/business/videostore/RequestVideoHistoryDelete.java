/*
 * Removes history entries with a DELETE to RATV_SERVICE_VIDEO_HISTORY, using accessToken as the
 * Authorization header. The data object is created fresh, not taken from RequestBaseWithJ, so it
 * holds only the videoHistoryIds array produced by UtilsJson.
 */
package com.calnolix.rapoosdk.video.business.videostore;

import com.calnolix.rapoosdk.model.RequestBaseWithJ;
import com.calnolix.rapoosdk.model.constants.ConstantResources;
import com.calnolix.rapoosdk.utils.UtilsJson;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;

public class RequestVideoHistoryDelete extends RequestBaseWithJ {

    public String accessToken;
    /**
     * Empty by default; the ids must be added before the request is built.
     */
    public ArrayList<Long> videoHistoryIds = new ArrayList<Long>();

    public RequestVideoHistoryDelete() {
        super("VideoHistoryDelete");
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
            js.put("videoHistoryIds", UtilsJson.getJsonArrayFromObjectArrayList(videoHistoryIds));
        } catch (Exception e) {
            // Any conversion error is only logged, and the object goes out without the ids.
            e.printStackTrace();
        }
        return js;
    }

    @Override
    protected String getAction() {
        return "DELETE";
    }

    @Override
    protected String getUrl(){
        return ConstantResources.RATV_SERVICE_VIDEO_HISTORY;
    }
}
