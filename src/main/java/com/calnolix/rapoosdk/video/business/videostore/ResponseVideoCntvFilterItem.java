/*
 * Plain field holder for one retrievalKeyword entry, filled by the inherited UtilsJson-based
 * parseXml and fromJson.
 */
package com.calnolix.rapoosdk.video.business.videostore;

public class ResponseVideoCntvFilterItem extends ResponseVideoCntvBasetem {

	public String key;
	public String content;
	public String type;
	public String areas;
	public String classTypes;
	public String years;
	public String source;
	
	public ResponseVideoCntvFilterItem() {

	}
}
