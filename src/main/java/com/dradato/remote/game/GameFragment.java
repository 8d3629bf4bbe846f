/*
 * Runs the game screen: a pull-to-refresh list of apk details under a paged promotion header,
 * filled by requests sent through the shared DradatoServiceConnection. onCreate builds both
 * adapters, asks for push devices when a stored account auth row exists, and sends a video login
 * whose response goes to LoginResponseListener. The apk-list and promotion requests take their
 * token from responseRauiLogin, so they carry whatever token that object holds at send time.
 * onCreateView has to run before loadGameInfo with status true, because that path writes to
 * refreshList. Many fields are public, and each listener and task is built with this fragment,
 * which gives it access to that state.
 */
package com.dradato.remote.game;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.calnolix.rapoosdk.account.business.accounts.ResponsePushDevicesGetInfo;
import com.calnolix.rapoosdk.account.business.accounts.RequestPushDevicesGet;
import com.calnolix.rapoosdk.account.databases.DradatoDb;
import com.calnolix.rapoosdk.account.databases.DradatoTableAccountAuth;
import com.calnolix.rapoosdk.appstore.business.appstore.RequestAppStoreApkList;
import com.calnolix.rapoosdk.launcher.business.launcher.RequestAppStorePromotionList;
import com.calnolix.rapoosdk.model.constants.ConstantResources;
import com.calnolix.rapoosdk.video.business.videostore.RequestVideoLogin;
import com.calnolix.rapoosdk.video.business.videostore.ResponseVideoLogin;
import com.dradato.remote.R;
import com.dradato.remote.Utils.DebugUtils;
import com.dradato.remote.Utils.LayoutUtils;
import com.dradato.remote.databases.UpdateTimeDatebase;
import com.dradato.remote.icntv.IndicatePagerView;
import com.dradato.remote.services.DradatoServiceConnection;
import com.dradato.remote.view.ProgressFrame;
import com.viewpagerindicator.CircleRightPageIndicator;
import com.viewpagerindicator.PageIndicator;

import java.util.ArrayList;

import unnamed.GameInfoResponseListener;
import unnamed.GameListItemClickListener;
import unnamed.GamePushDevicesListener;
import unnamed.GameListRefreshListener;
import unnamed.InstallActionClickListener;
import unnamed.ListTouchListener;
import unnamed.LoginResponseListener;
import unnamed.GamePromotionPageChangeListener;
import unnamed.PromotionsResponseListener;
import unnamed.GameRefreshCompleteTask;
import unnamed.GameSlideMenuToggleListener;
import com.calnolix.rapoosdk.appstore.business.appstore.ResponseAppStoreApkDetail;
import java.util.Comparator;

public class GameFragment extends Fragment {

	/**
	 * Also the key under which UpdateTimeDatebase stores this screen's last refresh time, so
	 * renaming the class leaves the stored time under the old key.
	 */
	public static final String 	TAG= GameFragment.class.getName(); 

	public DradatoServiceConnection 	serviceConnection;

	/**
	 * Created in onCreate, wired to the install action there, and attached to listView in
	 * onCreateView.
	 */
	public GameListAdapter 		listAdapter;

	/**
	 * Inner list of refreshList; because it carries a header view, item-click positions count the
	 * header as position 0.
	 */
	ListView listView;

	public GameHeadAdapter 			headAdapter;

	/**
	 * Holds the last pull-refresh time keyed by TAG; a stored value of 0 is read as no record.
	 */
	UpdateTimeDatebase 			updateTimeDb;

	public PullToRefreshListView refreshList;

	public IndicatePagerView 	headPager;

	public CircleRightPageIndicator pageIndicator;

	/**
	 * Starts as a fresh ResponseVideoLogin, so requests sent before it is replaced carry that
	 * object's default token.
	 */
	public ResponseVideoLogin 	responseRauiLogin = new ResponseVideoLogin();

	/**
	 * Never assigned in this class; onCreate only requests devices when an account auth row
	 * exists, so this may stay null.
	 */
	public ArrayList<ResponsePushDevicesGetInfo> devices;

	/**
	 * First stored account auth row, or null when the table is empty.
	 */
	public DradatoTableAccountAuth.TbAccountAuth accountAuth;

	/**
	 * Sent as the type of both the apk-list request and the promotion request.
	 */
	public static final String TYPE = "android";

	public Handler handler;

	/**
	 * Touch and load state not read in this class but public for the listeners built with this
	 * fragment.
	 */
	public float touchStartX;
	public float touchStartY;
	public boolean loadPending;

	/**
	 * Header page size in pixels, read from dimension resources in onCreate.
	 */
	public int pageWidth;
	public int pageHeight;

	/**
	 * Format resource used as the prefix of the pull-refresh label, joined to the formatted time
	 * with a colon.
	 */
	public String 	lastUpdatedPrefix;

	/**
	 * Set when a detail activity is started and cleared in onResume, so repeated taps before
	 * returning open one detail screen.
	 */
	boolean detailOpening;;


