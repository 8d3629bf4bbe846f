package com.dradato.remote.app;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.calnolix.rapoosdk.appstore.business.appstore.RequestAppStoreApkList;
import com.calnolix.rapoosdk.appstore.business.appstore.RequestAppStoreLogin;
import com.calnolix.rapoosdk.appstore.business.appstore.ResponseAppStoreApkDetail;
import com.calnolix.rapoosdk.appstore.business.appstore.ResponseAppStoreLogin;
import com.calnolix.rapoosdk.launcher.business.launcher.RequestAppStorePromotionList;
import com.calnolix.rapoosdk.launcher.business.launcher.ResponseAppStoreInfo;
import com.calnolix.rapoosdk.model.constants.ConstantResources;
import com.dradato.remote.R;
import com.dradato.remote.Utils.DebugUtils;
import com.dradato.remote.Utils.LayoutUtils;
import com.dradato.remote.game.GameHeadFragment;
import com.dradato.remote.icntv.IndicatePagerView;
import com.dradato.remote.services.DradatoServiceConnection;
import com.dradato.remote.view.ProgressFrame;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.viewpagerindicator.CircleRightPageIndicator;
import com.viewpagerindicator.IconPagerAdapter;

import java.util.ArrayList;
import java.util.Comparator;

import unnamed.AppListResponseListener;
import unnamed.NetAppItemClickListener;
import unnamed.NetAppLoginListener;
import unnamed.NetAppMenuClickListener;
import unnamed.NetAppRefreshListener;
import unnamed.NetAppSearchClickListener;
import unnamed.NetAppTouchListener;
import unnamed.PromotionPageChangeListener;
import unnamed.PromotionResponseListener;
import unnamed.RefreshCompleteTask;

/**
 * App store home: a pull-to-refresh list of apps under a paged promotion header, with a search
 * button. Like GameFragment, the lists and promotions follow a store login whose token they send.
 */
public class NetAppFragment extends Fragment {

	public static final String TAG = NetAppFragment.class.getName();

	public static final String TYPE = "android";

	DradatoServiceConnection serviceConnection;

	public NetAppListAdapter adapter;

	public HeadAdapter headAdapter;

	public IndicatePagerView headPager;

	public CircleRightPageIndicator pageIndicator;

	/** Header promotions, without the "category" entries. */
	public ArrayList<ResponseAppStoreInfo> promotionList = new ArrayList<ResponseAppStoreInfo>();

	public PullToRefreshListView pullToRefreshList;

	public ProgressFrame progressFrame;

	public Handler handler;

	public ResponseAppStoreLogin responseRauiLogin = new ResponseAppStoreLogin();

	public Comparator<ResponseAppStoreApkDetail> apkComparator = new NetAppListAdapter.DateOrder();

	/** Touch state of NetAppTouchListener: a gesture still undecided between list and menu. */
	public boolean isLoading;
	public float startX;
	public float startY;
	public int headMarginStart;
	public int headMarginEnd;

	public String lastUpdatePrefix;

