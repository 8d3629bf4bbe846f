/*
 * One search result entry. ResponseVideoCntvSearch fills it from ResultList, and
 * ResponseVideoCntvSearchLabel fills it from Result elements or the result key.
 */
package com.calnolix.rapoosdk.video.business.videostore;

public class ResponseVideoCntvSearchItem extends ResponseVideoCntvBasetem
{
    public String seriesId;
    public String name;
    public String desc;
    public String type;
    public String classType;
    public String definition;
    public String leadingrole;
    public String actionUrl;
    public String action;
    public String director;
    public String picurl;
    public String createDate;
}
