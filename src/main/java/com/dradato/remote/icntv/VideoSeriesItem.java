/*
 * Holds one series entry: source type, id, name and URL, set through the constructor.
 */
package com.dradato.remote.icntv;

public class VideoSeriesItem {
	public int sourceType;
	public String videoId;
	public String videoName;
	public String videoUrl;

	public VideoSeriesItem(int type, String id, String name,String url) {
		sourceType = type;
		videoId = id;
		videoName = name;
		videoUrl=url;
	}
}
