/*
 * Shows the promotion list in a pull-to-refresh list view and opens a promotion when its row is
 * clicked. onCreate gathers the database, service connection, resource sizes and labels, and
 * onCreateView builds the list and starts a fetch through loadFromDb and loadRatvPromotion. The
 * reply is handled by RatvPromotionResponseListener. Clicks lead to openPromotion, which chooses a
 * video detail screen, a web screen or a toast from the item's action or sort key. As a
 * GuideInterface, the fragment registers with GuideManager in onCreateView so a guide overlay can
 * be hidden, and it unregisters in onDestroy.
 */
package com.dradato.remote.promotion;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.format.DateUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.calnolix.rapoosdk.video.business.videostore.RequestPromotion;
import com.calnolix.rapoosdk.video.business.videostore.ResponsePromotionInfo;
import com.dradato.remote.R;
import com.dradato.remote.Utils.DebugUtils;
import com.dradato.remote.activity.MainActivity;
import com.dradato.remote.databases.DataBaseManager;
import com.dradato.remote.databases.UpdateTimeDatebase;
import com.dradato.remote.fragment.BackPressFragment;
import com.dradato.remote.icntv.ProgressManager;
import com.dradato.remote.icntv.VideoDetailActivity;
import com.dradato.remote.manager.GuideInterface;
import com.dradato.remote.manager.GuideManager;
import com.dradato.remote.services.DradatoServiceConnection;
import com.dradato.remote.view.ProgressFrame;

import java.text.SimpleDateFormat;

import unnamed.GuideHideListener;
import unnamed.NoticeOpenListener;
import unnamed.PromotionAdapter;
import unnamed.PromotionItemClickListener;
import unnamed.PromotionRefreshListener;
import unnamed.RatvPromotionResponseListener;
import unnamed.PromotionTouchListener;
import unnamed.PromotionSlideMenuToggleListener;
import java.util.Comparator;

public class PromotionFragment extends BackPressFragment implements GuideInterface {
    public static final String TAG = PromotionFragment.class.getName();

    /**
     * These static accessors let the listener classes built with this fragment reach the private
     * handler and the private openPromotion.
     */
    public static Handler getHandler(PromotionFragment promotionFragment) {
        return promotionFragment.handler;
    }

    public static void openPromotionAt(PromotionFragment promotionFragment, int i) {
        promotionFragment.openPromotion(i);
    }

    PromotionTB promotionTable;
    DataBaseManager dataBaseManager;
    public DisplayMetrics displayMetrics;
    ListView listView;
    ProgressManager progressManager;
    View guideView;
    private Handler handler;
    public PromotionAdapter adapter;
    public ProgressFrame progressFrame;
    public UpdateTimeDatebase updateTimeDatabase;
    public DradatoServiceConnection serviceConnection;
    public SimpleDateFormat dateFormat;
    /**
     * Sorts promotions newest first; see InfoCompator.
     */
    public PromotionFragment.InfoCompator infoComparator = new PromotionFragment.InfoCompator(this);
    String labelOne;
    String labelTwo;
    String labelThree;
    public String lastUpdatedLabel;
    /**
     * edgeX and edgeY are pixel sizes read from dimension resources in onCreate.
     */
    public int edgeX;

    public int edgeY;

    public float lastX;
    public float lastY;

    public boolean scrolled;
    public static final String KTV = "KTV";
    public static final String HOTNEWS = "HOTNEWS";
    public static final String SYS = "SYS";
    public static final String VIDEO = "VIDEO";
    public static final String ACTION_KTV_OPEN_SONGLIST = "PHONE_KTV_OPEN_SONGLIST";
    public static final String ACTION_KTV_OPEN_SINGER = "PHONE_KTV_OPEN_SINGER";
    public static final String ACTION_KTV_OPEN_CATEGORY = "PHONE_KTV_OPEN_CATEGORY";
    public static final String ACTION_VIDEO_OPEN_DETAIL = "PHONE_VIDEO_OPEN_DETAIL";
    public static final String ACTION_OPEN_WEB = "PHONE_OPEN_WEB";

    int footerHeight;
    AdapterView.OnItemClickListener itemClickListener;

    public int openId;
    /**
     * Set once a click opens a detail or web screen and cleared in onResume. Further clicks are
     * ignored until the user comes back to this fragment.
     */
    boolean actionHandled;

    public PromotionFragment() {
        itemClickListener = new PromotionItemClickListener(this);
    }
    public void setOpenId(int openId) {
        this.openId = openId;
    }

