/*
 * Shows the local music list and opens a player dialog on a chosen track. onCreate creates the
 * load task and posts a MusicExecuteTask to run one second later. onCreateView binds the list
 * adapter to the shared items list and shows the empty placeholder when that list is empty at that
 * moment. currentPosition is shared with the player, which reads the track at it and steps it
 * forward or back with wrap-around. onDestroy drops pending posts and cancels a running load.
 */
package com.dradato.remote.share.music;

import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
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
import com.dradato.remote.fragment.BackPressFragment;

import java.util.ArrayList;

import unnamed.MusicExecuteTask;
import unnamed.MusicItemClickListener;
import unnamed.LocalMusicLoadTask;
import unnamed.DateDescComparator;
import unnamed.SongListHandler;

public class MediaMusicFragment extends BackPressFragment {

	public static final String TAG = MediaMusicFragment.class.getName();

	public static MediaMusicFragment newInstance() {
		MediaMusicFragment localLib = new MediaMusicFragment();
		return localLib;
	}

	public LinearLayout emptyLayout;
	ImageView backgroundImage;
	DateDescComparator mediaObserver;
	public LocalMusicLoadTask musicLoadTask;
	/**
	 * Passed to listAdapter.setData in onCreateView; typed Object to match what
	 * LocalMusic.loadSongsList returns.
	 */
	public ArrayList<Object> items = new ArrayList<Object>();
	public Adapter.LocalListAdapter listAdapter;
	public SongListHandler itemCallback = new SongListHandler(this, this);
	/**
	 * Adapter index of the track the player shows; set by doOpenPhotoGallery and moved by
	 * getNextAudioItem and getPreviousItem.
	 */
	int currentPosition;
	private Handler handler;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mediaObserver = new DateDescComparator(this);
		musicLoadTask = new LocalMusicLoadTask(this);
		handler = new Handler();
		// The handler is bound to this thread's looper. onDestroy removes this post if it has not
		// run yet.
		handler.postDelayed(new MusicExecuteTask(this), 1000);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Reuses the history layout, so the empty placeholder and list have the same ids as on the
		// history screen.
		View rootView = LayoutInflater.from(getActivity()).inflate(
				R.layout.fragment_history_layout, container, false);
		emptyLayout = (LinearLayout) rootView.findViewById(R.id.empty_layout);
		backgroundImage = (ImageView) rootView.findViewById(R.id.empty_icon);
		backgroundImage.setBackgroundResource(R.drawable.icon_local_big);

		ListView listView = (ListView) rootView.findViewById(R.id.history_list);
		listAdapter = new Adapter.LocalListAdapter(getActivity(), "music");
		listView.setAdapter(listAdapter);
		listAdapter.setData(items);

		// Checked only once, at view creation.
		if (items.size() <= 0) {
			if (emptyLayout != null) {
				emptyLayout.setVisibility(View.VISIBLE);
			}
		} else {
			if (emptyLayout != null) {
				emptyLayout.setVisibility(View.GONE);
			}
		}
		listView.setOnItemClickListener(new MusicItemClickListener(this));

		return rootView;
	}

	
	/**
	 * Opens the music player dialog for the track at position. currentPosition must be stored
	 * first, because the dialog's onCreateView reads it through getAudioItem. Any earlier dialog
	 * with the same tag is removed in the same transaction, and the transaction goes on the back
	 * stack so Back closes the dialog.
	 */
	public void doOpenPhotoGallery(final int position) {
		currentPosition = position;
		FragmentTransaction ft = getFragmentManager().beginTransaction();
		Fragment prev = getFragmentManager().findFragmentByTag("MusicPlayerActivity");
		if (prev != null) {
			ft.remove(prev);
		}
		ft.addToBackStack(null);
		MusicPlayerActivity playerActivity = MusicPlayerActivity.newInstance(this);
		playerActivity.show(ft, "MusicPlayerActivity");
	}
	
	/**
	 * Expects currentPosition to be a valid adapter index.
	 */
	public AudioItem getAudioItem() {
		return (AudioItem) listAdapter.getItem(currentPosition);
	}
	
	public AudioItem getNextAudioItem() {
		int max = listAdapter.getCount();
		// Wraps past the end: with 5 items, position 4 moves to 0.
		if (++currentPosition > max - 1) {
			currentPosition = 0;
		}
		return (AudioItem) listAdapter.getItem(currentPosition);
	}
	
	public AudioItem getPreviousItem() {
		int max = listAdapter.getCount();
		// Wraps before the start: with 5 items, position 0 moves to 4.
		if (--currentPosition < 0) {
			currentPosition = max - 1;
		}
		return (AudioItem) listAdapter.getItem(currentPosition);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (DebugUtils.debug)
			Log.d(TAG, " asytask music destory ---> ");
		// Removes the delayed post so it cannot run after the fragment is gone.
		if (handler != null) {
			handler.removeCallbacksAndMessages(null);
		}
		if (musicLoadTask != null) {
			// Only a running task is cancelled; cancel(true) also allows its background thread to
			// be interrupted.
			if (musicLoadTask.getStatus() == AsyncTask.Status.RUNNING) {
				musicLoadTask.cancel(true);
				if (DebugUtils.debug)
					Log.d(TAG, " asytask music is running ---> ");
			}
		}
	}
}
