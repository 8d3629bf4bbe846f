/*
 * Shows one app-store entry, loads its detail from the URL passed in the intent, and can push an
 * install of that entry to a device. onCreate reads game_url, registers for account events, reads
 * the first stored account and inflates the layout. If a URL is present it requests the detail
 * through DradatoServiceConnection with a GameDetailResponseListener; otherwise it just hides the
 * progress frame. Views, labels and state sit in public fields for the listener classes that
 * receive this activity. A click on the download label goes to DownloadClickListener, and download
 * sends a PUSH_INSTALL_APK request addressed to a NetUserInfo's deviceAccount. MyAdapter loads
 * screenshot URLs into grid cells with Picasso.
 */
package com.dradato.remote.game;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.jess.ui.TwoWayGridView;
import com.calnolix.rapoosdk.account.databases.DradatoDb;
import com.calnolix.rapoosdk.account.databases.DradatoTableAccountAuth;
import com.calnolix.rapoosdk.appstore.business.appstore.RequestAppStoreApkDetail;
import com.calnolix.rapoosdk.appstore.business.appstore.RequestAppStoreApkInstall;
import com.calnolix.rapoosdk.appstore.business.appstore.RequestAppStoreInstallBody;
import com.calnolix.rapoosdk.appstore.business.appstore.ResponseAppStoreApkDetail;
import com.dradato.remote.R;
import com.dradato.remote.Utils.DebugUtils;
import com.dradato.remote.Utils.LayoutUtils;
import com.dradato.remote.account.AccountListener;
import com.dradato.remote.account.AccountListenerManager;
import com.dradato.remote.activity.AnimActivity;
import com.dradato.remote.connection.NetUserInfo;
import com.dradato.remote.connection.RatvConnection;
import com.dradato.remote.services.DradatoServiceConnection;
import com.dradato.remote.view.ProgressFrame;
import com.umeng.analytics.MobclickAgent;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

import unnamed.ActivityFinishClickListener;
import unnamed.AccountCheckClickListener;
import unnamed.DownloadClickListener;
import unnamed.GameDetailEmptyDialogClickListener;
import unnamed.GameDetailResponseListener;
import unnamed.InstallToDeviceResultListener;
import android.content.Context;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;
import com.dradato.remote.Utils.CommonUtils;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import unnamed.ImageHolder;

public class GameDetailActivity extends AnimActivity implements AccountListener {
    public static final String TAG = GameDetailActivity.class.getName();
    public final static int RESULT_CODE = 10011;
    /**
     * Intent extra holding the detail URL. When it is missing, onCreate loads nothing.
     */
    public final static String KEY_GAME_URL = "game_url";

    DradatoServiceConnection serviceConnection;

    public ProgressFrame progressFrame;
    public ViewGroup container;
    /**
     * Usable image width in pixels, computed once in onCreate and passed to
     * LayoutUtils.resetViewBaseX for the icon.
     */
    int imageWidth;

    String gameUrl;
    /**
     * Not set in this class. download does nothing while it is null.
     */
    public ResponseAppStoreApkDetail apkDetail;
    public TextView nameView;
    public TextView versionView;
    public TextView sizeView;
    public TextView authorView;
    public TextView dateView;
    public TextView actionView;

    public ImageView iconView;
    public ImageView screenshotView;
    public TwoWayGridView screenshotGrid;

    /**
     * Action labels read once from resources in onCreate.
     */
    String labelUninstall;
    public String labelInstall;
    String labelOpen;
    public String labelUpdate;
    String labelDownload;
    String labelDelete;

    /**
     * First stored account row. It stays null when the table is empty until loginSuccess finds a
     * row.
     */
    public DradatoTableAccountAuth.TbAccountAuth account;
    DradatoDb database;

    public String loginHint;
    public String deviceHint;
    public RatvConnection ratvConnection;

    /**
     * Set to the yyyy.MM.dd pattern in onCreate and kept public so the listener classes can use
     * it.
     */
    public SimpleDateFormat dateFormat;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        gameUrl = intent.getStringExtra(KEY_GAME_URL);
        // Registering here is what lets loginSuccess below reach this activity. onDestroy undoes
        // it, so the two calls must stay paired.
        AccountListenerManager.getAccountListenerMangerInstance().registerAccountListener(this);
        serviceConnection = DradatoServiceConnection.getInstance(this);
        labelDownload = getResources().getString(R.string.downlaod);
        labelInstall = getResources().getString(R.string.install);
        labelUpdate = getResources().getString(R.string.update);
        labelOpen = getResources().getString(R.string.open);
        labelUninstall = getResources().getString(R.string.uninstall);
        labelDelete = getResources().getString(R.string.delete);
        dateFormat = new SimpleDateFormat();
        dateFormat.applyPattern("yyyy.MM.dd");
        loginHint = getString(R.string.dialog_message_tv_push_devices_not_login);
        deviceHint = getString(R.string.dialog_message_tv_push_devices_no_device);

