/*
 * Cntv-based request that adds the caller's token as a header; the URL and parameters come from
 * the base.
 */
package com.calnolix.rapoosdk.video.business.videostore;

import java.util.HashMap;

public class RequestVideoRaw extends RequestCntvBase {

    public String token;
    public RequestVideoRaw() {
        super("VideoRaw");

    }

    @Override
    protected HashMap<String,String> getHeaders() {
        HashMap<String,String> params = super.getHeaders();
        params.put("token",token);
        return params;
    }

}
