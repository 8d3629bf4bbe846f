/*
 * Video pager page that fetches the signed-in account's favourite videos through the service
 * connection and shows them in a pull-to-refresh grid, with a multi-select delete mode. onCreate
 * reads the first stored account auth and starts a load; loginSuccess re-reads the auth and loads
 * again. Responses, pull-to-refresh, swipes, taps on the empty view and delete clicks go to helper
 * listener objects that are given this fragment. The root view is inflated once and reused by
 * later onCreateView calls, while selection and edit mode are reset each time.
 */
package com.dradato.remote.icntv;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.calnolix.rapoosdk.account.databases.DradatoDb;
import com.calnolix.rapoosdk.account.databases.DradatoTableAccountAuth;
import com.calnolix.rapoosdk.account.databases.DradatoTableAccountAuth.TbAccountAuth;
import com.calnolix.rapoosdk.video.business.videostore.RequestVideoFavouriteDelete;
import com.calnolix.rapoosdk.video.business.videostore.RequestVideoFavouriteGet;
import com.dradato.remote.R;
import com.dradato.remote.Utils.DebugUtils;
import com.dradato.remote.account.AccountListener;
import com.dradato.remote.account.AccountListenerManager;
import com.dradato.remote.databases.UpdateTimeDatebase;
import com.dradato.remote.services.DradatoServiceConnection;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

import unnamed.CollectionDeleteClickListener;
import unnamed.CollectionRefreshListener;
import unnamed.CollectionSwipeTouchListener;
import unnamed.CollectionTouchListener;
import unnamed.DeleteFavouriteResponseListener;
import unnamed.FavouriteResponseListener;
import unnamed.VideoAdapter;
import unnamed.VideoCreateDateComparator;

