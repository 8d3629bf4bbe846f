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

import com.calnolix.rapoosdk.account.databases.DradatoDb;
import com.calnolix.rapoosdk.account.databases.DradatoTableAccountAuth;
import com.calnolix.rapoosdk.account.databases.DradatoTableAccountAuth.TbAccountAuth;
import com.calnolix.rapoosdk.video.business.videostore.RequestVideoHistoryDelete;
import com.calnolix.rapoosdk.video.business.videostore.RequestVideoHistoryGet;
import com.dradato.remote.R;
import com.dradato.remote.Utils.DebugUtils;
import com.dradato.remote.account.AccountListener;
import com.dradato.remote.account.AccountListenerManager;
import com.dradato.remote.databases.UpdateTimeDatebase;
import com.dradato.remote.services.DradatoServiceConnection;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import unnamed.HistoryAdapter;
import unnamed.HistoryDateComparator;
import unnamed.HistoryDeleteClickListener;
import unnamed.HistoryDeleteResultListener;
import unnamed.HistoryLoadListener;
import unnamed.HistoryRefreshListener;
import unnamed.HistoryTouchListener;
import unnamed.HistoryGridTouchListener;

/**
 * One page of the tabbed screen: the signed-in account's watch history, newest first, with a
 * multi-select edit mode for deleting entries. Twin of ICNTVCollectionFragment.
 */
public class ICNTVHistoryFragment extends BaseFragment implements AccountListener {

	public static final String TAG = ICNTVHistoryFragment.class.getName();

	Loadingmanger loadingManager;
	public int sourceType;
	DradatoDb db;
	TbAccountAuth accountAuth;
	DradatoServiceConnection serviceConnection;
	View rootView;
	View editBar;
	boolean destroyed;

	public ArrayList<VideoDetailItem> videoItems = new ArrayList<VideoDetailItem>();
	public HistoryAdapter adapter;
	public HistoryDateComparator historyRefreshHelper;
	public PullToRefreshGridView gridView;
	public Handler handler;
	public UpdateTimeDatebase updateTimeDb;
	public long lastUpdateTime;
	public String lastUpdatedPrefix;
	public boolean editMode;
	public Set<Long> selectedIds = new HashSet<Long>();

