package com.dradato.remote.icntv;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.calnolix.rapoosdk.model.RequestBase;
import com.calnolix.rapoosdk.model.constants.ConstantResources;
import com.calnolix.rapoosdk.video.business.videostore.RequestMGTVCategoryList;
import com.calnolix.rapoosdk.video.business.videostore.RequestMGTVPromotion;
import com.calnolix.rapoosdk.video.business.videostore.RequestVideoCategoryList;
import com.calnolix.rapoosdk.video.business.videostore.RequestVideoList;
import com.calnolix.rapoosdk.video.business.videostore.RequestVideoLogin;
import com.calnolix.rapoosdk.video.business.videostore.ResponseVideoCategoryList;
import com.calnolix.rapoosdk.video.business.videostore.ResponseVideoLogin;
import com.dradato.remote.R;
import com.dradato.remote.Utils.DebugUtils;
import com.dradato.remote.databases.UpdateTimeDatebase;
import com.dradato.remote.Utils.CommonUtils;
import com.dradato.remote.services.DradatoServiceConnection;
import com.dradato.remote.services.DradatoServiceResultListener;
import com.dradato.remote.view.ProgressFrame;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.squareup.picasso.Picasso;
import com.viewpagerindicator.PageIndicator;

import java.util.ArrayList;

import unnamed.CategoryResultListener;
import unnamed.HotCategoryResultListener;
import unnamed.HotVideoPageListener;
import unnamed.HotVideoPromotionListener;
import unnamed.HotVideoRefreshListener;
import unnamed.HotVideoTouchListener;
import unnamed.LoginResultListener;
import unnamed.PromotionClickListener;
import unnamed.PromotionResultListener;
import unnamed.VideoListResultListener;
import unnamed.VideoPagerAdapter;

/**
 * The hot page: promotions in a header pager above one horizontal row of videos per category.
 * Every load starts with the store login; its token goes with the category, video and promotion
 * requests. categoryId holds the video type: 1 (MGTV) loads the MGTV home and promotions, any
 * other value the store's ICNTV categories, videos and promotions.
 */
public class ICNTVHotVideoFragment extends BaseFragment {

	public static final String TAG = ICNTVHotVideoFragment.class.getName();

	/** Store paths of the ICNTV home; the store host comes from ConstantResources. */
	static final String VIDEO_PROMOTION_PATH = "/video/api/promotion";
	static final String VIDEO_CATEGORY_PATH = "/video/api/category";
	static final String VIDEO_LIST_PATH = "/video/api/video";
	static final String TYPE_ICNTV = "icntv";

	Loadingmanger loadingManager;
	public int categoryId;

	/** Category rows, and the videos and promotions they show; the adapters hold these same lists. */
	public ArrayList<ICNTVItem> items = new ArrayList<ICNTVItem>();
	public ArrayList<VideoDetailItem> videoItems = new ArrayList<VideoDetailItem>();
	public ArrayList<VideoDetailItem> promotionItems = new ArrayList<VideoDetailItem>();
	public ResponseVideoCategoryList categories;
	/** Row given to MGTV videos that come without a category. */
	public String category = "hot";
	public String allCategoryName;
	public ResponseVideoLogin responseRauiLogin = new ResponseVideoLogin();

	public ICNTVListadapter adapter;
	public VideoPagerAdapter pagerAdapter;
	public IndicatePagerView indicatePager;
	public PageIndicator pageIndicator;
	public TextView headerTitle;
	public ImageView headerImage;
	public PullToRefreshListView listView;
	public ProgressFrame progressFrame;
	public Handler handler;
	public UpdateTimeDatebase updateTimeDb;
	public long lastUpdateTime;
	public String refreshLabel;

	public boolean loadingVideos;
	public float touchStartX;
	public float touchStartY;
	public int imageWidth;
	public int imageHeight;

	DradatoServiceConnection serviceConnection;
	/** update_date of the store's last reply. */
	long lastUpdate;
	View rootView;

	public static long getLastUpdate(ICNTVHotVideoFragment fragment) {
		return fragment.lastUpdate;
	}

