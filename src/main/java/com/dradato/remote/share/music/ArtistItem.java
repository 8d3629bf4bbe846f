/*
 * Holds an artist name with its track count, as built by LocalMusic.loadArtistLists; clone copies
 * both, and equalsItem compares count and name.
 */
package com.dradato.remote.share.music;

public class ArtistItem {

	public String artist;
	public int songNumber;

	@Override
	public ArtistItem clone() {
		ArtistItem item = new ArtistItem();
		item.songNumber = songNumber;
		if (artist != null) {
			item.artist = new String(artist);
		}
		return item;
	}

	/**
	 * True when both are null or both hold equal text; one null and one non-null gives false.
	 */
	public static boolean stringEqual(String a, String b) {
		if (null == a) {
			return (null == b);
		} else {
			return (null != b) && (a.equals(b));
		}
	}

	public boolean equalsItem(ArtistItem obj) {
		if (!(obj instanceof ArtistItem))
			return false;
		ArtistItem tmpObj = obj;
		return (songNumber == tmpObj.songNumber)
				&& (stringEqual(artist, tmpObj.artist));
	}
}
