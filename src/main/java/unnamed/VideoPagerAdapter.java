/*
 * Supplies the hot-video header pager with one HeadFragment per promotion item. Its page count is
 * kept in count and changes only through setItems. setItems also sets the indicator pager's
 * current item, then notifies both the pager and the page indicator. getItemPosition returns
 * POSITION_NONE, so every notify rebuilds all pages instead of reusing existing fragments.
 */
package unnamed;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.util.Log;

import com.dradato.remote.Utils.DebugUtils;
import com.dradato.remote.icntv.HeadFragment;
import com.dradato.remote.icntv.ICNTVHotVideoFragment;
import com.dradato.remote.icntv.VideoDetailItem;
import com.viewpagerindicator.IconPagerAdapter;

import java.util.ArrayList;

public class VideoPagerAdapter extends FragmentStatePagerAdapter implements IconPagerAdapter {

    final ICNTVHotVideoFragment fragment;
    public ArrayList<VideoDetailItem> items;
    /**
     * Starts at 0, so the pager shows no pages until setItems runs; changing the items list
     * directly does not change it.
     */
    private int count = 0;

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    public VideoPagerAdapter(ICNTVHotVideoFragment fragment, FragmentManager fm, ArrayList<VideoDetailItem> items) {
        super(fm);
        this.fragment = fragment;
        this.items = items;
    }

    @Override
    public Fragment getItem(int position) {
        if (DebugUtils.debug) {
            Log.d(ICNTVHotVideoFragment.TAG, "viewpage getitem : " + position);
        }
        // With no list, a HeadFragment is still created but with a null item.
        if (items == null) {
            if (DebugUtils.debug) {
                Log.d(ICNTVHotVideoFragment.TAG, " adapter datas == null ");
            }
            return HeadFragment.newInstance(null, fragment.pager);
        }
        if (DebugUtils.debug) {
            Log.d(ICNTVHotVideoFragment.TAG, " adapter datas info : " + items.get(position));
        }
        return HeadFragment.newInstance(items.get(position), fragment.pager);
    }

    @Override
    public int getIconResId(int index) {
        // Every page reports the same icon id.
        return 1;
    }

    @Override
    public int getCount() {
        return count;
    }

    public void setItems(ArrayList<VideoDetailItem> items) {
        if (DebugUtils.debug) {
            Log.d(ICNTVHotVideoFragment.TAG, " adapter size : " + (items == null ? 0 : items.size()));
        }
        this.items = items;
        if (this.items != null) {
            count = this.items.size();
            if (count > 0) {
                fragment.indicatePager.setCurrentVideoInfo(this.items.get(0));
            }else{
                fragment.indicatePager.setCurrentVideoInfo(null);
            }
        } else {
            count = 0;
            fragment.indicatePager.setCurrentVideoInfo(null);
        }
        // Notifying after count is updated lets the pager read the new page count.
        notifyDataSetChanged();
        if (count > 0) {
            // After a refresh the pager returns to the first page; an empty list leaves the
            // position unchanged.
            fragment.indicatePager.setCurrentItem(0);
        }
        if (fragment.pageIndicator != null) {
            fragment.pageIndicator.notifyDataSetChanged();
        }
    }


}
