/*
 * Five-string message with the position as decimal text at index 0, followed by path, album, title
 * and artist, each getter reading its fixed index.
 */
package lorrator.protocol;

import net.NetDataStrings;

public class Data_MusicContinued extends NetDataStrings {

	public Data_MusicContinued() {
		this(0, null, null, null, null);
	}

	public Data_MusicContinued(int position, String path, String album,
			String title, String artist) {
		super(-65529, asStringArray(String.valueOf(position), path, album, title, artist));
	}
 
	private static String[] asStringArray(String... values) {
		return values;
	}

	public int getPosition() {
		int result = 0;
		try {
			// Integer.valueOf throws NumberFormatException on null or non-numeric text; the
			// exception is dropped, so the getter returns 0.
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
}
