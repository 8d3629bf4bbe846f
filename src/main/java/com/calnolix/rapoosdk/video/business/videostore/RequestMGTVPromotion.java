package com.calnolix.rapoosdk.video.business.videostore;

import com.calnolix.rapoosdk.model.RequestBase;
import com.calnolix.rapoosdk.model.constants.ConstantResources;

import java.util.HashMap;

/**
 * MGTV header promotions from the store (ResponseMGTVPromotion); the store token goes in the
 * "token" header as in RequestMGTVCategoryList.
 */
public class RequestMGTVPromotion extends RequestBase {

    public String token;

    public RequestMGTVPromotion() {
        super("RatvMGTVCategoryPromotion");
    }

    @Override
    protected HashMap<String, String> getHeaders() {
        HashMap<String, String> headers = super.getHeaders();
        headers.put("token", token);
        return headers;
    }

    /**
     * RATV_MGTV_PROMOTION's path on the store host in use (RATV_INCSTAGE_, which the debug url
     * file can redirect).
     */
    @Override
    protected String getUrl() {
        return ConstantResources.RATV_INCSTAGE_ + "/mgtv/api/promotion";
    }
}
