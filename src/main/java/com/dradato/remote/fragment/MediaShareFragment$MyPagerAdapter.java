package com.dradato.remote.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;

import com.astuetz.PagerSlidingTabStrip$ViewTabProvider;
import com.dradato.remote.SuperAwesomeCardFragment;
import com.dradato.remote.view.TabIconImageView;

/**
 * Supplies the pages and tab icons for MediaShareFragment. The number of pages comes from TITLES,
 * not from the owner's fragments list.
 */
public class MediaShareFragment$MyPagerAdapter extends FragmentStatePagerAdapter implements PagerSlidingTabStrip$ViewTabProvider {
    private final String[] TITLES;
    final MediaShareFragment fragment;

    public MediaShareFragment$MyPagerAdapter(MediaShareFragment fragment, FragmentManager fm) {
        super(fm);

        // getCount returns the length of this array, so the titles and the page count always move
        // together.
        this.TITLES = new String[]{"Photo", "Music", "Video"};
        this.fragment = fragment;

    }

    public CharSequence getPageTitle(int position) {
        return this.TITLES[position];
    }

    public int getCount() {
        return this.TITLES.length;
    }

    /**
     * Positions 0 to 3 hand back the fragments built in the owner's onCreate, at the same index.
     * Any other position gets a new SuperAwesomeCardFragment for that position.
     */
    public Fragment getItem(int position) {
        Fragment fragment = null;
        switch (position) {
            case 0: {
                fragment = this.fragment.fragments.get(0);
                break;
            }
            case 1: {
                fragment = this.fragment.fragments.get(1);
                break;
            }
            case 2: {
                fragment = this.fragment.fragments.get(2);
                break;
            }
            case 3: {
                fragment = this.fragment.fragments.get(3);
                break;
            }
            default: {
                fragment = SuperAwesomeCardFragment.newInstance(position);
                break;
            }
        }
        return fragment;
    }

    /**
     * Builds each tab as a 30 dp square icon inside its own frame. For example, at density 3.0 the
     * icon is 90 px on each side.
     */
    public View getPageView(int tabIndex) {
        FrameLayout frameLayout = new FrameLayout(this.fragment.getActivity());
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30.0f, this.fragment.getActivity().getResources().getDisplayMetrics());
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams((int) px, (int) px);
        params.gravity = 17;
        int iconId = 0;
        int activeIconId = 0;
        // Each case pairs the normal icon with the icon for the active tab. An index outside 0 to
        // 3 leaves both ids at 0.
        switch (tabIndex) {
            case 0: {
                iconId = 2130837810;
                activeIconId = 2130837812;
                break;
            }
            case 1: {
                iconId = 2130837795;
                activeIconId = 2130837798;
                break;
            }
            case 2: {
                iconId = 2130837863;
                activeIconId = 2130837865;
                break;
            }
            case 3: {
                iconId = 2130837818;
                activeIconId = 2130837819;
                break;
            }
        }
        TabIconImageView tabIconImageView = new TabIconImageView(this.fragment.getActivity(), iconId, activeIconId);
        tabIconImageView.setLayoutParams(params);
        frameLayout.addView(tabIconImageView);
        return frameLayout;
    }
}
