/*
 * Plain record of one audio track as read from the media store: duration in milliseconds, text
 * tags, file path, short MIME subtype and album id. clone copies every field except albumid.
 */
package com.dradato.remote.share.music;

public class AudioItem {

	public static final String HISTORY_AUDIO_ITEM_TAG = "audioItem";

	public long time;

	public String title;
	public String artist;
	public String album;
	public String path;
	public String type;
	
	public long albumid;

	@Override
	public AudioItem clone() {
		AudioItem item = new AudioItem();
		item.time = time;
		if (title != null) {
			item.title = new String(title);
		}
		if (artist != null) {
			item.artist = new String(artist);
		}
		if (album != null) {
			item.album = new String(album);
		}
		if (path != null) {
			item.path = new String(path);
		}
		if (type != null) {
			item.type = new String(type);
		}
		return item;
	}
}