	/** Set when a detail is started, cleared in onResume. */
	boolean detailOpening;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		serviceConnection = DradatoServiceConnection.getInstance(getActivity());
		adapter = new NetAppListAdapter(getActivity());
		headAdapter = new HeadAdapter(getFragmentManager());
		handler = new Handler();
		lastUpdatePrefix = getString(R.string.last_load_time_format);
		headMarginStart = getResources().getDimensionPixelSize(R.dimen.head_margin_start);
		headMarginEnd = getResources().getDimensionPixelSize(R.dimen.head_margin_end);
		login();
	}

	public void login() {
		RequestAppStoreLogin storeLogin = new RequestAppStoreLogin(getActivity(), ConstantResources.RATV_INCSTAGE_TYPE_APP_STORE);
		storeLogin.username = "ratv_phone";
		storeLogin.password = "YOUR_PASSWORD";
		serviceConnection.sendActionWithResult(getActivity(), storeLogin, new NetAppLoginListener(this));
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View parent = inflater.inflate(R.layout.frag_net_app, container, false);
		parent.findViewById(R.id.global_menu).setOnClickListener(new NetAppMenuClickListener(this));
		parent.findViewById(R.id.net_app_search).setOnClickListener(new NetAppSearchClickListener(this));
		progressFrame = (ProgressFrame) parent.findViewById(R.id.frag_progress_frame);

		pullToRefreshList = (PullToRefreshListView) parent.findViewById(R.id.net_app_list);
		ListView listView = pullToRefreshList.getRefreshableView();
		View headerView = inflater.inflate(R.layout.icntv_game_listview_header, listView, false);
		// Sized from a 720 by 400 base to the screen width, as the game header.
		LayoutUtils.resetViewBaseX(headerView.findViewById(R.id.frag_game_header_rl), 720, 400,
				getResources().getDisplayMetrics().widthPixels, new LinearLayout.LayoutParams(1, 1));
		listView.addHeaderView(headerView);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new NetAppItemClickListener(this));
		listView.setOnTouchListener(new NetAppTouchListener(this));
		pullToRefreshList.setOnRefreshListener(new NetAppRefreshListener(this));

		headPager = (IndicatePagerView) headerView.findViewById(R.id.game_pager);
		headPager.setNotVideo(true);
		headPager.setIsNetApp(true);
		headPager.setAdapter(headAdapter);
		pageIndicator = (CircleRightPageIndicator) headerView.findViewById(R.id.game_header_indicator);
		pageIndicator.setViewPager(headPager);
		pageIndicator.setOnPageChangeListener(new PromotionPageChangeListener(this));
		return parent;
	}

	/**
	 * refreshing is true for a pull refresh: its label then shows this refresh's time.
	 */
	public void loadAppInfo(boolean refreshing) {
		long time = refreshing ? System.currentTimeMillis() : 0;
		RequestAppStoreApkList apkList = new RequestAppStoreApkList();
		apkList.setRawUrl(ConstantResources.RATV_APP_INFO);
		apkList.type = TYPE;
		apkList.token = responseRauiLogin.token;
		Object sent = serviceConnection.sendActionWithResult(getActivity(), apkList,
				new AppListResponseListener(this, refreshing, time));
		// Nothing was sent (no network): end the refresh or hide the progress.
		if (sent == null) {
			if (refreshing) {
				handler.postDelayed(new RefreshCompleteTask(this), 2000);
			} else if (progressFrame != null) {
				progressFrame.hidden();
			}
		}
	}

	public void loadAppPromotions(boolean refreshing) {
		RequestAppStorePromotionList promotions = new RequestAppStorePromotionList();
		promotions.setRawUrl(ConstantResources.RATV_APP_PROMOTION);
		promotions.type = TYPE;
		promotions.token = responseRauiLogin.token;
		serviceConnection.sendActionWithResult(getActivity(), promotions, new PromotionResponseListener(this));
	}

	public void loadAppDetail(String url) {
		if (DebugUtils.debug) Log.d(TAG, "open app detail " + url);
		if (!detailOpening) {
			detailOpening = true;
			Intent intent = new Intent(getActivity(), NetAppDetailActivity.class);
			intent.setAction(Intent.ACTION_MAIN);
			intent.putExtra(NetAppDetailActivity.KEY_APP_URL, url);
			getActivity().startActivity(intent);
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		if (headPager != null)
			headPager.reflushMode();
		detailOpening = false;
	}

	/**
	 * Header pages, one per promotion (one blank page while there are none).
	 */
	public static class HeadAdapter extends FragmentStatePagerAdapter implements IconPagerAdapter {

		public ArrayList<ResponseAppStoreInfo> items;

		public HeadAdapter(FragmentManager fm) {
			super(fm);
		}

		public void setData(ArrayList<ResponseAppStoreInfo> items) {
			this.items = items;
			notifyDataSetChanged();
		}

		@Override
		public int getItemPosition(Object object) {
			return POSITION_NONE;
		}

		@Override
		public Fragment getItem(int position) {
			return GameHeadFragment.newInstance(items != null && position < items.size() ? items.get(position) : null);
		}

		@Override
		public int getCount() {
			return items != null && items.size() > 0 ? items.size() : 1;
		}

		@Override
		public int getIconResId(int index) {
			return 1;
		}
	}
}
