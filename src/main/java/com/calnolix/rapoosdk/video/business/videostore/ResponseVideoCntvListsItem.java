/*
 * Field holder for one menu entry, filled by the inherited UtilsJson-based parseXml and fromJson.
 */
package com.calnolix.rapoosdk.video.business.videostore;

public class ResponseVideoCntvListsItem extends ResponseVideoCntvBasetem {

	public long id;
	public String name;
	public String action;
	public String outerimg;
	public String innerimg;
	public String childStyle;
	public long parent_id;
	public String actionURL;
}
