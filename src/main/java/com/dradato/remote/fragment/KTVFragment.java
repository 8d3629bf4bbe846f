/*
 * Builds a tabbed screen from three list fragments: an audio list, a playlist and a favorites
 * page. They are created once in onCreate, share one KTVDb, and MyPagerAdapter.getItem hands back
 * those same instances instead of building new ones. onCreate must run before onCreateView, which
 * wires the pages, tab strip, arc menu and guide overlay. A control panel slides in and out with
 * two 400 ms animations, and show only runs through checkShow while ready and animationEnded are
 * both true. The pages sit in the activity's fragment manager, so onDestroyView removes them when
 * this fragment itself is being removed.
 */
package com.dradato.remote.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.astuetz.PagerSlidingTabStrip;
import com.dradato.remote.R;
import com.telralor.ArcMenu;
import com.dradato.remote.activity.MainActivity;
import com.dradato.remote.connection.RatvConnection;
import com.dradato.remote.ktv.FragmentKTVAudioList;
import com.dradato.remote.ktv.FragmentKTVFavorite;
import com.dradato.remote.ktv.FragmentKTVPlaylist;
import com.dradato.remote.ktv.KTVFrameBg;
import com.dradato.remote.ktv.database.KTVDb;

import java.util.ArrayList;

import unnamed.KtvFragmentHideListener;
import unnamed.KtvFragmentShowListener;
import unnamed.KtvGuideCloseListener;
import unnamed.KtvControlOpenListener;
import unnamed.KtvFragmentMenuToggleListener;
import unnamed.KtvRepeatMusicListener;
import unnamed.KtvSearchOpenListener;
import unnamed.KtvSwitchMusicListener;
import unnamed.KtvSwitchPlayModeListener;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

