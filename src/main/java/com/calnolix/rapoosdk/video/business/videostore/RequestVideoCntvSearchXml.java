package com.calnolix.rapoosdk.video.business.videostore;

import com.calnolix.rapoosdk.model.constants.ConstantResources;

import java.util.HashMap;

/**
 * Keyword search on the CNTV search service with an XML reply (ResponseVideoCntvSearchXml).
 * Paging as in RequestVideoCntvSearchLabel: page 0, 50 items.
 */
public class RequestVideoCntvSearchXml extends RequestCntvBase {

    public String keyword;
    public int pageNumber;
    public int pageSize = 50;

    public RequestVideoCntvSearchXml() {
        super("VideoCntvSearchXml");
    }

    @Override
    protected String getUrl(){
        return ConstantResources.RATV_VIDEO_CNTV_SEARCH_XML;
    }

    @Override
    protected HashMap<String,String> getParams() {
        HashMap<String,String> params = super.getParams();
        params.put("keyword", keyword == null ? "" : keyword);
        params.put("pageNumber", String.valueOf(pageNumber));
        params.put("pageSize", String.valueOf(pageSize));
        return params;
    }
}
