/*
 * One related entry, read from a menu element or one menu JSON element.
 */
package com.calnolix.rapoosdk.video.business.videostore;

public class ResponseVideoCntvRelationListItem extends ResponseVideoCntvBasetem
{
    public String id;
    public String name;
    public String action;
    public String actionURL;
    public String image;

}
