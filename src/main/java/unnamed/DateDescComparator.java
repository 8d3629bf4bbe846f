/*
 * Orders LocalMedia.LocalFile entries newest first by modification time; both arguments must be
 * LocalFile instances, or the casts throw ClassCastException.
 */
package unnamed;

import com.dradato.remote.Utils.LocalMedia;
import com.dradato.remote.share.music.MediaMusicFragment;

import java.util.Comparator;

public class DateDescComparator implements Comparator<Object> {
	
	final MediaMusicFragment fragment;
	
	public DateDescComparator(MediaMusicFragment musicFragment) {
		fragment = musicFragment;
	}

	@Override
	public int compare(Object lhs, Object rhs) {
		LocalMedia.LocalFile lf1 = (LocalMedia.LocalFile) lhs;
		LocalMedia.LocalFile lf2 = (LocalMedia.LocalFile) rhs;
		// Times are cut to whole seconds before subtracting, so 5000 ms against 3000 ms gives 5 -
		// 3 = 2 and puts the later file first, while 1500 ms and 1999 ms both become 1 and compare
		// equal.
		return (int) (lf2.modifyDate / 1000 - lf1.modifyDate / 1000);
	}

}
