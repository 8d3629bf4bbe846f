package com.dradato.remote.account;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.calnolix.rapoosdk.account.business.accounts.RequestAccountInfoGet;
import com.calnolix.rapoosdk.account.databases.DradatoDb;
import com.calnolix.rapoosdk.account.databases.DradatoTableAccount;
import com.calnolix.rapoosdk.account.databases.DradatoTableAccountAuth;
import com.calnolix.rapoosdk.utils.UtilsString;
import com.dradato.remote.R;
import com.dradato.remote.Utils.CommonUtils;
import com.dradato.remote.activity.MainActivity;
import com.dradato.remote.connection.LoginListener;
import com.dradato.remote.connection.NetUserInfo;
import com.dradato.remote.databases.TalsaviaDatabase;
import com.dradato.remote.equipment.EquipmentFragment;
import com.dradato.remote.services.DradatoServiceConnection;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WeiboAuth;
import com.talsavia.account.AccountControl;
import com.tencent.tauth.Tencent;

import java.io.File;
import java.util.ArrayList;

import unnamed.AccountInfoListener;
import unnamed.AvatarDownloadTask;
import unnamed.BackClickListener;
import unnamed.ClickListener;
import unnamed.RegisterSubmitClickListener;
import unnamed.SkipLoginClickListener;
import unnamed.ConfirmClickListener;
import unnamed.CountdownRunnable;
import unnamed.EquipmentDialogListener;
import unnamed.LayoutDialogListener;
import unnamed.LoginAccountListener;
import unnamed.LoginClickListener;
import unnamed.LoginViewAnimationListener;
import unnamed.PanelAnimationListener;
import unnamed.PanelBackListener;
import unnamed.PanelOpenListener;
import unnamed.PanelStateAnimationListener;
import unnamed.PanelSwitchListener;
import unnamed.PasswordDialogListener;
import unnamed.QQLoginCallback;
import unnamed.RegisterResultListener;
import unnamed.ShowEmailFormClickListener;
import unnamed.ShowPhoneFormClickListener;
import unnamed.SmsResultListener;
import unnamed.ViewSwapAnimationListener;
import unnamed.WeiboLoginListener;

/**
 * The login and register screen. Panels: the start panel (pageState 1), the login form (2), the
 * phone registration in two steps (3: phone and SMS code, 4: name and password) and the panel
 * that shows the new account's number. Its listeners live in package unnamed.
 */
public class AccountCheck extends FragmentActivity implements LoginListener {
	public static final String TAG = AccountCheck.class.getName();
	/** Where avatars are kept; MainActivity sets it too. */
	public static String LOCAL_AVATAR_FLODER;
	public static Tencent mTencent;

	static final String QQ_APP_ID = "YOUR_QQ_APP_ID";
	static final String WEIBO_APP_KEY = "YOUR_WEIBO_APP_KEY";
	static final String WEIBO_REDIRECT_URL = "https://api.weibo.com/oauth2/default.html";
	static final String WEIBO_SCOPE = "all";
	static final String WEIBO_PREFERENCES = "com_weibo_sdk_android";

	public boolean inputEnabled = true;
	public int pageState = 1;
	public View mainPanel;
	public View loginPanel;
	public View registerPanel;
	public View registerStepPanel;
	public View registerStepSubPanel;
	public View resetPanel;
	public TextView captionText;
	public TextView descriptionText;
	/** Text before the new account's number in the caption. */
	public String title;
	/** The send-SMS button; CountdownRunnable counts down on it. */
	public Button submitButton;
	public String localizedName;
	public int countdownSeconds;
	public Handler handler;
	public ProgressDialog progressDialog;
	public DradatoDb database;
	public AccountControl accountControl;
	public AccountListenerManager listenerManager;
	public EquipmentFragment equipmentFragment;
	/** Started from a feature that needs a login: back to it afterwards, not to MainActivity. */
	public boolean hasOption;
	/** What the last SMS was sent for (SmsResultListener). */
	public String expectedAccount;
	public String expectedCode;
	public long codeExpireTime;

