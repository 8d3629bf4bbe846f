/*
 * Parent menu entry that list responses read from the parentMenu element or JSON key.
 */
package com.calnolix.rapoosdk.video.business.videostore;

public class ResponseVideoCntvParentMenuItem extends ResponseVideoCntvBasetem
{
    public long   parent_id;
    public String name;
    public String innerimg;
    public String outerimg;
    public String action;
    public String actionURL;
    public String childStyle;

}
