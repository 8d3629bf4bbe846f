package com.calnolix.rapoosdk.video.business.videostore;

/**
 * One entry of a menu listing, read from a menu element or one element of the menu JSON array.
 */
public class ResponseVideoCntvMoviesListsItem extends ResponseVideoCntvBasetem
{
    public String id;
    public String name;
    public String action;
    public String actionURL;
    public String maskDescription;
    public boolean isNew;
    public long   productPrice;
    public long   parent_id;
    public long   rate;
    public String image;

}