        RatvConnection ratvConnection = this.ratvConnection;
        this.ratvConnection = RatvConnection.getInstance(this);
        database = new DradatoDb(this);
        // Same rule as the push dialog: only the first stored row is used, and an empty table
        // leaves account null.
        ArrayList<DradatoTableAccountAuth.TbAccountAuth> tbAccountAuth = database.getTable(DradatoTableAccountAuth.class).getTbAccountAuths();
        if (tbAccountAuth.size() > 0) {
            account = tbAccountAuth.get(0);
        }

        // Screen width minus 16 dp on each side. For example, 1080 px at density 3.0 gives 1080 -
        // (int)(48 * 2) = 984.
        imageWidth = getResources().getDisplayMetrics().widthPixels - (int) ((getResources().getDisplayMetrics().density * 16) * 2);
        setContentView(R.layout.layout_game_detail);
        container = (ViewGroup)findViewById(R.id.container);
        progressFrame = (ProgressFrame)findViewById(R.id.progressBar);
        View backButton = findViewById(R.id.menu);
        backButton.setOnClickListener(new ActivityFinishClickListener(this));

        // Without a URL no request is made. The progress frame is hidden at once and the detail
        // fields stay unfilled.
        if (gameUrl != null) {
            loadGameDetail(gameUrl);
        } else {
            progressFrame.hidden();
        }

        nameView = (TextView) findViewById(R.id.game_title_tv);
        versionView = (TextView) findViewById(R.id.game_version_tv);
        sizeView = (TextView) findViewById(R.id.game_size_tv);
        authorView = (TextView) findViewById(R.id.game_author_tv);
        dateView = (TextView) findViewById(R.id.game_date_tv);
        actionView = (TextView) findViewById(R.id.game_download_tv);

        iconView = (ImageView) findViewById(R.id.game_img);
        screenshotView = (ImageView) findViewById(R.id.screen_img);
        screenshotGrid = (TwoWayGridView) findViewById(R.id.screen_grid);

        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(1, 1);
        LayoutUtils.resetViewBaseX(iconView, 656, 336, imageWidth, layoutParams);

