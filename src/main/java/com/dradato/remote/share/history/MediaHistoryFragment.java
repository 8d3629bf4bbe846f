/*
 * Shows a history screen that only ever displays its empty state. The view inflates the shared
 * history layout, puts the large history icon on the empty placeholder and makes that placeholder
 * visible; no list data is loaded.
 */
package com.dradato.remote.share.history;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dradato.remote.R;

public class MediaHistoryFragment extends Fragment{
		
	public static MediaHistoryFragment newInstance() {
		MediaHistoryFragment videoLib = new MediaHistoryFragment();
		return videoLib;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View rootView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_history_layout, container, false);
		
		LinearLayout emptyView = (LinearLayout) rootView.findViewById(R.id.empty_layout);
		ImageView iconview = (ImageView) rootView.findViewById(R.id.empty_icon);
		// The icon is set as the view's background, not as its image source.
		iconview.setBackgroundResource(R.drawable.icon_history_big);
		emptyView.setVisibility(View.VISIBLE);
		
		return rootView;
	}
}
