/*
 * Seven-string status message: position and duration as decimal text, then path, album, title,
 * artist and the playing flag as "true" or "false". It shares the -65527 code with
 * Data_MusicInfoRequest.
 */
package lorrator.protocol;

import net.NetDataStrings;

public class Data_MusicInfo extends NetDataStrings {

	public Data_MusicInfo() {
		this(0, 0, null, null, null, null, false);
	}

	public Data_MusicInfo(int position, int duration, String path, String album,
                          String title, String artist, boolean isPlaying) {
		super(-65527, asStringArray(String.valueOf(position), String
				.valueOf(duration), path, album, title, artist, String
				.valueOf(isPlaying)));
	}

 	private static String[] asStringArray(String... values) {
		return values;
	}

	public int getPosition() {
		// Null or non-numeric text at index 0, or at index 1 in getDuration, makes these getters
		// return 0.
		int result = 0;
		try {
			result = Integer.valueOf(getString(0));
		} catch (NumberFormatException ex) {
		}
		return result;
	}

	public int getDuration() {
		int result = 0;
		try {
			result = Integer.valueOf(getString(1));
		} catch (NumberFormatException ex) {
		}
		return result;
	}

	public String getPath() {
		return getString(2);
	}

	public String getAlbum() {
		return getString(3);
	}

	public String getTitle() {
		return getString(4);
	}

	public String getArtist() {
		return getString(5);
	}

	public boolean isPlaying() {
		// Boolean.valueOf gives true only for "true" in any letter case; null gives false.
		return Boolean.valueOf(getString(6));
	}
}