	public int imageWidth;
	public int imageHeight;
	public float touchStartX;
	public float touchStartY;
	public float touchLastX;
	public float touchLastY;
	/** Touch tracking flags of the grid (HistoryGridTouchListener) and the empty view (HistoryTouchListener). */
	public boolean accountChanged;
	public boolean refreshing;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		imageWidth = getResources().getDimensionPixelSize(R.dimen.history_collection_item_width);
		imageHeight = getResources().getDimensionPixelSize(R.dimen.history_collection_item_height);
		updateTimeDb = new UpdateTimeDatebase(getActivity());
		lastUpdatedPrefix = getString(R.string.refresh_update_time_prefix);
		handler = new Handler();
		adapter = new HistoryAdapter(this, getActivity());
		historyRefreshHelper = new HistoryDateComparator(this);
		db = new DradatoDb(getActivity());
		readAccountAuth();
		serviceConnection = DradatoServiceConnection.getInstance(getActivity());
		loadHistory(getActivity(), false);
		AccountListenerManager.getAccountListenerMangerInstance().registerAccountListener(this);
	}

	/** Takes the first stored auth; an empty table keeps the one held. */
	void readAccountAuth() {
		ArrayList<TbAccountAuth> auths = db.getTable(DradatoTableAccountAuth.class).getTbAccountAuths();
		if (auths.size() > 0) {
			accountAuth = auths.get(0);
		}
	}

	@Override
	public void loginSuccess() {
		readAccountAuth();
		loadHistory(getActivity(), false);
	}

	@Override
	public void registerSuccess() {
	}

	@Override
	public void loginOut() {
	}

	/**
	 * True when the request went out; HistoryLoadListener fills the list. Without an account the
	 * list is just emptied.
	 */
	public boolean loadHistory(Context context, boolean fromPullDown) {
		if (accountAuth == null) {
			videoItems.clear();
			return false;
		}
		RequestVideoHistoryGet get = new RequestVideoHistoryGet();
		get.accessToken = accountAuth.access_token;
		get.source = sourceType == 1 ? 1L : 0L;
		return serviceConnection.sendActionWithResult(context, get,
				new HistoryLoadListener(this, fromPullDown)) != null;
	}

	/** Ignored after onDestroy. The selection is cleared on every switch. */
	public void changeEditMode(boolean editMode) {
		if (destroyed) {
			return;
		}
		this.editMode = editMode;
		if (adapter != null) {
			adapter.notifyDataSetChanged();
		}
		if (editBar != null) {
			editBar.setVisibility(editMode ? View.VISIBLE : View.GONE);
		}
		selectedIds.clear();
	}

	public void selectAll() {
		for (VideoDetailItem item : videoItems) {
			selectedIds.add(item.videoHistoryId);
		}
		adapter.notifyDataSetChanged();
	}

	public void deleteCollectData() {
		readAccountAuth();
		if (accountAuth == null) {
			return;
		}
		if (selectedIds.size() <= 0) {
			Toast.makeText(getActivity(), R.string.selected_delete_data, Toast.LENGTH_SHORT).show();
			return;
		}
		RequestVideoHistoryDelete delete = new RequestVideoHistoryDelete();
		delete.videoHistoryIds.addAll(selectedIds);
		selectedIds.clear();
		if (DebugUtils.debug)
			Log.d(TAG, "delete history ids : " + delete.videoHistoryIds);
		delete.accessToken = accountAuth.access_token;
		serviceConnection.sendActionWithResult(getActivity(), delete, new HistoryDeleteResultListener(this));
	}

	/** The shared loading flag lets only one detail screen open until ICNTVFragment resumes. */
	public void loadDetailVideo(VideoDetailItem item) {
		if (loadingManager.isOnLoading()) {
			return;
		}
		loadingManager.setOnLoading(true);
		Intent intent = new Intent(getActivity(), VideoDetailActivity.class);
		intent.setAction(Intent.ACTION_MAIN);
		intent.putExtra(VideoDetailActivity.VIDEO_ID, item.videoId);
		intent.putExtra(VideoDetailActivity.VIDEO_SOURCE_TYPE, item.sourceType);
		if (item.sourceType == 1) {
			intent.putExtra(VideoDetailActivity.VIDEO_MGTV_DETAIL_INFO, item.toJson().toString());
		}
		getActivity().startActivity(intent);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		selectedIds.clear();
		editMode = false;
		destroyed = false;
		if (rootView != null) {
			ViewGroup parent = (ViewGroup) rootView.getParent();
			if (parent != null) {
				parent.removeView(rootView);
			}
			editBar.setVisibility(View.GONE);
			return rootView;
		}
		rootView = inflater.inflate(R.layout.icntv_history_collection_fragment, container, false);
		gridView = (PullToRefreshGridView) rootView.findViewById(R.id.history_collection_gridview);
		View emptyView = inflater.inflate(R.layout.layout_history_empty, gridView, false);
		gridView.setEmptyView(emptyView);
		emptyView.setOnTouchListener(new HistoryTouchListener(this));
		gridView.setAdapter(adapter);
		gridView.setOnRefreshListener(new HistoryRefreshListener(this));
		gridView.getRefreshableView().setOnTouchListener(new HistoryGridTouchListener(this));
		editBar = rootView.findViewById(R.id.icntv_delete_bar);
		rootView.findViewById(R.id.delete_bar_button).setOnClickListener(new HistoryDeleteClickListener(this));
		lastUpdateTime = updateTimeDb.getLastUpdateTimeByFragment(TAG);
		if (lastUpdateTime != 0) {
			String lastUp = DateUtils.formatDateTime(getActivity(), lastUpdateTime,
					DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
			gridView.getLoadingLayoutProxy().setLastUpdatedLabel(lastUpdatedPrefix + ":" + lastUp);
		}
		return rootView;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		destroyed = true;
		editMode = false;
		selectedIds.clear();
		AccountListenerManager.getAccountListenerMangerInstance().unregisterAccountListener(this);
	}
}
