/*
 * Orders collection items newest first by createDate, compared in whole seconds.
 */
package unnamed;

import com.dradato.remote.icntv.ICNTVCollectionFragment;
import com.dradato.remote.icntv.VideoDetailItem;

import java.util.Comparator;

public class VideoCreateDateComparator implements Comparator
{
    final ICNTVCollectionFragment fragment;

    public VideoCreateDateComparator(ICNTVCollectionFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public int compare(Object object, Object another)
    {
        VideoDetailItem detailItem = (VideoDetailItem) object;
        VideoDetailItem anotherItem = (VideoDetailItem) another;
        return this.compareByCreateDate(detailItem, anotherItem);
    }

    public int compareByCreateDate(VideoDetailItem item1, VideoDetailItem item2)
    {
        // If either item is null, the result is -1 whichever argument it is.
        if (item1 == null || item2 == null)
            return -1;
        // Both dates are divided by 1000 before subtracting, so 5000 and 5999 compare equal. A
        // later createDate on item2 gives a positive result and sorts item2 first.
        return (int) (item2.createDate / 1000 - item1.createDate / 1000);
    }

}