	public static void setLastUpdate(ICNTVHotVideoFragment fragment, long lastUpdate) {
		fragment.lastUpdate = lastUpdate;
	}

	/** All videos of the ICNTV home; CategoryResultListener calls it once the rows are known. */
	public static void loadVideos(ICNTVHotVideoFragment fragment) {
		RequestVideoList list = new RequestVideoList();
		list.setRawUrl(ConstantResources.RATV_INCSTAGE_ + VIDEO_LIST_PATH);
		list.type = TYPE_ICNTV;
		list.token = fragment.responseRauiLogin.token;
		fragment.send(list, new VideoListResultListener(fragment));
	}

	/** The MGTV home: header promotions, then the recommended videos, which also give the rows. */
	public static void loadAllCategories(ICNTVHotVideoFragment fragment, boolean withRefresh) {
		if (DebugUtils.debug)
			Log.d(TAG, "load MGTV home, refresh " + withRefresh);
		RequestMGTVPromotion promotion = new RequestMGTVPromotion();
		promotion.token = fragment.responseRauiLogin.token;
		fragment.send(promotion, new HotVideoPromotionListener(fragment));
		RequestMGTVCategoryList list = new RequestMGTVCategoryList();
		list.token = fragment.responseRauiLogin.token;
		fragment.send(list, new HotCategoryResultListener(fragment));
	}

	public static void loadPromotion(ICNTVHotVideoFragment fragment) {
		RequestVideoCategoryList promotions = new RequestVideoCategoryList();
		promotions.setRawUrl(ConstantResources.RATV_INCSTAGE_ + VIDEO_PROMOTION_PATH);
		promotions.type = TYPE_ICNTV;
		promotions.token = fragment.responseRauiLogin.token;
		fragment.send(promotions, new PromotionResultListener(fragment));
	}

	public static void loadCategories(ICNTVHotVideoFragment fragment) {
		RequestVideoCategoryList list = new RequestVideoCategoryList();
		list.setRawUrl(ConstantResources.RATV_INCSTAGE_ + VIDEO_CATEGORY_PATH);
		list.type = TYPE_ICNTV;
		list.token = fragment.responseRauiLogin.token;
		fragment.send(list, new CategoryResultListener(fragment));
	}

	/** Shows promotionItems in the header: the pager, or on old systems the first one as a picture. */
	public static void refreshHeader(ICNTVHotVideoFragment fragment) {
		if (fragment.pagerAdapter != null && fragment.indicatePager != null) {
			fragment.pagerAdapter.setItems(fragment.promotionItems);
		} else if (fragment.headerTitle != null && fragment.promotionItems.size() > 0) {
			VideoDetailItem first = fragment.promotionItems.get(0);
			fragment.headerTitle.setText(first.videoName);
			if (first.videoImage != null && first.videoImage.startsWith("http")) {
				Picasso.with(fragment.getActivity())
						.load(CommonUtils.convertToQiNiuUrl(first.videoImage, 2, 720, 400))
						.fit().into(fragment.headerImage);
			}
		}
	}

