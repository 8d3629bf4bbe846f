/*
 * getUrl returns relationList as the full URL, so that field must be set before the request is
 * sent.
 */
package com.calnolix.rapoosdk.video.business.videostore;

public class RequestVideoCntvRelationList extends RequestCntvBase {
    public String relationList;
    public RequestVideoCntvRelationList() {
        super("VideoCntvRelationList");
    }
    @Override
    protected String getUrl(){
        return relationList;
    }

}
