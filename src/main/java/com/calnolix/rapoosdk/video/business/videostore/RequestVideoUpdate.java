/*
 * Sends the ids list as a JSON body of the form {"ids":[...]} built in getBody, with token added
 * as a header. If building that JSON fails, the body from the base request is used instead.
 */
package com.calnolix.rapoosdk.video.business.videostore;

import com.calnolix.rapoosdk.utils.UtilsJson;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;

public class RequestVideoUpdate extends RequestCntvBase {

    public String token;

    public RequestVideoUpdate() {
        super("VideoUpdate");
    }

    /**
     * Starts empty; callers append ids before the body is built.
     */
    public ArrayList<Long> ids = new ArrayList<Long>();

    @Override
    protected HashMap<String,String> getHeaders() {
        HashMap<String,String> params = super.getHeaders();
        params.put("token",token);
        return params;
    }

    @Override
    protected String getBody() {
        String str;
        try {
            JSONObject js = new JSONObject();
            // UtilsJson turns the list into a JSON array, and a new object is made on each call,
            // so later changes to ids show up on the next build.
            js.put("ids", UtilsJson.getJsonArrayFromObjectArrayList(ids));
            str = js.toString();
        } catch (Exception e) {
            e.printStackTrace();
            // fall back to the default body
            str = super.getBody();
        }
        return str;

    }
}
