/*
 * Paging counters read from the pageInfo element or key by the list responses.
 */
package com.calnolix.rapoosdk.video.business.videostore;

public class ResponseVideoCntvPageInfoItem extends ResponseVideoCntvBasetem
{
    public long pageNumber;
    public long pageSize;
    public long totalPage;
    public long totalNumber;
}