    @Override public void onResume() {
        super.onResume();
        actionHandled = false;
    }

    @Override public void onDestroy() {
        super.onDestroy();
        // Removes this fragment from the GuideManager singleton. Otherwise the singleton would
        // keep calling hiddenGuide on it and keep it reachable after destruction.
        GuideManager.getInstance().unRegisterGuideInterface(this);
    }

    @Override public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        dataBaseManager = DataBaseManager.getInstance(getActivity());
        promotionTable = dataBaseManager.getTable(PromotionTB.class);
        displayMetrics  = getResources().getDisplayMetrics();
        updateTimeDatabase = new UpdateTimeDatebase(getActivity());
        serviceConnection = DradatoServiceConnection.getInstance(getActivity());
        progressManager = ProgressManager.getInstance();

        // Formats dates as a four-digit year, then a two-digit month and day, separated by dots.
        dateFormat = new SimpleDateFormat();
        dateFormat.applyPattern("yyyy.MM.dd");

        labelOne = getString(R.string.promote_up_refresh_label);
        labelTwo = getString(R.string.promote_refresh_label);
        labelThree = getString(R.string.promote_release_refresh_label);
        lastUpdatedLabel = getString(R.string.last_update_string);
        footerHeight = getResources().getDimensionPixelSize(R.dimen.promotion_footerHegiht);
        edgeX           = this.getResources().getDimensionPixelSize(R.dimen.promotion_top_edgeX);
        edgeY           = this.getResources().getDimensionPixelSize(R.dimen.promotion_top_edgY);

