/*
 * Play command carrying path, album, artist and title at string indexes 0 to 3, plus a cover at
 * bitmap index 0. Here artist comes before title, unlike in the status messages.
 */
package lorrator.protocol;

import android.graphics.Bitmap;

import net.NetDataStringsBitmaps;

import oc.bitmap.BitmapSpyManager;

public class Data_PlayMusic extends NetDataStringsBitmaps {

	public Data_PlayMusic(BitmapSpyManager cl) {
		// Creates an empty instance for decoding, supplying only the code and the bitmap manager.
		super(-65522, cl);
	}

	public Data_PlayMusic(String path, String album, String artist,
			String title, Bitmap cover,  BitmapSpyManager cl) {
		super(-65522, asStringArray(path, album, artist, title), asBitmapArray(cover), cl);
	}

	private static String[] asStringArray(String... values) {
		return values;
	}

	private static Bitmap[] asBitmapArray(Bitmap... values) {
		return values;
	}

	public String getPath() {
		return getString(0);
	}

	public String getAlbum() {
		return getString(1);
	}

	public String getArtist() {
		return getString(2);
	}

	public String getTitle() {
		return getString(3);
	}

	public Bitmap getCover() {
		return getBitmap(0);
	}
}
