/*
 * Search result entry used by ResponseVideoCntvSearchXml. It has the plain search entry's fields
 * plus small and big picture URLs, and its actionUrl may be rewritten during XML parsing.
 */
package com.calnolix.rapoosdk.video.business.videostore;

public class ResponseVideoCntvSearchItemXml extends ResponseVideoCntvBasetem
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
    public String smallpicurl;
    public String bigpicurl;
    public String createDate;
}
