package com.calnolix.rapoosdk.video.business.videostore;

import com.calnolix.rapoosdk.model.constants.ConstantResources;

import java.util.HashMap;

/**
 * Keyword search on the CNTV search service (JSON reply, ResponseVideoCntvSearch). start is the
 * offset of the first result and limit the batch size.
 */
public class RequestVideoCntvSearch extends RequestCntvBase {

    public String keyword;
    public int start;
    public int limit;

    public RequestVideoCntvSearch() {
        super("VideoCntvSearch");
    }

    @Override
    protected String getUrl(){
        return ConstantResources.RATV_VIDEO_CNTV_SEARCH;
    }

    /**
     * A null keyword is sent as an empty string, since a null value would break the query.
     */
    @Override
    protected HashMap<String,String> getParams() {
        HashMap<String,String> params = super.getParams();
        params.put("keyword", keyword == null ? "" : keyword);
        params.put("start", String.valueOf(start));
        params.put("limit", String.valueOf(limit));
        return params;
    }
}
