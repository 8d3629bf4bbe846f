package com.calnolix.rapoosdk.video.business.videostore;

import com.calnolix.rapoosdk.model.RequestBaseWithJ;
import com.calnolix.rapoosdk.model.constants.ConstantResources;

import java.util.HashMap;

/**
 * Video ranking by play and favourite counts (ResponseVideoRankingGet).
 */
public class RequestVideoRankingGet extends RequestBaseWithJ {

    public String accessToken;

    public RequestVideoRankingGet() {
        super("VideoRankingGet");
    }

    @Override
    protected HashMap<String,String> getHeaders() {
        HashMap<String,String> params = super.getHeaders();
        params.put("Authorization",accessToken);
        return params;
    }

    @Override
    protected String getUrl(){
        return ConstantResources.RATV_SERVICE_VIDEO_RANKING;
    }
}
