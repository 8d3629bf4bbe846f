/*
 * Request whose target is whatever actionUrl holds; it stays null until the caller assigns it.
 */
package com.calnolix.rapoosdk.video.business.videostore;

public class RequestVideoCntvMoviesLists extends RequestCntvBase {

    public String actionUrl;

    public RequestVideoCntvMoviesLists() {
        super("VideoCntvMoviesLists");
    }

    @Override
    protected String getUrl(){
        return actionUrl;
    }

}
