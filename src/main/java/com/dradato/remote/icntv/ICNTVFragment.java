/*
 * Host fragment that shows three page fragments, ICNTVHotVideoFragment, ICNTVCollectionFragment
 * and ICNTVHistoryFragment, in a HeadPagerView under a sliding tab strip. It switches the title
 * bar between normal and edit mode. onCreate builds the pages and their icon-and-text tab views,
 * and gives each page this fragment as its loading manager and videoType as its category or
 * source. onCreateView wires the buttons to helper listeners and attaches the pager adapter. Page
 * changes reset edit mode and pick which buttons show, except when videoType is 1. The fragment
 * also holds the loading flag that pages check before opening a detail screen.
 */
package com.dradato.remote.icntv;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.astuetz.PagerSlidingTabStrip;
import com.dradato.remote.R;
import com.dradato.remote.activity.MainActivity;
import com.dradato.remote.view.TabIconImageView;
import com.dradato.remote.view.TabTextView;

import java.util.ArrayList;

import unnamed.EditModeCancelClickListener;
import unnamed.EditModeClickListener;
import unnamed.MenuToggleClickListener;
import unnamed.SearchClickListener;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

public class ICNTVFragment extends Fragment implements Loadingmanger, ViewPager.OnPageChangeListener {

	public static final String TAG = ICNTVFragment.class.getName();
    /**
     * Updated only in onPageSelected, and only when videoType is not 1.
     */
    public int currentPage;
	View tabBar;
	TextView titleText;
	Button actionButton;
	View rightEditButton;
	View leftEditButton;
	View selectTabButton;
	private PagerSlidingTabStrip tabStrip;
	HeadPagerView pager;
	private ICNTVFragment.MyPagerAdapter pagerAdapter;
	/**
	 * Index order matters: positions 0, 1 and 2 must line up with titles and tabViews, because
	 * MyPagerAdapter looks up all three lists by the same position.
	 */
	private ArrayList<BaseFragment> fragments = new ArrayList<BaseFragment>();
	public boolean editMode;
	ArrayList<View> tabViews = new ArrayList<View>();
	ICNTVCollectionFragment collectionFragment;
	ICNTVHotVideoFragment hotVideoFragment;
	ICNTVHistoryFragment historyFragment;
	/**
	 * Copied into the pages in onCreate, so a later setCurrentVideoType call does not reach them.
	 */
	public int videoType = 0;
	boolean loading;

	// Gives the pager adapter access to the page fragments.
	public static ArrayList<BaseFragment> fragmentsOf(ICNTVFragment fragment) {
		return fragment.fragments;
	}

	public void setCurrentVideoType(int videoType){
		this.videoType = videoType;
	}

	@Override
	public boolean isOnLoading() {
		return loading;
	}

	@Override
	public void setOnLoading(boolean loading) {
		this.loading = loading;
	}
	public ArrayList<BaseFragment> getFragments() {
		return fragments;
	}

	@Override
	public void onResume() {
		super.onResume();
		// Clears the flag a page sets in loadDetailVideo, so coming back from the detail screen
		// allows another open.
		loading = false;
	}