	/**
	 * Labels paired with the codes below; codes 1, 2, 4 and 8 are the same values GameListAdapter
	 * matches in a detail's controller string to choose an icon.
	 */
	public static final String groupName0 = "未知";
	public static final String groupName1 = "遥控器";
	public static final String groupName2 = "游戏手柄";
	public static final String groupName4 = "体感手柄";
	public static final String groupName8 = "智能手机";

	public static final int groupNameCode0 = 0;
	public static final int groupNameCode1 = 1;
	public static final int groupNameCode2 = 2;
	public static final int groupNameCode4 = 4;
	public static final int groupNameCode8 = 8;

	FrameLayout	headerFrame;

	/**
	 * Null until onCreateView runs, which is why loadGameInfo checks it before hiding.
	 */
	public ProgressFrame progressFrame;

	GameListAdapter.ActionClick actionClick = new InstallActionClickListener(this);

	AdapterView.OnItemClickListener itemClickListener = new GameListItemClickListener(this);

	public GameFragment() {}

	/**
	 * Sizes headerFrame through LayoutUtils.resetViewBaseX from a 720 by 400 base and the current
	 * screen width in pixels, with new LinearLayout params.
	 */
	public void resetView(View view) {
		LayoutUtils.resetViewBaseX(view, 720, 400, getResources().getDisplayMetrics().widthPixels,new LinearLayout.LayoutParams(1, 1));
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Every request in this class goes through this one shared connection.
		serviceConnection = DradatoServiceConnection.getInstance(getActivity());
	 	listAdapter = new GameListAdapter(getActivity());
		headAdapter = new GameHeadAdapter(getFragmentManager());
		handler=new Handler();
		lastUpdatedPrefix=getString(R.string.last_load_time_format);
		pageWidth = getResources().getDimensionPixelSize(R.dimen.head_page_width);
		pageHeight = getResources().getDimensionPixelSize(R.dimen.head_page_height);
		updateTimeDb=new UpdateTimeDatebase(getActivity());
		// Must be set before any row is bound, since ActionClickListener drops taps while the
		// adapter's ActionClick is null.
		listAdapter.setActionClick(actionClick);
		// The row action installs to the signed-in account's push devices.
		ArrayList<DradatoTableAccountAuth.TbAccountAuth> auths = new DradatoDb(getActivity()).getTable(DradatoTableAccountAuth.class).getTbAccountAuths();
		// With no stored account the device request is skipped and accountAuth stays null.
		if (auths.size() > 0) {
			accountAuth = auths.get(0);
			RequestPushDevicesGet devicesGet = new RequestPushDevicesGet();
			devicesGet.accessToken = accountAuth.access_token;
			serviceConnection.sendActionWithResult(getActivity(), devicesGet, new GamePushDevicesListener(this));
		}
		// The login is sent on each onCreate whatever the account state.
		login();

	}

	/**
	 * Sends a video-store login request through the service connection; LoginResponseListener,
	 * bound to this fragment, handles the reply.
	 */
	public void login(){
	    RequestVideoLogin videoLogin = new RequestVideoLogin(getActivity(), "video");
        videoLogin.username = "ratv_phone";
        videoLogin.password = "YOUR_PASSWORD";
        if (DebugUtils.debug) Log.d(TAG, "hot video loginToDevice >");
        serviceConnection.sendActionWithResult(getActivity(), videoLogin, new LoginResponseListener(this));
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View parent = inflater.inflate(R.layout.frag_game, container, false);
		//初始化 侧滑菜单按钮 所可以控制的控件
		View slideMenuToggle = parent.findViewById(R.id.global_menu);
		progressFrame = (ProgressFrame) parent.findViewById(R.id.frag_progress_frame);
		slideMenuToggle.setOnClickListener(new GameSlideMenuToggleListener(this));

		refreshList=(PullToRefreshListView) parent.findViewById(R.id.frag_game_list);
		View headerView = LayoutInflater.from(getActivity()).inflate(R.layout.icntv_game_listview_header, listView, false);
		pageIndicator = (CircleRightPageIndicator)headerView.findViewById(R.id.game_header_indicator);
		// The header is added before setAdapter, an order older Android releases require for
		// addHeaderView.
		listView = refreshList.getRefreshableView();
		listView.addHeaderView(headerView);
		headerFrame = (FrameLayout) headerView.findViewById(R.id.frag_game_header_rl);
		resetView(headerFrame);
		listView.setAdapter(listAdapter);
		listView.setOnItemClickListener(itemClickListener);
		refreshList.setOnRefreshListener(new GameListRefreshListener(this));
		listView.setOnTouchListener(new ListTouchListener(this));

		headPager=(IndicatePagerView) headerView.findViewById(R.id.game_pager);
		headPager.setNotVideo(true);
		headPager.setAdapter(headAdapter);

		PageIndicator indicator=(PageIndicator) headerView.findViewById(R.id.game_header_indicator);
		// With the page indicator library, the page-change listener is registered on the indicator
		// rather than on the pager.
		indicator.setViewPager(headPager);
		indicator.setOnPageChangeListener(new GamePromotionPageChangeListener(this));
		// A stored time replaces the library's default last-updated label; 0 means nothing stored
		// yet and the label is left alone.
		long lastUpdateTime=updateTimeDb.getLastUpdateTimeByFragment(TAG);
		if(lastUpdateTime!=0){
			String updateTime=DateUtils.formatDateTime(getActivity(), lastUpdateTime,
					DateUtils.FORMAT_SHOW_DATE|DateUtils.FORMAT_SHOW_TIME|DateUtils.FORMAT_ABBREV_ALL);
			refreshList.getLoadingLayoutProxy().setLastUpdatedLabel(
					lastUpdatedPrefix+":"+updateTime);
		}


		return parent;
	}