	public Animation fadeInAnimation;
	public Animation fadeOutAnimation;
	// The field names follow the listeners that start them, not the direction the view moves.
	public Animation slideInFromRight;
	public Animation slideOutToLeft;
	public Animation slideOutToRight;
	public Animation slideInFromLeft;
	public Animation slideOutToLeftAlt;
	public Animation slideInFromRightAlt;

	DradatoServiceConnection serviceConnection;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.account_login_register_check);
		hasOption = getIntent().getBooleanExtra("has_option", false);
		handler = new Handler();
		database = new DradatoDb(this);
		accountControl = AccountControl.getInstance(this);
		listenerManager = AccountListenerManager.getAccountListenerMangerInstance();
		serviceConnection = DradatoServiceConnection.getInstance(this);
		if (LOCAL_AVATAR_FLODER == null) {
			LOCAL_AVATAR_FLODER = getCacheDir() + "/head/avatar/";
		}
		title = getString(R.string.register_success_notify);
		localizedName = getString(R.string.dradato_account_resend_sms);
		progressDialog = new ProgressDialog(this);
		progressDialog.setCancelable(false);

		captionText = (TextView) findViewById(R.id.head_title);
		descriptionText = (TextView) findViewById(R.id.notify_title);
		mainPanel = findViewById(R.id.start_panel);
		loginPanel = findViewById(R.id.login_panel);
		registerPanel = findViewById(R.id.register_panel);
		registerStepPanel = findViewById(R.id.phone_register_panel);
		registerStepSubPanel = findViewById(R.id.register_info_panel);
		resetPanel = findViewById(R.id.register_success_panel);

		mainPanel.findViewById(R.id.login).setOnClickListener(new ShowEmailFormClickListener(this));
		mainPanel.findViewById(R.id.register).setOnClickListener(new ShowPhoneFormClickListener(this));
		mainPanel.findViewById(R.id.qq_login).setOnClickListener(new BackClickListener(this));
		mainPanel.findViewById(R.id.weibo_login).setOnClickListener(new ConfirmClickListener(this));
		mainPanel.findViewById(R.id.skip).setOnClickListener(new SkipLoginClickListener(this));
		mainPanel.findViewById(R.id.connect_device).setOnClickListener(new EquipmentDialogListener(this));

		loginPanel.findViewById(R.id.sure_btn).setOnClickListener(new LoginClickListener(this));
		loginPanel.findViewById(R.id.forgot).setOnClickListener(new PasswordDialogListener(this));
		loginPanel.findViewById(R.id.btn_cancel).setOnClickListener(new PanelOpenListener(this));

		registerPanel.findViewById(R.id.back).setOnClickListener(new PanelBackListener(this));
		submitButton = (Button) registerStepPanel.findViewById(R.id.get_sms_key);
		submitButton.setOnClickListener(new ClickListener(this));
		registerStepPanel.findViewById(R.id.next).setOnClickListener(new PanelSwitchListener(this));
		registerStepSubPanel.findViewById(R.id.option_yes).setOnClickListener(new RegisterSubmitClickListener(this));
		resetPanel.findViewById(R.id.complete).setOnClickListener(new LayoutDialogListener(this));

		fadeInAnimation = new AlphaAnimation(0f, 1f);
		fadeInAnimation.setDuration(300);
		fadeInAnimation.setAnimationListener(new PanelStateAnimationListener(this));
		fadeOutAnimation = new AlphaAnimation(1f, 0f);
		fadeOutAnimation.setDuration(300);
		// step 1 leaves to the left while step 2 comes in from the right, and back
		slideInFromRight = slide(0f, -1f, new PanelAnimationListener(this));
		slideOutToLeft = slide(1f, 0f, null);
		slideOutToRight = slide(-1f, 0f, new LoginViewAnimationListener(this));
		slideInFromLeft = slide(0f, 1f, null);
		// the registration panel gives way to the panel with the new account's number
		slideOutToLeftAlt = slide(0f, -1f, new ViewSwapAnimationListener(this));
		slideInFromRightAlt = slide(1f, 0f, null);
	}

	private Animation slide(float fromX, float toX, Animation.AnimationListener listener) {
		Animation a = new TranslateAnimation(Animation.RELATIVE_TO_SELF, fromX, Animation.RELATIVE_TO_SELF, toX,
				Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f);
		a.setDuration(300);
		a.setAnimationListener(listener);
		return a;
	}

	@Override
	public void onBackPressed() {
		if (pageState == 2) {
			new PanelOpenListener(this).onClick(null);
		} else if (pageState == 3 || pageState == 4) {
			new PanelBackListener(this).onClick(null);
		} else {
			super.onBackPressed();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		handler.removeCallbacksAndMessages(null);
		if (progressDialog.isShowing()) {
			progressDialog.dismiss();
		}
	}

	public static void triggerAccountLogin(AccountCheck ac, String user, String password, boolean auto) {
		ac.inputEnabled = false;
		ac.progressDialog.setMessage(ac.getString(R.string.logining));
		ac.progressDialog.show();
		ac.accountControl.login(user, password, new LoginAccountListener(ac, auto));
	}

	/**
	 * Logged in: fetches the account info (its number, source and avatar), then AccountInfoListener
	 * and checkUpdateAvatar go on; auto marks the login right after a registration, which shows
	 * the new account's number first. Not logged in: straight on.
	 */
	public static void triggerEnterMain(AccountCheck ac, boolean auto, boolean logged) {
		if (!logged) {
			ac.finishLogin(false, false);
			return;
		}
		ArrayList<DradatoTableAccountAuth.TbAccountAuth> auths = ac.database.getTable(DradatoTableAccountAuth.class)
				.getTbAccountAuths();
		ArrayList<DradatoTableAccount.TbAccount> accounts = ac.database.getTable(DradatoTableAccount.class).getTbAccounts();
		if (auths.size() == 0 || accounts.size() == 0) {
			ac.finishLogin(false, false);
			return;
		}
		RequestAccountInfoGet request = new RequestAccountInfoGet();
		request.accessToken = auths.get(0).access_token;
		ac.serviceConnection.sendActionWithResult(ac, request,
				new AccountInfoListener(ac, auths.get(0), auths, accounts.get(0), auto, logged));
	}

	public static void triggerSendSms(AccountCheck ac) {
		TextView phoneView = (TextView) ac.registerStepPanel.findViewById(R.id.register_phone);
		String phone = phoneView.getText().toString().trim();
		if (!UtilsString.checkPhoneNOFormat(phone)) {
			Toast.makeText(ac, R.string.error_phone_invalid, Toast.LENGTH_SHORT).show();
			return;
		}
		ac.submitButton.setClickable(false);
		ac.submitButton.setEnabled(false);
		ac.countdownSeconds = 60;
		ac.handler.post(new CountdownRunnable(ac));
		ac.accountControl.getPhoneRegisterSms(phone, new SmsResultListener(ac));
	}

	/**
	 * Registers once the code typed in is the one sent to this phone and has not expired, and the
	 * two passwords agree. RegisterResultListener then logs in.
	 */
	public static void triggerSubmit(AccountCheck ac) {
		if (!ac.inputEnabled) {
			return;
		}
		String phone = text(ac.registerStepPanel, R.id.register_phone);
		String code = text(ac.registerStepPanel, R.id.sms_key);
		String alias = text(ac.registerStepSubPanel, R.id.phone_nick_name);
		String password = text(ac.registerStepSubPanel, R.id.phone_password);
		String repeat = text(ac.registerStepSubPanel, R.id.phone_repeat_password);
		int error = 0;
		if (ac.expectedCode == null || !ac.expectedCode.equals(code) || !phone.equals(ac.expectedAccount)) {
			error = R.string.dradato_account_sms_code_wrong;
		} else if (System.currentTimeMillis() > ac.codeExpireTime) {
			error = R.string.dradato_account_sms_code_expired;
		} else if (password.length() == 0) {
			error = R.string.dradato_account_login_name_password_is_null;
		} else if (!password.equals(repeat)) {
			error = R.string.password_not_match;
		}
		if (error != 0) {
			Toast.makeText(ac, error, Toast.LENGTH_SHORT).show();
			return;
		}
		ac.inputEnabled = false;
		ac.progressDialog.setMessage(ac.getString(R.string.registing));
		ac.progressDialog.show();
		ac.accountControl.register(phone, alias.length() > 0 ? alias : null, password,
				new RegisterResultListener(ac, phone, password));
	}

	private static String text(View panel, int id) {
		return ((TextView) panel.findViewById(id)).getText().toString().trim();
	}

	public static void triggerQqLogin(AccountCheck ac) {
		if (mTencent == null) {
			mTencent = Tencent.createInstance(QQ_APP_ID, ac.getApplicationContext());
		}
		mTencent.login(ac, "all", new QQLoginCallback(ac));
	}

	public static void triggerWeiboLogin(AccountCheck ac) {
		new WeiboAuth(ac, WEIBO_APP_KEY, WEIBO_REDIRECT_URL, WEIBO_SCOPE).anthorize(new WeiboLoginListener(ac));
	}

	public static void saveWeiboToken(AccountCheck ac, Oauth2AccessToken token) {
		if (token == null) {
			return;
		}
		ac.getSharedPreferences(WEIBO_PREFERENCES, Context.MODE_PRIVATE).edit()
				.putString("uid", token.getUid())
				.putString("access_token", token.getToken())
				.putLong("expires_in", token.getExpiresTime())
				.commit();
	}

	public static Oauth2AccessToken getWeiboToken(AccountCheck ac) {
		SharedPreferences pref = ac.getSharedPreferences(WEIBO_PREFERENCES, Context.MODE_PRIVATE);
		Oauth2AccessToken token = new Oauth2AccessToken();
		token.setUid(pref.getString("uid", ""));
		token.setToken(pref.getString("access_token", ""));
		token.setExpiresTime(pref.getLong("expires_in", 0));
		return token;
	}

	/**
	 * Keeps the account's avatar in the avatar folder, recorded in avatar_info (as MainActivity
	 * does), then goes on as AvatarDownloadTask does: the new account's number after a
	 * registration (showError), else MainActivity.
	 */
	public void checkUpdateAvatar(String deviceId, String url, boolean showError, boolean hasLogin) {
		if (deviceId == null || url == null) {
			finishLogin(showError, hasLogin);
			return;
		}
		File folder = new File(LOCAL_AVATAR_FLODER);
		if (folder.isFile()) {
			folder.delete();
		}
		folder.mkdirs();
		String path = LOCAL_AVATAR_FLODER + CommonUtils.getMd5(url);
		TalsaviaDatabase helper = new TalsaviaDatabase(this);
		SQLiteDatabase db = helper.getWritableDatabase();
		Cursor cursor = db.rawQuery("select avatar_url, avatar_local_path from avatar_info where account_id = ?",
				new String[] { deviceId });
		boolean known = cursor.moveToFirst();
		boolean current = known && url.equals(cursor.getString(0)) && path.equals(cursor.getString(1))
				&& new File(path).exists();
		cursor.close();
		if (current) {
			db.close();
			helper.close();
			finishLogin(showError, hasLogin);
			return;
		}
		if (!known) {
			db.execSQL("insert into avatar_info (account_id, avatar_url, avatar_local_path) values (?, ?, ?)",
					new Object[] { deviceId, url, path });
		}
		new AvatarDownloadTask(this, path, url, db, deviceId, showError, hasLogin).execute(url);
	}

	private void finishLogin(boolean showError, boolean hasLogin) {
		progressDialog.dismiss();
		if (showError) {
			resetPanel.setVisibility(View.VISIBLE);
			registerPanel.startAnimation(slideOutToLeftAlt);
			resetPanel.startAnimation(slideInFromRightAlt);
			return;
		}
		if (!hasOption) {
			Intent intent = new Intent(this, MainActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			intent.putExtra("from", TAG);
			intent.putExtra("hasLogin", hasLogin);
			startActivity(intent);
		}
		finish();
	}

	/** Box connections made from the equipment dialog change nothing on this screen. */
	@Override
	public void login(NetUserInfo userInfo) {
	}

	@Override
	public void loginOut() {
	}
}
