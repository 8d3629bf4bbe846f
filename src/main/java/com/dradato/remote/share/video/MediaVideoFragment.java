/*
 * Lists the device's videos in a ListView and opens a chosen one in VideoPlayerActivity. onCreate
 * starts a VideoListLoadTask only once per instance, guarded by loaded. The items list is shared
 * with the adapter and with the VideoListHandler built with this fragment. The inflated view is
 * cached, so later onCreateView calls return the same view. playIndex marks the current entry; the
 * next and previous methods move it through the adapter with wraparound, and onDestroy cancels the
 * load task if it is still running.
 */
package com.dradato.remote.share.video;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.dradato.remote.R;
import com.dradato.remote.Utils.Adapter;
import com.dradato.remote.Utils.DebugUtils;
import com.dradato.remote.Utils.LocalMedia;

import java.util.ArrayList;

import unnamed.VideoItemClickListener;
import unnamed.VideoListLoadTask;
import unnamed.VideoListHandler;
import unnamed.ModifyDateComparator;

public class MediaVideoFragment extends Fragment {

	public static final String TAG = MediaVideoFragment.class.getName();
	/**
	 * Given to the adapter through setData in onCreateView, so the adapter reads this same list.
	 */
	public ArrayList<Object> items = new ArrayList<Object>();
	public LinearLayout emptyView;

	public static MediaVideoFragment newInstance() {
		MediaVideoFragment newFragment = new MediaVideoFragment();
		return newFragment;
	}
	
	public VideoListHandler messageHandler = new VideoListHandler(this, this);
	public Adapter.LocalListAdapter adapter;
	public ModifyDateComparator videoListener;
	VideoListLoadTask loadTask;
	boolean loaded;
	int playIndex;
	View cachedView;	
	ImageView placeholderView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// do loadtask
		if (!loaded){
			videoListener = new ModifyDateComparator(this);
			loadTask = new VideoListLoadTask(this);
			loadTask.execute(new String[0]);
			loaded = true;
		}
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// A view can have only one parent, so the cached view is removed from its old container
		// before it is returned again.
		if (cachedView != null){
			ViewGroup viewgroup = (ViewGroup)cachedView.getParent();
			if (viewgroup != null)
				viewgroup.removeView(cachedView);
			return cachedView;
		}
		
		View view = LayoutInflater.from(getActivity()).inflate(R.layout.media_photo, container, false);
		emptyView = (LinearLayout)view.findViewById(R.id.share_empty_lay);
		placeholderView = (ImageView)view.findViewById(R.id.share_empty_img);
		placeholderView.setBackgroundResource(2130837864);
		
		ListView listView = (ListView) view.findViewById(R.id.list_view);
		adapter = new Adapter.LocalListAdapter(getActivity(), "video");
		listView.setAdapter(adapter);
		adapter.setData(items);
		
		// The empty layout is shown only when items holds nothing at the moment the view is built.
		if (items.size() <= 0) {
			if (emptyView != null) emptyView.setVisibility(View.VISIBLE);
		} else {
			if (emptyView != null) emptyView.setVisibility(View.GONE);
		}

		listView.setOnItemClickListener(new VideoItemClickListener(this));
		cachedView = view;
		return view;
	}

	/**
	 * playIndex is set before the intent is built, because getPlayItem reads the adapter entry at
	 * that index for the name and path extras.
	 */
	public void doOpenPhotoGallery(int position) {
		playIndex = position;
		
		Intent intent = new Intent(getActivity(), VideoPlayerActivity.class);
		intent.putExtra("videoName", getPlayItem().m_short_name);
		intent.putExtra("videoPath", getPlayItem().m_path);
		startActivity(intent);
		getActivity().overridePendingTransition(R.anim.activity_open, R.anim.no_anim);
	}
	
	public LocalMedia.LocalFile getPlayItem() {
		LocalMedia.LocalFile playItem = (LocalMedia.LocalFile)adapter.getItem(playIndex);
		return playItem;
	}
	
	public LocalMedia.LocalFile getNextPlayItem() {
		int totalCount = adapter.getCount();
		++playIndex;
		// Past the end it wraps to the first entry: with 3 entries, index 2 becomes 3 and is reset
		// to 0.
		if (playIndex > totalCount-1) playIndex = 0;
		LocalMedia.LocalFile nextItem = (LocalMedia.LocalFile)adapter.getItem(playIndex);
		return nextItem;
	}
	
	public LocalMedia.LocalFile getPreviousPlayItem() {
		int totalCount = adapter.getCount();
		--playIndex;
		// Before the start it wraps to the last entry: with 3 entries, index 0 becomes -1 and is
		// reset to 2.
		if (playIndex < 0) playIndex = totalCount-1;
		LocalMedia.LocalFile nextItem = (LocalMedia.LocalFile)adapter.getItem(playIndex);
		return nextItem;
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		if (DebugUtils.debug) Log.d(TAG, " asytask video destory ---> " );
		// Only a task in RUNNING state is cancelled, and cancel(true) also allows its worker
		// thread to be interrupted.
		if (loadTask != null && loadTask.getStatus() == AsyncTask.Status.RUNNING){
			loadTask.cancel(true); 
			if (DebugUtils.debug) Log.d(TAG, " asytask video is running ---> " );
		}
	}

}
