/*
 * Sorts MediaItem objects newest first by modifyDate, comparing whole seconds, so items within the
 * same second compare equal; other element types fail the cast.
 */
package unnamed;

import com.dradato.remote.share.photo.MediaItem;
import com.dradato.remote.share.photo.MediaSet;

import java.util.Comparator;

public class MediaItemComparator implements Comparator {
	
	final MediaSet mediaSet;
	
	public MediaItemComparator(MediaSet pSet) {
		mediaSet = pSet;
	}

    @Override
	public int compare(Object arg0, Object arg1) {
    	return compareByDate((MediaItem)arg0, (MediaItem)arg1);
	}
    
    public int compareByDate(MediaItem i1, MediaItem i2) {
    	// For i1 at 9000 ms and i2 at 2000 ms, this gives 2 - 9 = -7, so i1, the newer item, sorts
    	// first.
    	return (int) (i2.modifyDate / 1000 - i1.modifyDate / 1000);
    }
    
}
