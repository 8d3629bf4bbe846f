/*
 * The URL comes straight from actionUrl, which has no default and must be set by the caller.
 */
package com.calnolix.rapoosdk.video.business.videostore;

public class RequestVideoCntvMovieDetail extends RequestCntvBase {

    public String actionUrl;

    public RequestVideoCntvMovieDetail() {
        super("VideoCntvMovieDetail");
    }

    @Override
    protected String getUrl(){
        return actionUrl;
    }

}
