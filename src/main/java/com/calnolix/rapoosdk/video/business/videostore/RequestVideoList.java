package com.calnolix.rapoosdk.video.business.videostore;

import java.util.HashMap;

public class RequestVideoList extends RequestCntvBase {

    public long page;
    public long pagesize;
    public String order;
    public long lastupdate;
    public String type;

    public String token;
    public String select;       // do not use now
    public RequestVideoList() {
        super("VideoList");
    }

    @Override
    protected HashMap<String,String> getHeaders() {
        HashMap<String,String> params = super.getHeaders();
        params.put("token",token);
        return params;
    }

    /**
     * last_update always goes in, "0" when unset; type is left out when null rather than sent as
     * null; paging only when pagesize is positive.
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
