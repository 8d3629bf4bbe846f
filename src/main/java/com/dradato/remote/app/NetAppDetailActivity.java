package com.dradato.remote.app;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.calnolix.rapoosdk.account.databases.DradatoDb;
import com.calnolix.rapoosdk.account.databases.DradatoTableAccountAuth;
import com.calnolix.rapoosdk.appstore.business.appstore.RequestAppStoreApkDetail;
import com.calnolix.rapoosdk.appstore.business.appstore.RequestAppStoreApkInstall;
import com.calnolix.rapoosdk.appstore.business.appstore.RequestAppStoreInstallBody;
import com.calnolix.rapoosdk.appstore.business.appstore.ResponseAppStoreApkDetail;
import com.dradato.remote.R;
import com.dradato.remote.Utils.DebugUtils;
import com.dradato.remote.account.AccountListener;
import com.dradato.remote.account.AccountListenerManager;
import com.dradato.remote.activity.AnimActivity;
import com.dradato.remote.connection.NetUserInfo;
import com.dradato.remote.connection.RatvConnection;
import com.dradato.remote.game.AppPushFragment;
import com.dradato.remote.services.DradatoServiceConnection;
import com.dradato.remote.view.ProgressFrame;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

import unnamed.AccountCheckDialogClickListener;
import unnamed.AppDetailResponseListener;
import unnamed.InstallClickListener;
import unnamed.InstallResponseListener;
import unnamed.NetAppDetailBackClickListener;
import unnamed.NoOpDialogClickListener;

/**
 * One store app, loaded from the game_url extra. Install pushes it to the connected box (after
 * a login and, without a box, the connect-for-install dialog); "push" lists the account's push
 * devices (AppPushFragment) to choose one.
 */
public class NetAppDetailActivity extends AnimActivity implements AccountListener {

	public static final String TAG = NetAppDetailActivity.class.getName();
	public static final String KEY_APP_URL = "game_url";

	DradatoServiceConnection serviceConnection;
	DradatoDb database;

	public ResponseAppStoreApkDetail appDetail;
	public DradatoTableAccountAuth.TbAccountAuth accountAuth;
	public RatvConnection ratvConnection;

	public ViewGroup rootView;
	public ProgressFrame progressFrame;
	public ImageView iconView;
	public TextView nameView;
	public TextView versionView;
	public TextView sizeView;
	public TextView dateView;
	public TextView downloadView;
	public TextView descriptionView;
	public TextView installButton;

	public String versionLabel;
	public String sizeLabel;
	public String dateLabel;
	public String downloadLabel;
	/** Toast after an install push: format of the app name and the box name. */
	public String installText;
	/** Toast when the install push failed. */
	public String openText;

	public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy.MM.dd");

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AccountListenerManager.getAccountListenerMangerInstance().registerAccountListener(this);
		serviceConnection = DradatoServiceConnection.getInstance(this);
		ratvConnection = RatvConnection.getInstance(this);
		database = new DradatoDb(this);
		loadAccount();

		versionLabel = getString(R.string.net_app_version_label);
		sizeLabel = getString(R.string.running_size_label);
		dateLabel = getString(R.string.running_date_label);
		downloadLabel = getString(R.string.running_download_label);
		installText = getString(R.string.net_app_install_sent);
		openText = getString(R.string.net_app_install_failed);

		setContentView(R.layout.activity_net_app_detail);
		rootView = (ViewGroup) findViewById(R.id.container);
		progressFrame = (ProgressFrame) findViewById(R.id.progressBar);
		iconView = (ImageView) findViewById(R.id.net_app_icon);
		nameView = (TextView) findViewById(R.id.net_app_name);
		versionView = (TextView) findViewById(R.id.net_app_version);
		sizeView = (TextView) findViewById(R.id.net_app_size);
		dateView = (TextView) findViewById(R.id.net_app_date);
		downloadView = (TextView) findViewById(R.id.net_app_downloads);
		descriptionView = (TextView) findViewById(R.id.net_app_description);
		installButton = (TextView) findViewById(R.id.net_app_install);
		findViewById(R.id.net_app_detail_back).setOnClickListener(new NetAppDetailBackClickListener(this));
		installButton.setOnClickListener(new InstallClickListener(this));
		findViewById(R.id.net_app_push).setOnClickListener(new PushClickListener(this));

		String url = getIntent().getStringExtra(KEY_APP_URL);
		if (url != null) {
			loadAppDetail(url);
		} else {
			progressFrame.hidden();
		}
	}

	void loadAccount() {
		ArrayList<DradatoTableAccountAuth.TbAccountAuth> auths = database.getTable(DradatoTableAccountAuth.class).getTbAccountAuths();
		if (auths.size() > 0) {
			accountAuth = auths.get(0);
		}
	}

	public void loadAppDetail(String url) {
		RequestAppStoreApkDetail detail = new RequestAppStoreApkDetail();
		detail.setRawUrl(url);
		detail.type = NetAppFragment.TYPE;
		serviceConnection.sendActionWithResult(this, detail, new AppDetailResponseListener(this));
	}

	/**
	 * Asks the user to sign in first; the neutral button opens the account check.
	 */
	public void goToLogin() {
		new AlertDialog.Builder(this)
				.setMessage(getString(R.string.push_devices_login))
				.setNeutralButton(getString(R.string.login_now), new AccountCheckDialogClickListener(this))
				.setNegativeButton(getString(R.string.later_do), new NoOpDialogClickListener(this))
				.show();
	}

	/**
	 * Pushes the install of appDetail to the box's device account.
	 */
	public void download(NetUserInfo userInfo) {
		if (appDetail == null || accountAuth == null || userInfo == null) {
			if (DebugUtils.debug) Log.d(TAG, "install to device: no app, login or box");
			return;
		}
		RequestAppStoreApkInstall install = new RequestAppStoreApkInstall();
		install.accessToken = accountAuth.access_token;
		install.title = appDetail.name;
		install.subKey = "PUSH_INSTALL_APK";
		RequestAppStoreInstallBody body = new RequestAppStoreInstallBody();
		body.name = appDetail.apkName;
		body.url = appDetail.apkUrl;
		body.packageStr = appDetail.pkgName;
		body.versionCode = appDetail.versionCode;
		install.body = body;
		install.targetAccountId = userInfo.deviceAccount;
		serviceConnection.sendActionWithResult(this, install, new InstallResponseListener(this, userInfo));
	}

	/**
	 * Opens the push device chooser for the loaded app; a login comes first.
	 */
	public void showPushDevices() {
		if (accountAuth == null) {
			goToLogin();
		} else if (appDetail != null) {
			new AppPushFragment(appDetail).show(getSupportFragmentManager(), AppPushFragment.TAG);
		}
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
		loadAccount();
	}

	@Override
	public void loginOut() {
		accountAuth = null;
	}

	static class PushClickListener implements View.OnClickListener {
		final NetAppDetailActivity activity;

		PushClickListener(NetAppDetailActivity activity) {
			this.activity = activity;
		}

		@Override
		public void onClick(View v) {
			activity.showPushDevices();
		}
	}
}
