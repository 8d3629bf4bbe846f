/*
 * Pairs five strings (duration as text, path, album, title, artist) with one cover bitmap. All of
 * them go to NetDataStringsBitmaps together with the BitmapSpyManager the caller supplies.
 */
package lorrator.protocol;

import android.graphics.Bitmap;

import net.NetDataStringsBitmaps;

import oc.bitmap.BitmapSpyManager;

public class Data_MusicPlayed extends NetDataStringsBitmaps {

	public Data_MusicPlayed(BitmapSpyManager cl) {
		// The null cover still becomes a one-element bitmap array, because cover is typed Bitmap
		// when it is passed to asBitmapArray.
		this(0, null, null, null, null, null, cl);
	}

	public Data_MusicPlayed(int duration, String path, String album,
			String title, String artist, Bitmap cover, BitmapSpyManager cl) {
		super(-65532, asStringArray(String.valueOf(duration), path, album, title, artist), asBitmapArray(cover), cl);
	}

 	private static String[] asStringArray(String... values) {
		return values;
	}

	private static Bitmap[] asBitmapArray(Bitmap... values) {
		return values;
	}

	public int getDuration() {
		// Null or non-numeric duration text reads as 0.
		int result = 0;
		try {
			result = Integer.valueOf(getString(0));
		} catch (NumberFormatException ex) {
		}
		return result;
	}

	public String getPath() {
		return getString(1);
	}

	public String getAlbum() {
		return getString(2);
	}

	public String getTitle() {
		return getString(3);
	}

	public String getArtist() {
		return getString(4);
	}

	public Bitmap getCover() {
		return getBitmap(0);
	}
}