public class KTVFragment extends BackPressFragment
        implements ArcMenu.ArcMenuSwitchListener {

    public static final String TAG = KTVFragment.class.getName();

    /**
     * The array order sets the order of the arc menu items, and each id is also the switch key
     * that picks the item's listener in onCreateView.
     */
    public static final int[] MENU = new int[] { R.string.ktv_pair_song, R.string.ktv_repeat_song,
            R.string.ktv_switch_song };

    public LinearLayout slideLayout;

    public ViewGroup container;

    /**
     * Must be true, together with animationEnded, before checkShow will call show.
     */
    public boolean ready;

    public View guideView;
    public KTVDb ktvDb;

    public RatvConnection connection;

    private ViewPager viewPager;

    private PagerSlidingTabStrip tabStrip;

    private KTVFragment.MyPagerAdapter pagerAdapter;

    /**
     * Order is audio, playlist, favorite, and the index equals both the pager position and the
     * index into the adapter's titles.
     */
    private ArrayList<Fragment> fragments = new ArrayList();

    FragmentKTVAudioList audioFragment;
    public FragmentKTVPlaylist playlistFragment;
    public FragmentKTVFavorite favoriteFragment;
    private KTVFrameBg frameBg;
    ArcMenu arcMenu;
    View.OnClickListener buttonClickListener = new KtvSearchOpenListener(
            this);
    /**
     * Starts true so that the first checkShow is gated only by ready.
     */
    public boolean animationEnded = true;
    public boolean boundUp = true;
    boolean created;
    TranslateAnimation showAnimation;
    TranslateAnimation hideAnimation;

    // Gives the pager adapter access to the page fragments
    public static ArrayList getFragments(KTVFragment fragment) {
        // Returns the live list rather than a copy, and its raw type is why the adapter casts each
        // element to Fragment.
        return fragment.fragments;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        created = true;

        audioFragment = new FragmentKTVAudioList();
        playlistFragment = new FragmentKTVPlaylist();
        favoriteFragment = new FragmentKTVFavorite();
        // The audio list holds a reference to the favorites page.
        audioFragment.setFavoriteFragment(favoriteFragment);

        fragments.add(audioFragment);
        fragments.add(playlistFragment);
        fragments.add(favoriteFragment);
        connection = RatvConnection.getInstance(getActivity());

        // A single database object is shared by all three pages.
        ktvDb = new KTVDb(getActivity());
        audioFragment.setDB(ktvDb);
        playlistFragment.setDB(ktvDb);
        favoriteFragment.setDB(ktvDb);
        // Type 1 is Animation.RELATIVE_TO_SELF, so Y runs from 1.0, one panel height below, to
        // 0.0, and the panel slides up into place.
        showAnimation = new TranslateAnimation(1, 0.0F, 1, 0.0F, 1, 1.0F, 1,
                0.0F);

        showAnimation.setDuration(400L);
        // fillAfter keeps the panel at the animation's end position once the 400 ms are over.
        showAnimation.setFillAfter(true);
        showAnimation.setAnimationListener(new KtvFragmentShowListener(this));
        // The reverse of the show animation: Y runs from 0.0 to 1.0, sliding the panel down by its
        // own height.
        hideAnimation = new TranslateAnimation(1, 0.0F, 1, 0.0F, 1, 0.0F, 1,
                1.0F);

        hideAnimation.setDuration(400L);
        hideAnimation.setFillAfter(true);
        hideAnimation.setAnimationListener(new KtvFragmentHideListener(this));
    }

    @Override
    public View onCreateView(final LayoutInflater inflater,
            final ViewGroup container, Bundle bundle) {
        this.container = container;

        // Passing false takes layout params from container without attaching the view; the
        // fragment manager attaches it.
        final View view = LayoutInflater.from(getActivity())
                .inflate(R.layout.layout_ktv, container, false);
        slideLayout = (LinearLayout) view.findViewById(R.id.ktv_control_menu);
        tabStrip = (PagerSlidingTabStrip) view.findViewById(R.id.ktv_tabs);
        viewPager = (ViewPager) view.findViewById(R.id.ktv_paper);
        // With three pages the farthest one is two positions away, so a limit of 3 keeps all of
        // them attached and paging alone never destroys one.
        viewPager.setOffscreenPageLimit(3);
        // The activity's manager owns the pages rather than this fragment, which is why
        // onDestroyView has to remove them.
        pagerAdapter = new KTVFragment.MyPagerAdapter(this, getActivity()
                .getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        // Unit 1 is COMPLEX_UNIT_DIP, so this is 4 dp. At density 2.0 it gives 8.0, cast to 8
        // pixels, and fractions are truncated.
        final int pageMargin = (int) TypedValue.applyDimension(1, 4.0F,
                getResources().getDisplayMetrics());
        viewPager.setPageMargin(pageMargin);
        tabStrip.setViewPager(viewPager);
        view.findViewById(R.id.menu).setOnClickListener(

        new KtvFragmentMenuToggleListener(this));
        view.findViewById(R.id.search).setOnClickListener(

        buttonClickListener);
        audioFragment.setTitleText((TextView) view.findViewById(R.id.title));
        frameBg = ((KTVFrameBg) view.findViewById(R.id.show_bg));
        arcMenu = ((ArcMenu) view.findViewById(R.id.arc_menu));
        arcMenu.setArcListener(this);
        for (int j = 0; j < MENU.length; j++) {
            final View ktvmenu = LayoutInflater.from(this.getActivity())
                    .inflate(R.layout.ktv_menu_item, container, false);
            ((TextView) ktvmenu.findViewById(R.id.menu_title)).setText(MENU[j]);
            switch (MENU[j]) {
            case R.string.ktv_pair_song:
                arcMenu.addItem(ktvmenu, new KtvSwitchPlayModeListener(this,
                        container));
                break;
            case R.string.ktv_repeat_song:
                arcMenu.addItem(ktvmenu, new KtvRepeatMusicListener(this,
                        container));
                break;
            case R.string.ktv_switch_song:
                arcMenu.addItem(ktvmenu, new KtvSwitchMusicListener(this,
                        container));
            }

        }
        slideLayout.setOnClickListener(new KtvControlOpenListener(this));

        audioFragment.setBoundFragment(this);
        playlistFragment.setBoundFragment(this);
        favoriteFragment.setBoundFragment(this);
        guideView = view.findViewById(R.id.new_function);
        guideView.setOnClickListener(new KtvGuideCloseListener(this));
        // The cast requires the host activity to be MainActivity. When showKtvGuide returns false,
        // the guide overlay is hidden.
        if (!((MainActivity) this.getActivity()).showKtvGuide()) {
            guideView.setVisibility(View.GONE);
        }

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // removePages acts only while this fragment is being removed, so a view torn down for a
        // back-stack replace keeps its pages.
        removePages(this, fragments);
    }

    // Tag a FragmentPagerAdapter would give a page; the state adapter here tags none.
    public static String makeFragmentName(int viewId, int position) {
        return "android:switcher:" + viewId + ":" + position;
    }

    /**
     * Positions 0 to 2 are valid; any other value throws IndexOutOfBoundsException.
     */
    public Fragment findFragmentByPosition(int position) {
        return fragments.get(position);
    }

    @Override
    public boolean onBackPressed() {
        int currentItem = viewPager.getCurrentItem();
        // The visible page gets the first chance to consume Back, and only if it is a
        // BackPressFragment.
        Fragment fragment = this.fragments.get(currentItem);
        if ((fragment instanceof BackPressFragment)
                && ((BackPressFragment) fragment).onBackPressed()) {
            return true;
        }
        return super.onBackPressed();
    }

    @Override
    public void expend(boolean expanded) {
        if (this.frameBg != null) {
            if (expanded)
                this.frameBg.setVisibility(View.VISIBLE);
            else
                this.frameBg.setVisibility(View.GONE);
        }
    }

    public void show() {
        if (slideLayout != null) {
            slideLayout.setVisibility(View.VISIBLE);
            slideLayout.startAnimation(showAnimation);
        }
    }

    public void checkShow() {
        // Both flags must hold; otherwise the call is dropped, not queued.
        if (ready && animationEnded) {
            show();
        }
    }

    public void hidden() {
        if (slideLayout != null) {
            // Visibility is set to VISIBLE so that the hide animation is drawn, and fillAfter then
            // leaves the panel translated out of view.
            slideLayout.setVisibility(View.VISIBLE);
            slideLayout.startAnimation(hideAnimation);
        }
    }

    /**
     * The index is 1-based: 1 selects the audio page and 2 the playlist. Any other value, 0 and 3
     * included, leaves the current page unchanged.
     */
    public void setSelectFragment(int index) {
        if (viewPager != null) {
            if (index == 1) {
                viewPager.setCurrentItem(0);
            } else if (index == 2) {
                viewPager.setCurrentItem(1);
            }
        }
    }

    public boolean animationEnd() {
        return this.animationEnded;
    }

    public boolean bindUp() {
        return this.boundUp;
    }

	/**
	 * A static nested class, so it reaches the outer fragment only through the ktvFragment
	 * reference passed to its constructor.
	 */
	public static class MyPagerAdapter extends FragmentStatePagerAdapter {
	    private final String[] titles;

	    public MyPagerAdapter(KTVFragment ktvfragment, FragmentManager fm) {
	        super(fm);
	        ktvFragment = ktvfragment;
	        // getCount comes from this array's length, so it must match the size of the fragments
	        // list or getItem would read past it.
	        this.titles = new String[] { ktvFragment.getString(R.string.ktv_audiolist), ktvFragment.getString(R.string.ktv_playlist),
	                ktvFragment.getString(R.string.ktv_favorite) };
	    }

	    @Override
	    public CharSequence getPageTitle(int position) {
	        return this.titles[position];
	    }

	    @Override
	    public int getCount() {
	        return this.titles.length;
	    }

	    @Override
	    public Fragment getItem(int position) {
	        // Each of the three pages is told about the page at this position, itself included,
	        // before checkShow runs. The prebuilt instance is returned, so the pager reuses the
	        // same object.
	        ktvFragment.audioFragment.addFragment(position, (Fragment) KTVFragment.getFragments(ktvFragment).get(position));
	        ktvFragment.playlistFragment.addFragment(position,
	                (Fragment) KTVFragment.getFragments(ktvFragment).get(position));
	        ktvFragment.favoriteFragment.addFragment(position,
	                (Fragment) KTVFragment.getFragments(ktvFragment).get(position));
	        ktvFragment.checkShow();
	        return (Fragment) KTVFragment.getFragments(ktvFragment).get(position);
	    }

	    @Override
	    public void destroyItem(View container, int position, Object object) {
	        // super removes the page in its transaction and saves its state; each page then drops
	        // the entry it registered in getItem.
	        super.destroyItem(container, position, object);
	        ktvFragment.audioFragment.removeFragment(position);
	        ktvFragment.playlistFragment.removeFragment(position);
	        ktvFragment.favoriteFragment.removeFragment(position);
	    }

	    final KTVFragment ktvFragment;
	}
}
