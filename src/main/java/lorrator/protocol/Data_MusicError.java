/*
 * Six-string message with the error code and extra code as decimal text at indexes 0 and 1, then
 * path, album, title and artist at 2 to 5. The no-argument constructor fills the codes with 0 and
 * the text with null, ready for decoding.
 */
package lorrator.protocol;

import net.NetDataStrings;

public class Data_MusicError extends NetDataStrings {

	public Data_MusicError() {
		this(0, 0, null, null, null, null);
	}

	public Data_MusicError(int errorCode,int errorCodeExtra, String path, String album,
			String title, String artist) {
		super(-65528, asStringArray(String.valueOf(errorCode), String.valueOf(errorCodeExtra), path, album, title, artist));
	}

   
	private static String[] asStringArray(String... values) {
		return values;
	}

	public int getErrorCode() {
		// Returns 0 when index 0 is null or not a decimal integer.
		int result = 0;
		try {
			result = Integer.valueOf(getString(0));
		} catch (NumberFormatException ex) {
		}
		return result;
	}
	public int getErrorCodeExtra() {
		// Same fallback for index 1: "-5" gives -5, "x" gives 0.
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
}
