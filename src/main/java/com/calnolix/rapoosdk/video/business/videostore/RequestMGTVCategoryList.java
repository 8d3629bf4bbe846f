/*
 * Requests the recommended home list through a fixed query string on RATV_VIDEO_MANGUO_SEARCH, and
 * adds the caller-set token as a header.
 */
package com.calnolix.rapoosdk.video.business.videostore;

import com.calnolix.rapoosdk.model.RequestBase;
import com.calnolix.rapoosdk.model.constants.ConstantResources;

import java.util.HashMap;

public class RequestMGTVCategoryList extends RequestBase {

    public String token;

    @Override
    protected HashMap<String, String> getHeaders() {
        HashMap<String, String> headers = super.getHeaders();
        headers.put("token", token);
        return headers;
    }

    public RequestMGTVCategoryList() {
        super("RatvMGTVCategoryList");
        // The query is built into the raw URL, so paging is fixed at page 1 with 50 items and
        // cannot be changed through fields.
        setRawUrl(ConstantResources.RATV_VIDEO_MANGUO_SEARCH + "?Func=GetRecommendHome&PageSize=50&PageNo=1&Version=3.2.100.55.2.ZW.4.3_Release");
    }

}
