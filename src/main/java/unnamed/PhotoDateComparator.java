/*
 * Orders LocalMedia.LocalFile photos newest first by modification time, measured in whole seconds.
 */
package unnamed;

import com.dradato.remote.Utils.LocalMedia;
import com.dradato.remote.share.photo.MediaPhotoFragment;

import java.util.Comparator;

public class PhotoDateComparator implements Comparator<Object> {
	
	final MediaPhotoFragment fragment;
	
	public PhotoDateComparator(MediaPhotoFragment photoFragment) {
		fragment = photoFragment;
	}

	@Override
	public int compare(Object lhs, Object rhs) {
		LocalMedia.LocalFile lf1 = (LocalMedia.LocalFile) lhs;
		LocalMedia.LocalFile lf2 = (LocalMedia.LocalFile) rhs;
		// For lhs at 4000 ms and rhs at 7000 ms, the result is 7 - 4 = 3, which places rhs, the
		// newer file, first; times within the same second return 0.
		return (int) (lf2.modifyDate / 1000 - lf1.modifyDate / 1000);
	}

}