	/**
	 * With status true, a pull refresh, the label first shows the previously stored time and then
	 * the current time is stored; a refresh at 10:05 after one at 10:00 shows 10:00 and stores
	 * 10:05. Otherwise time stays 0, and status and time both go to GameInfoResponseListener.
	 */
	public void loadGameInfo(boolean status) {

		long time = 0;
		if (status) {
			long lastUpdateTime = updateTimeDb.getLastUpdateTimeByFragment(TAG);
			if (lastUpdateTime != 0) {
				String updateTime = DateUtils.formatDateTime(getActivity(),
						lastUpdateTime, DateUtils.FORMAT_SHOW_DATE
								| DateUtils.FORMAT_SHOW_TIME
								| DateUtils.FORMAT_ABBREV_ALL);
				refreshList.getLoadingLayoutProxy().setLastUpdatedLabel(
						lastUpdatedPrefix + ":" + updateTime);
			}
			time = System.currentTimeMillis();
			updateTimeDb.insertUpdateTime(TAG, time);
		}
		// The game-info request carries the fixed URL, TYPE and the current login token.
		RequestAppStoreApkList getApkList = new RequestAppStoreApkList();
		getApkList.setRawUrl(ConstantResources.RATV_GAME_INFO);
		getApkList.type = TYPE;
		getApkList.token = responseRauiLogin.token;
		//获取Apk列表信息
		Object responseGameLisk = serviceConnection.sendActionWithResult(getActivity(),
				               getApkList, new GameInfoResponseListener(this,
						              status, time));

		// On a null result, a pull refresh is ended after 2000 ms by GameRefreshCompleteTask.
		// Otherwise the progress frame is hidden at once.
		if(responseGameLisk==null){
			if(status){
				handler.postDelayed(new GameRefreshCompleteTask(this), 2000);
			}else {
				if (progressFrame != null) {
					progressFrame.hidden();
				}
			}
		}
	}


	/**
	 * Starts GameDetailActivity with the url in the game_url extra; while detailOpening is set,
	 * further calls do nothing.
	 */
	public void loadGameDetail(String url){
		if(!detailOpening){
			detailOpening=true;
			Intent intent=new Intent(getActivity(),GameDetailActivity.class);
			intent.setAction(Intent.ACTION_MAIN);
			intent.putExtra("game_url", url);
			getActivity().startActivity(intent);
		}
	}


	/**
	 * Requests the header promotions with the same type and login token as the game list;
	 * PromotionsResponseListener handles the reply.
	 */
	public void loadGamePromotions(boolean fromHand) {
		RequestAppStorePromotionList getAppStorePromotionList = new RequestAppStorePromotionList();
		getAppStorePromotionList.setRawUrl(ConstantResources.RATV_GAME_PROMOTION);
		getAppStorePromotionList.type = TYPE;
		getAppStorePromotionList.token = responseRauiLogin.token;
		serviceConnection.sendActionWithResult(getActivity(), getAppStorePromotionList, new PromotionsResponseListener(this));
	}

	@Override
	public void onResume() {
		super.onResume();
		if(headPager!=null)
			headPager.reflushMode();
		// Coming back from the detail activity resumes this fragment, so opening a detail is
		// allowed again here.
		detailOpening=false;
	}

	// Orders apk details by update date, newest first
	public static class InfoCompator implements Comparator<ResponseAppStoreApkDetail> {

			final GameFragment fragment;

			public InfoCompator(GameFragment fragment) {
				this.fragment = fragment;
			}

			@Override
			public int compare(ResponseAppStoreApkDetail l,ResponseAppStoreApkDetail rhs) {
				// A null on either side returns 1.
				if(l==null||rhs==null) return 1;
				// Both dates are divided by 10000 before subtracting, so dates in one 10000-unit
				// bucket compare equal: 1500012345 and 1500019999 both give 150001 and return 0,
				// while rhs 1500020000 against l 1500010000 gives 150002 - 150001 = 1 and puts l
				// after rhs.
				return (int) (rhs.update_date/10000-l.update_date/10000);
			}

		}
}
