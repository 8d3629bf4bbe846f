/*
 * Feeds the start screen's pager with one WelcomeFragment for each entry in iconIds, passing each
 * fragment its entry value. The page count is fixed at construction from the length of that array.
 */
package unnamed;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.dradato.remote.activity.StartActivity;
import com.dradato.remote.activity.WelcomeFragment;
import com.viewpagerindicator.IconPagerAdapter;

public class StartPagerAdapter extends FragmentPagerAdapter implements IconPagerAdapter {

    final StartActivity activity;
    protected final int[] iconIds = {
        9,
        10
    };
    private int pageCount = iconIds.length;

    public StartPagerAdapter(
        StartActivity activity,
        FragmentManager fm
    ) {
        super(fm);
        this.activity = activity;
    }

    @Override
    public int getItemPosition(Object object)
    {
        // POSITION_NONE tells the pager that no page keeps its position, so notifyDataSetChanged
        // drops and re-adds every page.
        return POSITION_NONE;
    }

    @Override
    public Fragment getItem(int position) {
        // position must be 0 or 1 here; any other value throws ArrayIndexOutOfBoundsException.
        final int iconId = iconIds[position];
        return WelcomeFragment.newInstance(activity, iconId);
    }

    @Override
    public int getIconResId(int index) {
        return 1;
    }

    @Override
    public int getCount() {
        return pageCount;
    }

}
