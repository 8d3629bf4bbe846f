/*
 * Orders history videos newest first by comparing modifiedDate at a resolution of 1000 units. For
 * example, v1=5000 and v2=2000 give 2 - 5 = -3, so v1 sorts before v2. Values such as 5000 and
 * 5999 both become 5 and compare equal.
 */
package unnamed;

import com.dradato.remote.icntv.ICNTVHistoryFragment;
import com.dradato.remote.icntv.VideoDetailItem;

import java.util.Comparator;

public class HistoryDateComparator implements Comparator {
	final ICNTVHistoryFragment fragment;

	public HistoryDateComparator(ICNTVHistoryFragment fragment){ this.fragment = fragment; }

	@Override
	public int compare(Object object1, Object object2) {
		return compareModifiedDate((VideoDetailItem) object1, (VideoDetailItem) object2);
	}

	public int compareModifiedDate(VideoDetailItem v1, VideoDetailItem v2) {
		// If either item is null the result is -1, whichever argument it is.
		if (v1 == null || v2 == null) {
			return -1;
		}
		return (int) (v2.modifiedDate / 1000 - v1.modifiedDate / 1000);
	}
}
