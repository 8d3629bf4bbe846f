/*
 * Holds one shared LocalMusic instance, created once when the class loads.
 */
package unnamed;

import com.dradato.remote.share.music.LocalMusic;

public class LocalMusicHolder {
	public final static LocalMusic LOCAL_MUSIC = new LocalMusic(null);
}
