/*
 * Orders LocalFile entries by modification date for the video list; both arguments must be
 * LocalFile, or the casts throw ClassCastException.
 */
package unnamed;

import com.dradato.remote.Utils.LocalMedia.LocalFile;
import com.dradato.remote.share.video.MediaVideoFragment;

import java.util.Comparator;

public class ModifyDateComparator implements Comparator<Object>{
	final MediaVideoFragment fragment;
	public ModifyDateComparator(MediaVideoFragment fragment){
		this.fragment = fragment;
	}
	@Override
	public int compare(Object arg0, Object arg1) {
		LocalFile lf0 =(LocalFile)arg0;
		// Each date is truncated to seconds on its own, so files modified within the same whole
		// second compare equal.
		LocalFile lf1 =(LocalFile)arg1;
		
		// newest first, compared in seconds
		return ((int)(lf1.modifyDate/1000 - lf0.modifyDate/1000));
	}

}