	public static ICNTVFragment newInstance(int type) {
		ICNTVFragment fragment = new ICNTVFragment();
		fragment.videoType = type;
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		hotVideoFragment = new ICNTVHotVideoFragment();
		hotVideoFragment.loadingManager = this;
		hotVideoFragment.categoryId = videoType;
		collectionFragment = new ICNTVCollectionFragment();
		collectionFragment.loadingManager = this;
		collectionFragment.source = videoType;
		historyFragment = new ICNTVHistoryFragment();
		historyFragment.loadingManager = this;
		historyFragment.sourceType = videoType;
		fragments.add(hotVideoFragment);
		fragments.add(collectionFragment);
		fragments.add(historyFragment);
		// Each tab is a centred frame holding an icon view and a 16sp label; both are given a
		// default and a pressed look.
		int textSelectedColor = getResources().getColor(
				R.color.tabs_text_pressed);
		int textDefaultColor = getResources()
				.getColor(R.color.tabs_text_default);
		FrameLayout frame1 = new FrameLayout(getActivity());
		FrameLayout.LayoutParams frameParams1 = new FrameLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		frameParams1.gravity = Gravity.CENTER;
		LinearLayout linearLayout1 = new LinearLayout(getActivity());
		LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		params1.gravity = Gravity.CENTER;
		TabIconImageView iv1 = new TabIconImageView(getActivity(),
				R.drawable.new_hot_icon_default,
				R.drawable.new_hot_icon_pressed);
		TabTextView text1 = new TabTextView(getActivity(), textDefaultColor,
				textSelectedColor);
		text1.setText(getResources().getString(R.string.logo_hot));

		text1.setTextSize(16);
		linearLayout1.addView(iv1, params1);
		linearLayout1.addView(text1, params1);
		frame1.addView(linearLayout1, frameParams1);
		tabViews.add(frame1);
		FrameLayout frame2 = new FrameLayout(getActivity());
		FrameLayout.LayoutParams frameParams2 = new FrameLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		frameParams2.gravity = Gravity.CENTER;
		LinearLayout linearLayout2 = new LinearLayout(getActivity());
		LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		params2.gravity = Gravity.CENTER;
		TabIconImageView iv2 = new TabIconImageView(getActivity(),
				R.drawable.new_media_icon_default,
				R.drawable.new_media_icon_pressed);
		TabTextView text2 = new TabTextView(getActivity(), textDefaultColor,
				textSelectedColor);
		text2.setText(getResources().getString(R.string.logo_mine));

		text2.setTextSize(16);
		linearLayout2.addView(iv2, params2);
		linearLayout2.addView(text2, params2);
		frame2.addView(linearLayout2, frameParams2);
		tabViews.add(frame2);
		FrameLayout frame3 = new FrameLayout(getActivity());
		FrameLayout.LayoutParams frameParams3 = new FrameLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		frameParams3.gravity = Gravity.CENTER;
		LinearLayout linearLayout3 = new LinearLayout(getActivity());
		LinearLayout.LayoutParams params3 = new LinearLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		params3.gravity = Gravity.CENTER;
		TabIconImageView iv3 = new TabIconImageView(getActivity(),
				R.drawable.new_everyday_icon_default,
				R.drawable.new_everyday_icon_pressed);
		TabTextView text3 = new TabTextView(getActivity(), textDefaultColor,
				textSelectedColor);
		text3.setText(getResources().getString(R.string.logo_history));

		text3.setTextSize(16);

		linearLayout3.addView(iv3, params3);
		linearLayout3.addView(text3, params3);
		frame3.addView(linearLayout3, frameParams3);

		tabViews.add(frame3);

	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = LayoutInflater.from(getActivity()).inflate(
				R.layout.icntv_fragment, container, false);
		MainActivity activity = (MainActivity) getActivity();
		selectTabButton = view.findViewById(R.id.back);
		tabBar = view.findViewById(R.id.tabs_bar);
		selectTabButton.setOnClickListener(new MenuToggleClickListener(this,view));
		titleText = (TextView) view.findViewById(R.id.right_text);
		rightEditButton = view.findViewById(R.id.edit_button);
		rightEditButton
				.setOnClickListener(new EditModeCancelClickListener(this));
		actionButton = (Button) view.findViewById(R.id.action_button);
		actionButton.setOnClickListener(new EditModeClickListener(this));
		leftEditButton = view.findViewById(R.id.tab_search);
		leftEditButton.setOnClickListener(new SearchClickListener(this));
		tabStrip = (PagerSlidingTabStrip) view.findViewById(R.id.tabs);
		tabStrip.setIsViewTab(true);
		tabStrip.setHastext(true);
		int indicatorColor = getResources().getColor(R.color.pager_tabs_text);
		setIndicatorColor(indicatorColor);
		pager = (HeadPagerView) view.findViewById(R.id.pager);
		// A limit of 3 is at least the page count, so the pager keeps all three pages alive while
		// swiping.
		pager.setOffscreenPageLimit(3);
		pagerAdapter = new ICNTVFragment.MyPagerAdapter(this, getActivity()
				.getSupportFragmentManager());
		pager.setAdapter(pagerAdapter);
		tabStrip.setViewPager(pager);
		// The listener is set on the tab strip, which PagerSlidingTabStrip forwards page events to
		// because it listens to the pager itself.
		tabStrip.setOnPageChangeListener(this);
		return view;
	}

