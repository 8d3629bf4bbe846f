package com.calnolix.rapoosdk.video.business.videostore;

import com.calnolix.rapoosdk.model.constants.ConstantResources;

/**
 * Fetches the CNTV EPG menu list (XML reply, ResponseVideoCntvLists). The menus' action URLs are
 * then followed with RequestVideoCntvMenusLists / RequestVideoCntvMoviesLists.
 */
public class RequestVideoCntvLists extends RequestCntvBase {

    public RequestVideoCntvLists() {
        super("VideoCntvLists");
    }

    @Override
    protected String getUrl(){
        return ConstantResources.RATV_VIDEO_CNTV_LISTS;
    }
}