        if (DebugUtils.debug) {
            Log.d(TAG, "edgX : " + edgeX + " , edgY : " + edgeY);
        }
        // Created here on the main thread, so work posted to it through getHandler runs on the UI
        // thread.
        handler = new Handler();
    }

    @Override public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.promotion, viewGroup, false);

        adapter = new PromotionAdapter(this);

        // l is the last refresh time stored for this fragment's TAG and l2 is the current time,
        // both in milliseconds. Their difference decides the branch below.
        long l = updateTimeDatabase.getLastUpdateTimeByFragment(TAG);
        long l2 = System.currentTimeMillis();

        MainActivity mainActivity = (MainActivity) getActivity();

        ((ImageView) view.findViewById(R.id.promotion_btn_menu)).setOnClickListener(new PromotionSlideMenuToggleListener(this));
        ((ImageView) view.findViewById(R.id.promotion_btn_notice)).setOnClickListener(new NoticeOpenListener(this));

        progressFrame = (ProgressFrame) view.findViewById(R.id.content_frame);
        // refresh interval: 3 hours
        if (l2 - l >= 10800000L) {
            loadFromDb(true);
        } else {
            loadFromDb(false);
        }
        PullToRefreshListView pullToRefreshListView = (PullToRefreshListView) view.findViewById(R.id.promotion_list);
        listView = pullToRefreshListView.getRefreshableView();

        //添加一个footerView增加滚动距离
        View v = new View(getActivity());
        v.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, footerHeight));
        v.setBackgroundColor(getResources().getColor(R.color.wheel_color));
        // Added before setAdapter because platform versions before API 19 reject addFooterView
        // once an adapter is set.
        listView.addFooterView(v);

        listView.setAdapter(adapter);
        listView.setOnItemClickListener(itemClickListener);

        // Touch handling and pull-to-refresh are delegated to helper listeners that receive both
        // this fragment and the pull-to-refresh view.
        listView.setOnTouchListener(new PromotionTouchListener(this,pullToRefreshListView));
        pullToRefreshListView.setOnRefreshListener(new PromotionRefreshListener(this,pullToRefreshListView));

        long l0 = this.updateTimeDatabase.getLastUpdateTimeByFragment(PromotionFragment.TAG);
        // A stored time of 0 means no refresh was recorded, so the label keeps its default text.
        // Otherwise it shows the last-update label, a colon, and the abbreviated date and time.
        if(0 != l0) {
            String s2 = DateUtils.formatDateTime(this.getActivity(), l0,
                    DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
            pullToRefreshListView.getLoadingLayoutProxy().setLastUpdatedLabel(this.lastUpdatedLabel + ':' + s2);
        }

        guideView = view.findViewById(R.id.promotion_guide_view);
        guideView.setOnClickListener(new GuideHideListener(this));

        // Registered so that GuideManager.hiddenGuide can hide this overlay. The overlay is hidden
        // right away when MainActivity.showGuide reports that it should not appear.
        GuideManager.getInstance().registerGuideInterface(this);
        if (!((MainActivity) getActivity()).showGuide()) {
            guideView.setVisibility(View.GONE);
        }
        return view;
    }

    /**
     * Checks the promotion's action first and only then its sort key, so an item with a HOTNEWS or
     * SYS key but a recognized action follows the action. Unsupported actions only show a toast
     * and leave actionHandled false, so another click still works.
     */
    private void openPromotion(int position) {
        if (actionHandled) {
            return;
        }
        if (adapter != null) {
            // The clicked position is shifted back by one, so list position 1 reaches the
            // adapter's first promotion. A null result is skipped.
            ResponsePromotionInfo info = adapter.getPromotionInfo(position - 1);

            if (info != null) {
                // Requires info.content and info.content.body to be non-null.
                String action = info.content.body.action;
                if (ACTION_KTV_OPEN_CATEGORY.equals(action)) {
                    Toast.makeText(getActivity(),R.string.no_support,Toast.LENGTH_SHORT).show();
                } else if (ACTION_KTV_OPEN_SINGER.equals(action)) {
                    Toast.makeText(getActivity(),R.string.no_support,Toast.LENGTH_SHORT).show();
                } else if (ACTION_KTV_OPEN_SONGLIST.equals(action)) {
                    Toast.makeText(getActivity(),R.string.no_support,Toast.LENGTH_SHORT).show();
                } else if (ACTION_VIDEO_OPEN_DETAIL.equals(action)) {
                    loadVideoDetail(info.content.body.id);
                    actionHandled = true;
                } else if (ACTION_OPEN_WEB.equals(action)) {
                    Intent intent = new Intent(getActivity(), PromotionWebActivity.class);
                    intent.setAction("android.intent.action.MAIN");
                    intent.putExtra("load_url", info.content.body.url);

                    getActivity().startActivity(intent);
                    actionHandled = true;
                } else if (HOTNEWS.equals(info.sort.key) || SYS.equals(info.sort.key)) {
                    Intent intent1 = new Intent(getActivity(), PromotionWebActivity.class);
                    intent1.setAction("android.intent.action.MAIN");
                    intent1.putExtra("load_url", info.content.body.url);
                    getActivity().startActivity(intent1);
                    actionHandled = true;
                } else {
                    Toast.makeText(getActivity(),R.string.no_support,Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * Both calls from onCreateView end in loadRatvPromotion, which asks the service for the
     * current promotions.
     */
    public void loadFromDb(boolean flag) {
        loadRatvPromotion();
    }

    /**
     * The reply arrives asynchronously in RatvPromotionResponseListener.
     */
    public void loadRatvPromotion() {
        RequestPromotion request = new RequestPromotion();
        request.appKey = "YOUR_APP_KEY";
        request.type = "android";

        // Sends the request through the shared DradatoServiceConnection obtained in onCreate, so
        // onCreate must run before any load.
        serviceConnection.sendActionWithResult(getActivity(),
                request, new RatvPromotionResponseListener(this));
    }

    public void loadVideoDetail(String id) {
        if (DebugUtils.debug) {
            Log.d(TAG, "load video id : " + id);
        }
        Intent intent = new Intent(getActivity(), VideoDetailActivity.class);
        intent.setAction("android.intent.action.MAIN");
        // The id is concatenated into a string, so a null id becomes the text null.
        intent.putExtra("video_id", "" + id);
        startActivity(intent);
    }

    @Override public void hiddenGuide() {
        // Does nothing if the view has not been created yet.
        if (guideView != null) {
            guideView.setVisibility(View.GONE);
        }
    }

	/**
	 * Orders promotions by descending time, compared in steps of 10000 units, so times within the
	 * same step count as equal. Example: times 58000 and 31000 give 3 - 5 = -2, which places 58000
	 * first.
	 */
	public static class InfoCompator implements Comparator<ResponsePromotionInfo> {
	    final PromotionFragment fragment;

	    public InfoCompator(PromotionFragment promotionFragment) {
	        super();
	        fragment = promotionFragment;
	    }

	    @Override
	    public int compare(ResponsePromotionInfo info, ResponsePromotionInfo otherInfo) {
	        if (info != null && otherInfo != null) {
	            return (int) (otherInfo.time / 10000L - info.time / 10000L);
	        }
	        // If either side is null, returns 1, treating the first argument as the greater.
	        return 1;
	    }
	}
}
