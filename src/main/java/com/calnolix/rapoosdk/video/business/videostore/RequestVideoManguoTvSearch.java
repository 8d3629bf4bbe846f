/*
 * Paged search on RATV_VIDEO_MANGUO_SEARCH built on the Cntv base. getParams sends the nine public
 * query fields as strings, and setKey fills the four Search*Val fields from one term. Unlike
 * RequestMGTVSearch, it sends SearchType, uses long paging fields and has no category or order.
 */
package com.calnolix.rapoosdk.video.business.videostore;

import com.calnolix.rapoosdk.model.constants.ConstantResources;

import java.util.HashMap;

public class RequestVideoManguoTvSearch extends RequestCntvBase {



    public RequestVideoManguoTvSearch() {
        super("VideoManguoTvSearch");
    }

    @Override
    protected String getUrl(){
        return ConstantResources.RATV_VIDEO_MANGUO_SEARCH;
    }

    public String Func = "VideoSearch";
    public String Version = "3.2.100.55.2.ZW.4.3_Release";
    /**
     * Both default to 0 and are sent as "0" unless set.
     */
    public long PageSize;
    public long PageNo;

    public String SearchType ="0";

    public String SearchKeyVal;
    public String SearchPinyinVal;
    public String SearchActorsVal;
    public String SearchDirectorVal;

    public void setKey(String key) {
        // All four fields end up with the same reference, including null.
        this.SearchPinyinVal = this.SearchKeyVal = this.SearchActorsVal = this.SearchDirectorVal = key;
    }

    @Override
    protected HashMap<String,String> getParams() {
        HashMap<String,String> params = super.getParams();
        params.put("SearchType"  , SearchType);
        params.put("SearchKeyVal"   , SearchKeyVal);
        params.put("SearchPinyinVal"   , SearchPinyinVal);
        params.put("SearchActorsVal"  , SearchActorsVal);
        params.put("SearchDirectorVal"  , SearchDirectorVal);
        params.put("PageNo"   , String.valueOf(PageNo));
        params.put("PageSize" , String.valueOf(PageSize));
        params.put("Func"     , Func);
        params.put("Version"  , Version);
        return params;
    }


}
