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

/**
 * Hosts the media share screen: a tab strip above a pager whose pages are taken from the fragments
 * list by index.
 */
public class MediaShareFragment extends Fragment {

    public static final String TAG = MediaShareFragment.class.getName();

    public static final int SCAN_DELAY = 1000;

    private PagerSlidingTabStrip tabStrip;
    private ViewPager viewPager;

    private MediaShareFragment$MyPagerAdapter pagerAdapter;

    /**
     * Filled once in onCreate. The pager adapter reads pages from this list by position, so the
     * order of the adds decides which page each tab shows.
     */
    ArrayList<Fragment> fragments = new ArrayList<Fragment>();

    public MediaShareFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The adds below fix index 0 as photo, 1 as music, 2 as video and 3 as history. This
        // matches the cases in the adapter's getItem and getPageView.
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
        View rootView = layoutInflater.inflate(2130903118, container,
                false);

        tabStrip = (PagerSlidingTabStrip) rootView.findViewById(R.id.tabs);

        tabStrip.setIsViewTab(true);
        tabStrip.setHastext(true);

        viewPager = (ViewPager) rootView.findViewById(R.id.pager);
        pagerAdapter = new MediaShareFragment$MyPagerAdapter(this, getActivity().getSupportFragmentManager());

        // A limit of 3 keeps up to three pages on each side alive. With this adapter's page count,
        // every page stays attached while swiping.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setAdapter(pagerAdapter);

        // Converts 4 dp to pixels for this screen. For example, at density 2.0 this is 8 px.
        final int pageMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                4, getResources().getDisplayMetrics());
        viewPager.setPageMargin(pageMargin);

        // Bound after setAdapter, because the strip reads the pager's adapter when it is attached.
        tabStrip.setViewPager(viewPager);

        View mediaMenuBt = rootView.findViewById(2131361845);
        mediaMenuBt.setOnClickListener(new MediaShareMenuToggleListener(this));
        return rootView;
    }
}
