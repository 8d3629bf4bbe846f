/*
 * Shows the account's coupons in a pull-to-refresh list. onCreate builds the adapter over the
 * shared coupons list, starts a first load and shows the last refresh time stored in
 * UpdateTimeDatebase under TAG. getCouponList sends RequestAccountCouponList with the first auth
 * row's token through DradatoServiceConnection. CouponListResponseListener receives the reply
 * together with whether it came from a swipe and the chosen time; a pull calls back into
 * getCouponList through CouponListRefreshListener.
 */
package com.dradato.remote.rolecenter;

import android.os.Bundle;
import android.os.Handler;
import android.text.format.DateUtils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.calnolix.rapoosdk.account.business.accounts.RequestAccountCouponList;
import com.calnolix.rapoosdk.account.business.accounts.ResponseAccountCoupon;
import com.calnolix.rapoosdk.account.databases.DradatoDb;
import com.calnolix.rapoosdk.account.databases.DradatoTableAccountAuth;
import com.dradato.remote.R;
import com.dradato.remote.activity.AnimActivity;
import com.dradato.remote.databases.UpdateTimeDatebase;
import com.dradato.remote.services.DradatoServiceConnection;
import com.dradato.remote.view.ProgressFrame;

import java.util.ArrayList;

import unnamed.CouponListRefreshCompleteTask;
import unnamed.CouponListRefreshListener;
import unnamed.CouponListResponseListener;
import unnamed.CouponListFinishClickListener;

public class CouponListActivity extends AnimActivity {
    DradatoServiceConnection serviceConnection;
    /**
     * Also used as the key under which refresh times are stored.
     */
    public static final String TAG = "CouponListActivity";
    public ProgressFrame progressFrame;
    public PullToRefreshListView listView;
    public CouponListAdapter adapter;
    /**
     * The adapter is built over this same list instance, so the two share one set of entries.
     */
    ArrayList<ResponseAccountCoupon> coupons = new ArrayList<ResponseAccountCoupon>();
    DradatoDb db;

    String pageIndex = "0";
    String couponTypeId = "85db4a66-c773-4fd7-b128-a2b67e7fca2a";
    public Handler handler;
    public String lastUpdatedPrefix;
    UpdateTimeDatebase updateTimeDb;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lastUpdatedPrefix = getString(R.string.last_updated_prefix);
        updateTimeDb = new UpdateTimeDatebase(this);
        serviceConnection = DradatoServiceConnection.getInstance(this);
        adapter =  new CouponListAdapter(this, coupons);
        db = new DradatoDb(this);
        setContentView(R.layout.coupon_list_layout);
        listView = (PullToRefreshListView) findViewById(R.id.coupon_list);
        listView.setAdapter(adapter);
        listView.getRefreshableView().setSelector(R.drawable.selecter_transparent);
        findViewById(R.id.back_button).setOnClickListener(new CouponListFinishClickListener(this));
        handler = new Handler();
        progressFrame = (ProgressFrame) findViewById(R.id.progress_frame);
        // The first load runs before the refresh listener is set, and takes the non-swipe path.
        getCouponList(false);
        listView.setOnRefreshListener(new CouponListRefreshListener(this));
        long lastUpdateTime = updateTimeDb.getLastUpdateTimeByFragment(TAG);
        // Zero means no refresh time has been stored, and the label is left at its default.
        if (lastUpdateTime != 0) {
            CharSequence lastUpdated = DateUtils.formatDateTime(this, lastUpdateTime,
                    DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
            // The label reads as prefix, colon, then a short date and time, for example
            // "<prefix>:<date, time>".
            listView.getLoadingLayoutProxy().setLastUpdatedLabel(lastUpdatedPrefix + ":" + lastUpdated);
        }
    }


    public void getCouponList(boolean fromSwipe) {
        long currentTime = 0;
        if (fromSwipe) {
            // The stored time is read before the new one is written. The label therefore shows the
            // previous pull: a pull at 10:05 after one at 9:00 shows 9:00, then stores 10:05.
            long lastUpdateTime = updateTimeDb.getLastUpdateTimeByFragment(TAG);
            if (lastUpdateTime != 0) {
                CharSequence lastUpdated = DateUtils.formatDateTime(this, lastUpdateTime,
                        DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
                listView.getLoadingLayoutProxy().setLastUpdatedLabel(lastUpdatedPrefix + ":" + lastUpdated);
            }
            currentTime = System.currentTimeMillis();
            updateTimeDb.insertUpdateTime(TAG, currentTime);
        } else {
            // A non-swipe load passes the stored time on unchanged, which is 0 if none was ever
            // saved.
            currentTime = updateTimeDb.getLastUpdateTimeByFragment(TAG);
        }
        RequestAccountCouponList requestAccountCouponList = new RequestAccountCouponList();
        ArrayList<DradatoTableAccountAuth.TbAccountAuth> authInfoTable = db.getTable(DradatoTableAccountAuth.class).getTbAccountAuths();
        // get(0) needs at least one auth row. An empty table throws IndexOutOfBoundsException
        // here.
        DradatoTableAccountAuth.TbAccountAuth authInfo = authInfoTable.get(0);
        requestAccountCouponList.accessToken = authInfo.access_token;
        // A null result from sendActionWithResult is treated as the request not being sent. The UI
        // is then reset here, because no response listener will run.
        if (serviceConnection.sendActionWithResult(
                this, requestAccountCouponList, new CouponListResponseListener(this, fromSwipe, currentTime)) == null) {
            if (fromSwipe) {
                // A swipe ends its refresh state through CouponListRefreshCompleteTask after 2000
                // ms. The first load hides the progress frame at once.
                handler.postDelayed(new CouponListRefreshCompleteTask(this), 2000);
            } else {
                if (progressFrame != null) {
                    progressFrame.hidden();
                }
            }
        }
    }
}