	Object send(RequestBase request, DradatoServiceResultListener listener) {
		if (getActivity() == null) {
			return null;
		}
		return serviceConnection.sendActionWithResult(getActivity(), request, listener);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		serviceConnection = DradatoServiceConnection.getInstance(getActivity());
		handler = new Handler();
		updateTimeDb = new UpdateTimeDatebase(getActivity());
		refreshLabel = getString(R.string.refresh_update_time_prefix);
		allCategoryName = getString(R.string.icntv_hot);
		imageWidth = getResources().getDimensionPixelSize(R.dimen.video_width);
		imageHeight = getResources().getDimensionPixelSize(R.dimen.video_height);
		adapter = new ICNTVListadapter(items, videoItems, getActivity());
		pagerAdapter = new VideoPagerAdapter(this, getFragmentManager(), promotionItems);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// The view outlives view destruction, like the other pages'.
		if (rootView != null) {
			ViewGroup parent = (ViewGroup) rootView.getParent();
			if (parent != null) {
				parent.removeView(rootView);
			}
			return rootView;
		}
		rootView = inflater.inflate(R.layout.icntv_hot_video, container, false);
		listView = (PullToRefreshListView) rootView.findViewById(R.id.video_list);
		progressFrame = (ProgressFrame) rootView.findViewById(R.id.progress_frame);
		ListView list = listView.getRefreshableView();
		View header;
		if (Build.VERSION.SDK_INT > 10) {
			header = inflater.inflate(R.layout.icntv_hot_head, list, false);
			indicatePager = (IndicatePagerView) header.findViewById(R.id.icntv_paper);
			indicatePager.loadingManager = loadingManager;
			indicatePager.setPager(pager);
			indicatePager.setAdapter(pagerAdapter);
			pageIndicator = (PageIndicator) header.findViewById(R.id.indicator);
			pageIndicator.setViewPager(indicatePager);
			// The indicator takes over the pager's page-change listener.
			pageIndicator.setOnPageChangeListener(new HotVideoPageListener(this));
		} else {
			header = inflater.inflate(R.layout.icntv_hot_head_low_level, list, false);
			headerTitle = (TextView) header.findViewById(R.id.head_title);
			headerImage = (ImageView) header.findViewById(R.id.hot_head_cover);
			headerImage.setOnClickListener(new PromotionClickListener(this));
		}
		list.addHeaderView(header);
		listView.setAdapter(adapter);
		listView.setOnRefreshListener(new HotVideoRefreshListener(this));
		list.setOnTouchListener(new HotVideoTouchListener(this));
		lastUpdateTime = updateTimeDb.getLastUpdateTimeByFragment(TAG);
		if (lastUpdateTime != 0) {
			String label = DateUtils.formatDateTime(getActivity(), lastUpdateTime,
					DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE
							| DateUtils.FORMAT_ABBREV_ALL);
			listView.getLoadingLayoutProxy().setLastUpdatedLabel(refreshLabel + ":" + label);
		}
		progressFrame.showProgress();
		if (!loadVideoMessage(false)) {
			progressFrame.hidden();
		}
		return rootView;
	}

	@Override
	public void onResume() {
		super.onResume();
		// Back from a detail screen: the rows and the header may open one again.
		adapter.reflushMode();
		if (indicatePager != null) {
			indicatePager.reflushMode();
		}
	}

	/**
	 * Logs in to the store; LoginResultListener then loads the page. False when the request could
	 * not be sent.
	 */
	public boolean loadVideoMessage(boolean withRefresh) {
		RequestVideoLogin login = new RequestVideoLogin(getActivity(), ConstantResources.RATV_INCSTAGE_TYPE_VIDEO);
		login.username = "ratv_phone";
		login.password = "YOUR_PASSWORD";
		if (DebugUtils.debug)
			Log.d(TAG, "hot video login, refresh " + withRefresh);
		return send(login, new LoginResultListener(this, withRefresh)) != null;
	}

	public void loadMGTVDetailVideo(VideoDetailItem item) {
		if (loadingManager.isOnLoading()) {
			return;
		}
		loadingManager.setOnLoading(true);
		Intent intent = new Intent(getActivity(), VideoDetailActivity.class);
		intent.setAction(Intent.ACTION_MAIN);
		intent.putExtra(VideoDetailActivity.VIDEO_ID, item.videoId);
		intent.putExtra(VideoDetailActivity.VIDEO_SOURCE_TYPE, item.sourceType);
		intent.putExtra(VideoDetailActivity.VIDEO_MGTV_DETAIL_INFO, item.toJson().toString());
		getActivity().startActivity(intent);
	}

	public void loadDetailVideo(String videoId, int sourceType) {
		if (loadingManager.isOnLoading()) {
			return;
		}
		loadingManager.setOnLoading(true);
		Intent intent = new Intent(getActivity(), VideoDetailActivity.class);
		intent.setAction(Intent.ACTION_MAIN);
		intent.putExtra(VideoDetailActivity.VIDEO_ID, videoId);
		intent.putExtra(VideoDetailActivity.VIDEO_SOURCE_TYPE, sourceType);
		getActivity().startActivity(intent);
	}
}
