/*
 * getUrl returns actionUrl as it is, so the caller must set the full URL before the request runs.
 */
package com.calnolix.rapoosdk.video.business.videostore;

public class RequestVideoCntvMenusLists extends RequestCntvBase {

    public String actionUrl;

    public RequestVideoCntvMenusLists() {
        super("VideoCntvMenusLists");
    }

    @Override
    protected String getUrl(){
        return actionUrl;
    }

}
