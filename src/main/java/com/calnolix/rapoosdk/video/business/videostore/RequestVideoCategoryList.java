package com.calnolix.rapoosdk.video.business.videostore;

import java.util.HashMap;

/**
 * Store video categories, promotions and ranks (ResponseVideoCategoryList). Like RequestVideoList
 * it has no URL of its own: the caller sets it with setRawUrl.
 */
public class RequestVideoCategoryList extends RequestCntvBase {

    public long page;
    public long pagesize;
    public String order;
    public long lastupdate;
    public String type;

    public String token;

    public RequestVideoCategoryList() {
        super("VideoCategoryList");
    }

    @Override
    protected HashMap<String,String> getHeaders() {
        HashMap<String,String> headers = super.getHeaders();
        headers.put("token",token);
        return headers;
    }

    /**
     * last_update always goes in, "0" when unset; paging only when pagesize is positive.
     */
    @Override
    protected HashMap<String,String> getParams() {
        HashMap<String,String> params = super.getParams();
        params.put("last_update",String.valueOf(lastupdate));
        if(type != null) {
            params.put("type",type);
        }
        if(pagesize > 0) {
            params.put("page",String.valueOf(page));
            params.put("pagesize",String.valueOf(pagesize));
        }
        if(order != null) {
            params.put("order",order);
        }
        return params;
    }
}
