/*
 * Describes a paged video search against RATV_VIDEO_MANGUO_SEARCH. Public fields hold the query,
 * and getParams adds each one as a string parameter to the base map. setKey copies a single term
 * into all four Search*Val fields, so callers normally set the term once and then adjust paging
 * before the request is built.
 */
package com.calnolix.rapoosdk.video.business.videostore;

import com.calnolix.rapoosdk.model.RequestBase;
import com.calnolix.rapoosdk.model.constants.ConstantResources;

import java.util.HashMap;

public class RequestMGTVSearch extends RequestBase {

    public String Func = "VideoSearch";
    /**
     * PageSize and PageNo default to 0, and that value is sent as "0" unless the caller sets them.
     */
    public int PageSize;
    public int PageNo;
    public String Version = "3.2.100.55.2.ZW.4.3_Release";
    public String SearchKeyVal;
    public String SearchPinyinVal;
    public String SearchActorsVal;
    public String SearchDirectorVal;
    /**
     * Pipe-separated list that is sent unchanged unless overridden.
     */
    public String SearchCategory = "movie|TVseries|variety|music|animation|documentary";
    public int SearchOrder = 3;

    public RequestMGTVSearch() {
        super("MGTVSearch");
    }

    public void setKey(String key) {
        // The chained assignment gives all four fields the same reference, including null.
        SearchKeyVal = SearchPinyinVal = SearchActorsVal = SearchDirectorVal = key;
    }

    @Override
    protected String getUrl() {
        return ConstantResources.RATV_VIDEO_MANGUO_SEARCH;
    }

    @Override
    protected HashMap<String, String> getParams() {
        HashMap<String, String> params = super.getParams();

        params.put("Func", Func);
        params.put("Version", Version);
        params.put("PageSize", String.valueOf(PageSize));
        params.put("PageNo", String.valueOf(PageNo));

        params.put("SearchKeyVal", SearchKeyVal);
        params.put("SearchPinyinVal", SearchPinyinVal);
        params.put("SearchActorsVal", SearchActorsVal);
        params.put("SearchDirectorVal", SearchDirectorVal);
        params.put("SearchCategory", SearchCategory);
        params.put("SearchOrder", String.valueOf(SearchOrder));
        return params;
    }
}
