/*
 * Video detail request on the Cntv base. It sends keyword as a parameter and token as a header.
 * select is only written into the deprecated extra JSON object.
 */
package com.calnolix.rapoosdk.video.business.videostore;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class RequestVideoDetail extends RequestCntvBase {

    public String keyword;
    public String token;
    public String select;  // do not use it now

    @Deprecated
    public JSONObject getExtraJsonObject() {
        JSONObject jsData = super.getExtraJsonObject();
        try {
            // Adds select to the object returned by the base; a JSON error is only logged.
            jsData.put("select", select);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsData;
    }


    public RequestVideoDetail() {
        super("VideoDetail");
    }

    @Override
    protected HashMap<String,String> getParams() {
        HashMap<String,String> params = super.getParams();
        params.put("keyword",keyword);
        return params;
    }
    @Override
    protected HashMap<String,String> getHeaders() {
        HashMap<String,String> params = super.getHeaders();
        params.put("token",token);
        return params;
    }

}