	/**
	 * Entering edit mode hides the menu button and tab bar, shows the cancel button and labels the
	 * action button for deleting. Leaving restores the normal title and the edit label.
	 */
	public void goToEditMode(boolean editMode) {
		this.editMode = editMode;
		if (editMode) {
			selectTabButton.setVisibility(View.GONE);
			tabBar.setVisibility(View.GONE);
			rightEditButton.setVisibility(View.VISIBLE);
			titleText.setText(R.string.icntv_select_item);
			actionButton.setText(R.string.icntv_collection_delete);
		} else {
			titleText.setText(R.string.icntv_title);
			actionButton.setText(R.string.icntv_edit);
			selectTabButton.setVisibility(View.VISIBLE);
			tabBar.setVisibility(View.VISIBLE);
			rightEditButton.setVisibility(View.GONE);
		}

	}

	private void setIndicatorColor(int indicatorColor) {
		tabStrip.setIndicatorColor(indicatorColor);

	}

	@Override
	public void onPageScrolled(int position, float positionOffset,
			int positionOffsetPixels) {
	}

	@Override
	public void onPageSelected(int position) {
		// With videoType 1, page changes leave the buttons, edit mode and currentPage untouched.
		switch (this.videoType) {
			case 1:
				break;
			default:
				goToEditMode(false);
				currentPage = position;
				// Page 0 hides the action button and shows the search button; pages 1 and 2 do the
				// reverse. Each case also turns off edit mode on one child page.
				switch (position) {
					case 0:
						actionButton.setVisibility(View.GONE);
						leftEditButton.setVisibility(View.VISIBLE);
						collectionFragment.changeEditMode(false);
						break;
					case 1:
						actionButton.setVisibility(View.VISIBLE);
						leftEditButton.setVisibility(View.GONE);
						historyFragment.changeEditMode(false);
						break;
					case 2:
						actionButton.setVisibility(View.VISIBLE);
						leftEditButton.setVisibility(View.GONE);
						collectionFragment.changeEditMode(false);
						break;

					default:
						break;
				}
				break;
		}
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}

	/**
	 * Adapter over the host's page list; titles and tab views come from the same host, and
	 * getCount follows the titles array.
	 */
	public static class MyPagerAdapter extends FragmentStatePagerAdapter implements
	        PagerSlidingTabStrip.ViewTabProvider {
	    final ICNTVFragment fragment;

	    private String[] titles;

	    public MyPagerAdapter(ICNTVFragment fragment,
	            FragmentManager fm) {
	        super(fm);
	        this.fragment = fragment;
	        titles = new String[] { fragment.getString(R.string.logo_hot),
	                fragment.getString(R.string.logo_mine), fragment.getString(R.string.logo_history) };
	    }

	    @Override
	    public CharSequence getPageTitle(int position) {
	        // No bounds check; the pager only asks for positions 0 to getCount() - 1.
	        return titles[position];
	    }

	    @Override
	    public int getCount() {
	        return titles.length;
	    }

	    @Override
	    public Fragment getItem(int position) {
	        // Returns the same fragment instance from the host list each time, handing it the
	        // pager first.
	        BaseFragment page = ICNTVFragment.fragmentsOf(fragment).get(position);
	        page.setPager(fragment.pager);
	        return page;
	    }

	    @Override
	    public View getPageView(int position) {
	        return fragment.tabViews.get(position);
	    }
	}
}
