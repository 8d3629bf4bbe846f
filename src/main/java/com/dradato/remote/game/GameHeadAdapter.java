/*
 * Supplies the header pager with GameHeadFragment pages, one per ResponseAppStoreInfo. While the
 * list is null or empty it reports five pages, each built with a null info. Because
 * getItemPosition returns POSITION_NONE, setData makes the pager rebuild every page rather than
 * keep stale ones.
 */
package com.dradato.remote.game;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.util.Log;

import com.calnolix.rapoosdk.launcher.business.launcher.ResponseAppStoreInfo;
import com.dradato.remote.R;
import com.dradato.remote.Utils.DebugUtils;
import com.viewpagerindicator.IconPagerAdapter;

import java.util.ArrayList;

public class GameHeadAdapter extends FragmentStatePagerAdapter implements IconPagerAdapter {

	public static final String TAG=GameHeadAdapter.class.getName();

	public ArrayList<ResponseAppStoreInfo> infos;

	/**
	 * Only its length is read, as the placeholder page count.
	 */
	protected final int[] ICONS = new int[] {
		R.drawable.icntv_default_picture,		R.drawable.icntv_default_picture,
		R.drawable.icntv_default_picture,		R.drawable.icntv_default_picture,
		R.drawable.icntv_default_picture
	};

	private int defaultCount = ICONS.length;

	public ArrayList<ResponseAppStoreInfo> getDatas() {
		return infos;
	}


	public GameHeadAdapter(FragmentManager fm) {
		super(fm);
	}

	// Forces every page to be recreated on notifyDataSetChanged
	@Override
	public int getItemPosition(Object object) {
		return POSITION_NONE;
	}

	@Override
	public Fragment getItem(int position) {
		// Any position outside the list, including every placeholder position, yields a page with
		// no info.
		return position<0||infos==null ||(infos!=null&&position>(infos.size()-1)) ? GameHeadFragment.newInstance(null):GameHeadFragment.newInstance(infos.get(position));
	}

	@Override
	public int getIconResId(int index) {
		return 1;
	}

	@Override
	public int getCount() {
		return infos!=null&&infos.size()>0?infos.size():defaultCount;
	}

	public void setData(ArrayList<ResponseAppStoreInfo> infos){

		if (DebugUtils.debug) Log.d(TAG," adapter size : "+infos.size());
		this.infos=infos;
		notifyDataSetChanged();
	}



}
