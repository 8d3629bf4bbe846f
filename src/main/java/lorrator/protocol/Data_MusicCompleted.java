/*
 * Positional string message for a finished track: index 0 holds the isNext flag as text, and
 * indexes 1 to 4 hold path, album, title and artist.
 */
package lorrator.protocol;

import net.NetDataStrings;

public class Data_MusicCompleted extends NetDataStrings {

	public Data_MusicCompleted() {
		this(true, null, null, null, null);
	}

	public Data_MusicCompleted(boolean isNext, String path, String album,
			String title, String artist) {
		super(-65520, asStringArray(String.valueOf(isNext), path, album, title, artist));
	}

 
	private static String[] asStringArray(String... values) {
		return values;
	}

	public boolean isNext() {
		// parseBoolean yields true only for "true" in any letter case, so null or any other text
		// reads as false.
		return Boolean.parseBoolean(getString(0));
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
