/*
 * Hosts a tabbed pager of four media-sharing pages (photo, music, video, history) under a
 * PagerSlidingTabStrip. onCreate builds the four page fragments once and keeps them in the
 * fragments list. onCreateView inflates the layout, installs a MyPagerAdapter that returns those
 * same instances by position, and binds the tab strip to the pager. The adapter supplies both the
 * tab titles and an icon view for each tab, reading the enclosing fragment's list and activity, so
 * it only works after onCreate has filled the list and while the fragment is attached.
 * onDestroyView hands the list to BackPressFragment.removePages.
 */
package com.dradato.remote.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.astuetz.PagerSlidingTabStrip;
import com.dradato.remote.R;
import com.dradato.remote.share.history.MediaHistoryFragment;
import com.dradato.remote.share.music.MediaMusicFragment;
import com.dradato.remote.share.photo.MediaPhotoFragment;
import com.dradato.remote.share.video.MediaVideoFragment;

import java.util.ArrayList;

import unnamed.MediaShareMenuToggleListener;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.widget.FrameLayout;
import com.dradato.remote.SuperAwesomeCardFragment;
import com.dradato.remote.view.TabIconImageView;

public class MediaShareFragment extends Fragment {

    public static final String TAG = MediaShareFragment.class.getName();

    public static final int SCAN_DELAY = 1000;

    private PagerSlidingTabStrip tabStrip;
    private ViewPager viewPager;

    private MediaShareFragment.MyPagerAdapter pagerAdapter;

    /**
     * Page fragments in tab order: 0 photo, 1 music, 2 video, 3 history. MyPagerAdapter.getItem
     * reads it by index, so this order must match TITLES and the icon switch in getPageView.
     */
    ArrayList<Fragment> fragments = new ArrayList<Fragment>();

    public MediaShareFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The pages are created here, once per fragment instance, rather than in onCreateView, so
        // each adapter built for a new view returns these same objects.
        MediaPhotoFragment mediaPhotoFragment = MediaPhotoFragment.newInstance();
        MediaMusicFragment mediaMusicFragment = MediaMusicFragment.newInstance();
        MediaVideoFragment mediaVideoFragment = MediaVideoFragment.newInstance();
        MediaHistoryFragment mediaHistoryFragment = MediaHistoryFragment.newInstance();

        fragments.add(mediaPhotoFragment);
        fragments.add(mediaMusicFragment);
        fragments.add(mediaVideoFragment);
        fragments.add(mediaHistoryFragment);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        LayoutInflater layoutInflater = LayoutInflater.from(getActivity());
        View rootView = layoutInflater.inflate(R.layout.layout_share, container,
                false);

        tabStrip = (PagerSlidingTabStrip) rootView.findViewById(R.id.tabs);

        tabStrip.setIsViewTab(true);
        tabStrip.setHastext(true);

        viewPager = (ViewPager) rootView.findViewById(R.id.pager);
        pagerAdapter = new MediaShareFragment.MyPagerAdapter(this, getActivity().getSupportFragmentManager());

        // A limit of 3 on each side covers every page when there are only four. From position 0,
        // for example, pages 1 to 3 are all inside the limit, so no page is destroyed while
        // swiping.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setAdapter(pagerAdapter);

        // Converts 4 dp to pixels for the current density, e.g. 8 px at density 2.0.
        final int pageMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                4, getResources().getDisplayMetrics());
        viewPager.setPageMargin(pageMargin);

        // The pager already has its adapter at this point, and the tab strip reads that adapter to
        // build its tabs.
        tabStrip.setViewPager(viewPager);

        View mediaMenuBt = rootView.findViewById(R.id.menu);
        mediaMenuBt.setOnClickListener(new MediaShareMenuToggleListener(this));
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Passes this fragment and its page list to BackPressFragment.removePages whenever the
        // view is torn down.
        BackPressFragment.removePages(this, fragments);
    }

	/**
	 * Adapter that serves the enclosing fragment's pre-built pages and also provides the tab
	 * strip's tab views. TITLES fixes getCount at 4, so the pager asks for positions 0 to 3, which
	 * map straight to list indexes 0 to 3.
	 */
	public static class MyPagerAdapter extends FragmentStatePagerAdapter implements PagerSlidingTabStrip.ViewTabProvider {
	    private final String[] TITLES;
	    final MediaShareFragment fragment;

	    public MyPagerAdapter(MediaShareFragment fragment, FragmentManager fm) {
	        super(fm);

	        this.TITLES = new String[]{"Photo", "Music", "Video", "History"};
	        this.fragment = fragment;

	    }

	    public CharSequence getPageTitle(int position) {
	        return this.TITLES[position];
	    }

	    public int getCount() {
	        return this.TITLES.length;
	    }

	    /**
	     * Positions 0 to 3 return the instance stored at the same index of the enclosing
	     * fragment's list; nothing is created here for those positions.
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
	     * Builds each tab's view: a FrameLayout holding a TabIconImageView sized 30 dp square, for
	     * example 90 px at density 3.0, with an id pair chosen by tab index. An index outside 0 to
	     * 3 leaves both ids at 0.
	     */
	    public View getPageView(int tabIndex) {
	        FrameLayout frameLayout = new FrameLayout(this.fragment.getActivity());
	        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30.0f, this.fragment.getActivity().getResources().getDisplayMetrics());
	        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams((int) px, (int) px);
	        params.gravity = 17;
	        int iconId = 0;
	        int activeIconId = 0;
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
}