        // Looks up the same game_download_tv view that actionView holds; its clicks go to
        // DownloadClickListener, which receives this activity.
        final TextView textView = (TextView) findViewById(R.id.game_download_tv);
        if (DebugUtils.debug) {Log.d(TAG, " action text : " + textView);};
        textView.setOnClickListener(new DownloadClickListener(this));

    }

    /**
     * Asks the user to log in. The neutral button goes to AccountCheckClickListener and the
     * negative one to GameDetailEmptyDialogClickListener, both bound to this activity.
     */
    public void goToLogin() {
        new AlertDialog.Builder(this)
                .setMessage(getString(R.string.push_devices_login))
                .setNeutralButton(getString(R.string.login_now), new AccountCheckClickListener(this))
                .setNegativeButton(getString(R.string.later_do), new GameDetailEmptyDialogClickListener(this))
                .show();
    }

    /**
     * The argument becomes the request's raw URL, with type set to android. The reply goes to a
     * GameDetailResponseListener that receives this activity.
     */
    public void loadGameDetail(final String urlOrName) {
        RequestAppStoreApkDetail requestAppStoreApkDetail = new RequestAppStoreApkDetail();
        requestAppStoreApkDetail.setRawUrl(urlOrName);
        requestAppStoreApkDetail.type = "android";
        serviceConnection.sendActionWithResult(GameDetailActivity.this, requestAppStoreApkDetail, new GameDetailResponseListener(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // MobclickAgent's onResume and onPause calls are paired across these two callbacks so the
        // analytics library can time this screen's session.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AccountListenerManager.getAccountListenerMangerInstance().unregisterAccountListener(this);
    }

    @Override
    public void registerSuccess() {

    }

    @Override
    public void loginSuccess() {
        // database is set in onCreate, so this check only matters for an event that arrives before
        // then. An empty table leaves the current account unchanged.
        if (database != null) {
            ArrayList<DradatoTableAccountAuth.TbAccountAuth> tbAccountAuth = database.getTable(DradatoTableAccountAuth.class).getTbAccountAuths();
            if (tbAccountAuth.size() > 0) {
                account = tbAccountAuth.get(0);
            }
        }
    }

    @Override
    public void loginOut() {

    }

    /**
     * Builds the same install request as AppPushFragment.download, but addresses it to
     * netUserInfo.deviceAccount. It needs apkDetail, account and netUserInfo to be non-null;
     * otherwise it returns without sending. The result listener also receives netUserInfo.
     */
    public void download(final NetUserInfo netUserInfo) {

        if (apkDetail != null) {

            if (account == null) {
                if (DebugUtils.debug) {Log.d(TAG, "install to device no login ");};
            }else if (null != netUserInfo) {
                RequestAppStoreApkInstall requestAppStoreApkInstall = new RequestAppStoreApkInstall();
                requestAppStoreApkInstall.accessToken = account.access_token;
                requestAppStoreApkInstall.title = apkDetail.name;
                requestAppStoreApkInstall.subKey = "PUSH_INSTALL_APK";

                RequestAppStoreInstallBody requestAppStoreInstallBody = new RequestAppStoreInstallBody();
                requestAppStoreInstallBody.name = apkDetail.apkName;
                requestAppStoreInstallBody.url = apkDetail.apkUrl;
                requestAppStoreInstallBody.packageStr = apkDetail.pkgName;
                requestAppStoreInstallBody.versionCode = apkDetail.versionCode;
                requestAppStoreApkInstall.body = requestAppStoreInstallBody;

                // The target is the device's account, while the access token comes from the
                // signed-in account.
                requestAppStoreApkInstall.targetAccountId = netUserInfo.deviceAccount;
                if (DebugUtils.debug) {Log.d(TAG, "install to device , accountId : " + requestAppStoreApkInstall.targetAccountId + " , apkName : " + requestAppStoreApkInstall.body.packageStr + " , versionCode : "+ requestAppStoreApkInstall.body.versionCode + " , url : " + apkDetail.apkUrl + " , name : " + apkDetail.apkName + " , detail : " + apkDetail.toJson().toString());};

                serviceConnection.sendActionWithResult(GameDetailActivity.this, requestAppStoreApkInstall, new InstallToDeviceResultListener(this, netUserInfo));
            }
        }
    }

	/**
	 * Grid adapter over screenshot URL strings. A null list counts as empty.
	 */
	public static class MyAdapter extends BaseAdapter {
	    Context context;
	    ArrayList<String> items;
	    final GameDetailActivity activity;

	    public MyAdapter(GameDetailActivity activity, Context context, ArrayList<String> items) {
	        this.activity = activity;

	        this.context = context;
	        this.items = items;
	    }

	    public int getCount() {
	        return this.items == null ? 0 : this.items.size();
	    }

	    public String getItem(int position) {
	        // A null list, or a position at or past the list size, returns null instead of
	        // throwing.
	        return this.items != null && position < this.items.size() ? this.items.get(position) : null;
	    }

	    public long getItemId(int position) {
	        return position;
	    }

	    /**
	     * Reuses convertView and the ImageHolder stored in its tag when one is given. Otherwise it
	     * inflates a new cell and stores a new holder as its tag, which the reuse branch depends
	     * on.
	     */
	    public View getView(int position, View convertView, ViewGroup parent) {
	        ImageHolder holder = null;
	        if (convertView == null) {
	            holder = new ImageHolder(this.activity);
	            LayoutInflater inflater = LayoutInflater.from(this.context);
	            convertView = inflater.inflate(R.layout.list_game_detail_cover, parent, false);
	            holder.imageView = (ImageView) convertView.findViewById(R.id.image_view);
	            convertView.setTag(holder);
	        } else {
	            holder = (ImageHolder) convertView.getTag();
	        }

	        final String url = getItem(position);
	        final Picasso picasso = Picasso.with(this.context);
	        // The URL passes through CommonUtils.convertToQiNiuUrl with 2, 500 and 287 before
	        // Picasso loads it. fit() waits for the ImageView to be measured and sizes the image
	        // to it, and centerCrop fills the view and crops the overflow.
	        RequestCreator requestCreator = picasso.load(CommonUtils.convertToQiNiuUrl(url, 2, 500, 287));
	        requestCreator.fit().centerCrop().into(holder.imageView);

	        return convertView;
	    }
	}
}
