/*
 * Four-string message of path, album, title and artist at indexes 0 to 3, with no position field,
 * unlike the paused and continued messages.
 */
package lorrator.protocol;

import net.NetDataStrings;

public class Data_MusicStopped extends NetDataStrings {

	public Data_MusicStopped() {
		this(null, null, null, null);
	}

	public Data_MusicStopped(String path, String album,
			String title, String artist) {
		super(-65531, asStringArray(path, album, title, artist));
	}

 	private static String[] asStringArray(String... values) {
		return values;
	}

	public String getPath() {
		return getString(0);
	}

	public String getAlbum() {
		return getString(1);
	}

	public String getTitle() {
		return getString(2);
	}

	public String getArtist() {
		return getString(3);
	}
}