public class ICNTVCollectionFragment extends BaseFragment implements
		AccountListener {
	public static final String TAG = ICNTVCollectionFragment.class.getName();
    /**
     * Becomes the request source: 1 is sent as 1 and any other value as 0.
     */
    public int source;
	DradatoDb db;
	View editBar;
	public boolean resumed = false;
	public int imageWidth;
	public int imageHeight;
	public ArrayList<VideoDetailItem> videos;
	public PullToRefreshGridView listView;
	public VideoAdapter adapter;
	public boolean editMode = false;
	public boolean loaded = false;
	/**
	 * Favourite ids picked in edit mode; cleared on each edit-mode change, view creation, delete
	 * send and destroy.
	 */
	public HashSet<Long> selectedIds = new HashSet<Long>();
	DradatoServiceConnection serviceConnection;
	DradatoTableAccountAuth.TbAccountAuth accountAuth;
	public VideoCreateDateComparator eventHandler;
	public Handler handler;
	/**
	 * Set by the owner before use; loadDetailVideo reads it without a null check.
	 */
	Loadingmanger loadingManager;
	public UpdateTimeDatebase updateTimeDb;
	public long lastUpdateTime;
	public String lastUpdatedPrefix;
	View rootView;

	public float touchDownX;
	public float touchDownY;
	public float touchX;
	public float touchY;
	/**
	 * Set only in onDestroy and reset in onCreateView; while true, changeEditMode does nothing.
	 */
	boolean destroyed = false;

	// Lets the helper listeners trigger a favourites reload.
	public static boolean loadFavouritesFor(ICNTVCollectionFragment fragment,
			Context context, boolean fromPullDown) {
		return fragment.loadFavourites(context, fromPullDown);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (DebugUtils.debug) {
			Log.d(TAG, "myTag ICNTVCollectionFragment onCreate");
		}
		imageWidth = getResources().getDimensionPixelSize(
				R.dimen.history_collection_item_width);
		imageHeight = getResources().getDimensionPixelSize(
				R.dimen.history_collection_item_height);
		updateTimeDb = new UpdateTimeDatebase(getActivity());
		lastUpdatedPrefix = getString(R.string.refresh_update_time_prefix);
		handler = new Handler();
		adapter = new VideoAdapter(this, getActivity());
		eventHandler = new VideoCreateDateComparator(this);
		videos = new ArrayList<VideoDetailItem>();
		db = new DradatoDb(getActivity());
		// Only the first stored auth is used; with none, accountAuth stays null and loadFavourites
		// just clears the list.
		ArrayList<TbAccountAuth> auths = db.getTable(DradatoTableAccountAuth.class)
				.getTbAccountAuths();
		if (auths.size() > 0) {
			TbAccountAuth auth = auths.get(0);
			accountAuth = auth;
		}
		serviceConnection = DradatoServiceConnection.getInstance(getActivity());
		loadFavourites(getActivity(), false);
		// Registered last, so login callbacks only arrive once db and serviceConnection are set.
		AccountListenerManager.getAccountListenerMangerInstance()
				.registerAccountListener(this);
	}

	@Override
	public void loginSuccess() {
		updateAccountAuth();
	}

	@Override
	public void registerSuccess() {

	}

	public void updateAccountAuth() {
		ArrayList<TbAccountAuth> auths = db.getTable(DradatoTableAccountAuth.class)
				.getTbAccountAuths();
		// With an empty table the earlier accountAuth is kept, not cleared, and the reload still
		// uses it.
		if (auths.size() > 0) {
			TbAccountAuth auth = auths.get(0);
			accountAuth = auth;
		}
		loadFavourites(getActivity(), false);
	}

	@Override
	public void loginOut() {

	}

	public void reflush(Context context) {
		loadFavourites(context, false);
	}

	public void changeEditMode(boolean editMode) {
		if (!destroyed) {
			// The flag is set before notifyDataSetChanged so a redraw already sees the new mode.
			// The selection is cleared whichever way the mode turns.
			this.editMode = editMode;
			if (adapter != null) {
				adapter.notifyDataSetChanged();
			}
			if (editBar != null) {
				editBar.setVisibility(editMode ? View.VISIBLE : View.GONE);
			}
			selectedIds.clear();
		}

	}

	public void selectAll() {
		if (adapter != null) {
			ArrayList<VideoDetailItem> items = adapter.getVideoList();
			if (items != null) {
				for (VideoDetailItem item : items) {
					// HashSet drops duplicates, so a second selectAll leaves the same set. Ids
					// selected earlier stay in the set even if their items are no longer listed.
					selectedIds.add(item.videoFavouriteId);
				}
				adapter.notifyDataSetChanged();
			}
		}
	}

	/**
	 * Returns true only when the send gives a non-null result. With no account it clears videos
	 * and returns false, without notifying the adapter.
	 */
	private boolean loadFavourites(Context context, boolean fromPullDown) {
		if (accountAuth != null) {
			RequestVideoFavouriteGet get = new RequestVideoFavouriteGet();
			get.accessToken = accountAuth.access_token;
			switch (source) {
			case 1:
				get.source = 1L;
				break;

			default:
				get.source = 0L;
				break;
			}
			if (DebugUtils.debug) {
				Log.d(TAG, "load Activity : " + getActivity());
			}
			Object result = serviceConnection.sendActionWithResult(context, get,
					new FavouriteResponseListener(this, fromPullDown));
			if (result != null) {
				return true;
			} else {
				return false;
			}
		} else {
			videos.clear();
		}
		return false;
	}

	public void deleteCollectData() {
		ArrayList<TbAccountAuth> auths = db.getTable(DradatoTableAccountAuth.class)
				.getTbAccountAuths();
		if (auths.size() > 0) {
			// With no stored account nothing happens; with an account but nothing selected, a
			// toast asks for a selection and no request is sent.
			if (selectedIds.size() <= 0) {
				Toast.makeText(getActivity(), R.string.selected_delete_data,
						Toast.LENGTH_SHORT).show();
			} else {
				TbAccountAuth auth = auths.get(0);
				accountAuth = auth;
				RequestVideoFavouriteDelete delete = new RequestVideoFavouriteDelete();
				// The ids are copied into the request before the set is cleared, so the request
				// still carries them.
				delete.videoFavouriteIds.addAll(selectedIds);
				selectedIds.clear();
				if (DebugUtils.debug) {
					StringBuilder fids = new StringBuilder();
					Iterator<Long> id = selectedIds.iterator();
					while (id.hasNext()) {
						Long lid = id.next();
						fids.append(" id - " + lid + " ; ");
					}
					Log.d(TAG, "delete ids : " + fids);
				}
				delete.accessToken = accountAuth.access_token;
				serviceConnection.sendActionWithResult(
						getActivity(), delete,
						new DeleteFavouriteResponseListener(this));
			}

		}
	}

	public void loadDetailVideo(VideoDetailItem item) {
		// Guards against double taps: the shared flag stays set after the activity starts, and
		// ICNTVFragment.onResume clears it when the screen returns.
		if (!loadingManager.isOnLoading()) {
			loadingManager.setOnLoading(true);
			Intent intent = new Intent(getActivity(),
					VideoDetailActivity.class);
			intent.setAction(Intent.ACTION_MAIN);
			intent.putExtra("video_id", item.videoId);
			intent.putExtra("video_source_type", item.sourceType);
			// Only source type 1 also passes the whole item as JSON text; other types pass just
			// the id and type.
			switch (item.sourceType) {
			case 1:
				intent.putExtra("video_mgtv_detail_info",
						item.toJson().toString());
				break;
			default:
				break;
			}
			getActivity().startActivity(intent);
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		if (DebugUtils.debug) {
			Log.d(TAG, "icntv collection onResume ");
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		if (DebugUtils.debug) {
			Log.d(TAG, "myTag ICNTVCollectionFragment onCreateView");
		}
		selectedIds.clear();
		editMode = false;
		destroyed = false;
		// Reuses the earlier view, detaching it from its old parent first because a view can have
		// only one parent; the edit bar is hidden to match editMode being false.
		if (rootView != null) {
			ViewGroup parent = (ViewGroup) rootView.getParent();
			if (parent != null) {
				parent.removeView(rootView);
			}
			if (editBar != null) {
				editBar.setVisibility(View.GONE);
			}
			return rootView;
		}
		rootView = inflater.inflate(R.layout.icntv_history_collection_fragment,
				container, false);
		listView = (PullToRefreshGridView) rootView
				.findViewById(R.id.history_collection_gridview);
		View emptyView = inflater.inflate(R.layout.icntv_empty_view, listView,
				false);
		listView.setEmptyView(emptyView);
		emptyView.setOnTouchListener(new CollectionTouchListener(this));
		listView.setAdapter(adapter);
		listView.setOnRefreshListener(new CollectionRefreshListener(this));
		listView.getRefreshableView().setOnTouchListener(
				new CollectionSwipeTouchListener(this));
		editBar = rootView.findViewById(R.id.icntv_delete_bar);
		View button = rootView.findViewById(R.id.delete_bar_button);
		button.setOnClickListener(new CollectionDeleteClickListener(this));
		lastUpdateTime = updateTimeDb.getLastUpdateTimeByFragment(TAG);
		// When the stored time is 0 the label is left unset.
		if (lastUpdateTime != 0) {
			String lastUp = DateUtils.formatDateTime(getActivity(),
					lastUpdateTime, DateUtils.FORMAT_SHOW_TIME
							| DateUtils.FORMAT_SHOW_DATE
							| DateUtils.FORMAT_ABBREV_ALL);
			listView.getLoadingLayoutProxy().setLastUpdatedLabel(
					lastUpdatedPrefix + ":" + lastUp);
		}
		return rootView;

	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (DebugUtils.debug) {
			Log.d(TAG, "myTag ICNTVCollectionFragment onDestroy");
		}
		// Unregisters here to pair with the registration in onCreate. The destroyed flag blocks
		// later changeEditMode calls.
		destroyed = true;
		editMode = false;
		selectedIds.clear();
		AccountListenerManager.getAccountListenerMangerInstance()
				.unregisterAccountListener(this);
	}

}
