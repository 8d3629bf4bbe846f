/*
 * Holds one playable source of a movie detail, read from a source element or JSON.
 */
package com.calnolix.rapoosdk.video.business.videostore;

public class ResponseVideoCntvMovieDetailItem extends ResponseVideoCntvBasetem
{
    public String id;
    public String name;
    public String action;
    public String actionURL;
    public long   fileSize;

}
