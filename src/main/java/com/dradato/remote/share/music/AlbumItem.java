/*
 * Holds one album's artist, name, track count and cover bitmap; clone copies the strings and the
 * bitmap's pixels, and recycle frees the bitmap's pixel memory.
 */
package com.dradato.remote.share.music;

import android.graphics.Bitmap;

public class AlbumItem {

	public String artist;
	public String album;
	public int songNumber;
	public Bitmap albumIcon;

	@Override
	public AlbumItem clone() {
		AlbumItem item = new AlbumItem();
		item.songNumber = songNumber;
		if (artist != null) {
			item.artist = new String(artist);
		}
		if (album != null) {
			item.album = new String(album);
		}
		item.albumIcon = albumIcon.copy(albumIcon.getConfig(), false);
		return item;
	}

	public void recycle() {
		albumIcon.recycle();
		albumIcon = null;
	}
}
