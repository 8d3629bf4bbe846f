package com.calnolix.rapoosdk.video.business.videostore;

import com.calnolix.rapoosdk.model.RequestBaseWithJ;
import com.calnolix.rapoosdk.model.constants.ConstantResources;

import java.util.HashMap;

/**
 * Asks for the account's state of one video (favourite, history, ids); the reply is a
 * ResponseVideoIdGet.
 */
public class RequestVideoIdGet extends RequestBaseWithJ {

    public String accessToken;
    public String id;

    public RequestVideoIdGet() {
        super("VideoIdGet");
    }

    @Override
    protected HashMap<String,String> getHeaders() {
        HashMap<String,String> params = super.getHeaders();
        params.put("Authorization",accessToken);
        return params;
    }

    /**
     * The video id goes into the path, e.g. ".../video/42".
     */
    @Override
    protected String getUrl(){
        return String.format(ConstantResources.RATV_SERVICE_VIDEO_, id);
    }
}
