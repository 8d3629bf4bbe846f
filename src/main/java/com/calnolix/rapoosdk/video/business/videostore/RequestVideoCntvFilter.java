/*
 * Fetches filter keywords from RATV_VIDEO_CNTV_FILTER_KEYWORDS; the getParams override returns the
 * base map unchanged.
 */
package com.calnolix.rapoosdk.video.business.videostore;

import com.calnolix.rapoosdk.model.constants.ConstantResources;

import java.util.HashMap;

public class RequestVideoCntvFilter extends RequestCntvBase {

    public RequestVideoCntvFilter() {
        super("VideoCntvFileter");
    }
    @Override
    protected String getUrl(){
        return ConstantResources.RATV_VIDEO_CNTV_FILTER_KEYWORDS;
    }

    @Override
    protected HashMap<String,String> getParams() {
        HashMap<String,String> params = super.getParams();

        return params;
    }

}
