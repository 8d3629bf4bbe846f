/*
 * Main slide-menu screen: it picks the first content fragment, routes taps on push notifications,
 * and handles the results of photo pick, camera, crop and QR scan. onCreate sets up the shared
 * helpers (service connection, account database, network manager) and runs the once-a-day update
 * check on Wi-Fi. It then selects a menu entry or installs a fragment, depending on the intent
 * extras and on whether an auth row exists. Photo flows chain through onActivityResult: a pick or
 * a camera shot leads to startPhotoZoom, and the cropped bitmap is uploaded for the first stored
 * account. Scan results split into coupon links, all-digit binding codes and device-login queries,
 * each sent through serviceConnection with its own listener.
 */
package com.dradato.remote.activity;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager.NameNotFoundException;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Bitmap.CompressFormat;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.Menu;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;

import com.renribex.slidemenu.SlideMenu;
import com.calnolix.rapoosdk.account.business.accounts.RequestAccountBinding;
import com.calnolix.rapoosdk.account.business.accounts.RequestAccountCoupon;
import com.calnolix.rapoosdk.account.business.accounts.RequestAccountInfoGet;
import com.calnolix.rapoosdk.account.business.accounts.RequestAccountScanQrcodeGet;
import com.calnolix.rapoosdk.account.business.accounts.RequestAccountScanQrcodePost;
import com.calnolix.rapoosdk.account.databases.DradatoDb;
import com.calnolix.rapoosdk.account.databases.DradatoTableAccount;
import com.calnolix.rapoosdk.account.databases.DradatoTableAccount.TbAccount;
import com.calnolix.rapoosdk.account.databases.DradatoTableAccountAuth;
import com.calnolix.rapoosdk.account.databases.DradatoTableAccountAuth.TbAccountAuth;
import com.dradato.remote.R;
import com.dradato.remote.Utils.CommonUtils;
import com.dradato.remote.Utils.DebugUtils;
import com.dradato.remote.Utils.LeftMenus;
import com.dradato.remote.account.AccountCheck;
import com.dradato.remote.connection.RatvConnection;
import com.dradato.remote.databases.TalsaviaDatabase;
import com.dradato.remote.fragment.BackPressFragment;
import com.dradato.remote.menu.MenuManager;
import com.dradato.remote.menu.RatvMenu;
import com.dradato.remote.promotion.PromotionFragment;
import com.dradato.remote.rolecenter.RoleCenterFragment;
import com.dradato.remote.services.DradatoServiceConnection;
import com.dradato.remote.update.UpdateManager;
import com.umeng.analytics.MobclickAgent;
import com.talsavia.account.AccountControl;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONObject;

import unnamed.MainAccountInfoListener;
import unnamed.AccountQrcodeListener;
import unnamed.CheckVersionRunnable;
import unnamed.CouponRequestListener;
import unnamed.EmptyDialogClickListener;
import unnamed.LoginDialogClickListener;
import unnamed.LoginToDeviceListener;
import unnamed.OpenSlideMenuDelayed;
import unnamed.OpenSlideMenuLater;
import unnamed.OpenSlideMenuOnStart;
import unnamed.QrcodeGetListener;
import unnamed.SaveAvatarTask;
import unnamed.UpdateAvatarListener;

/**
 * The left and right menu roles are registered in onContentChanged, and the right_container view
 * holds whichever content fragment setFragment last installed.
 */
public class MainActivity extends BaseSlideMenuActivity {
	
	public static final String TAG = "MainActivity";
	/**
	 * Intent extra keys: FROM_TAG set to FROM_PUSH marks a push launch, and OPEN_ID carries the
	 * int passed on as the third argument of selectMenu or to setOpenId.
	 */
	public static final String FROM_TAG = "from_tag";
	public static final String FROM_PUSH = "from_push";
	public static final String OPEN_ID = "open_id"; 
	public static final String SELECT = "select";
	/**
	 * Built once when the class loads, from the external storage root; startCameraPhoto places
	 * every captured photo here.
	 */
	private static final File cameraDir=new File(Environment.getExternalStorageDirectory()+"/DCIM/Camera");
	/**
	 * Request codes matched in onActivityResult; any other request code that comes back with
	 * RESULT_OK is treated as a scan result.
	 */
	public static final int PICK_PICTURE_RESUMABLE=101;
	public static final int PICK_PICTURE_CAMERA=102;
	public static final int PICK_PICTURE_ZOOM=103;
	public static final int BINDING = 1;		//绑定
	public static final int SCAN = 2;			//扫描
	public static final int PHOTORESOULT = 3;	//结果
	public static final int SELECT_VIDEO = 1;
	public static final int SELECT_KTV = 2;
	public static final int SELECT_WEB = 3;
	int targetWidth;						//剪切图片宽度
	int targetHeight;					//剪切图片高度
	/**
	 * Static, so the double-press timer is shared across instances and survives recreation of the
	 * activity.
	 */
	private static long lastBackPressTime = 0;
	/**
	 * Opened in onCreate before fetchAccountInfo runs; every request that needs a token reads the
	 * first auth row through it.
	 */
	public DradatoDb db;
	/**
	 * Set by startCameraPhoto and read back when the PICK_PICTURE_CAMERA result arrives, so the
	 * camera must write to this exact file.
	 */
	File photoFile; 
	public SlideMenu mSlideMenu;
	DradatoServiceConnection serviceConnection;
	RatvConnection ratvConnection;
	Handler handler;
	RatvMenu ratvMenu;
	/**
	 * Updated only by setFragment; onBackPressed gives it the first chance to consume a back
	 * press.
	 */
	Fragment currentFragment;
	
	@Override
	public void onContentChanged() {
		super.onContentChanged();
		setSlideRole(R.layout.left_menu_fragment);
		setSlideRole(R.layout.right_menu_fragment);
		mSlideMenu = getSlideMenu();
		mSlideMenu.setPrimaryShadowWidth(0f);
		mSlideMenu.setSlideMode(1);
	}
	
	public void startLogin(){
		// With CLEAR_TOP, an AccountCheck already in the task has the activities above it cleared
		// instead of a second copy being stacked.
		Intent intent = new Intent(this,AccountCheck.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);
	}

	@Override
	public void startActivity(Intent intent) {
		super.startActivity(intent);
	}
	
	public boolean showGuide(){
		SharedPreferences preferences = getSharedPreferences("show_guide", Context.MODE_PRIVATE);
		boolean show = preferences.getBoolean("show", true);
		return false;
	}
	
	/**
	 * Stores show=false in the "show_guide" preferences; commit writes synchronously before
	 * returning.
	 */
	public void hiddenGuide(){
		SharedPreferences preferences = getSharedPreferences("show_guide", Context.MODE_PRIVATE);
		Editor edit = preferences.edit();
		edit.putBoolean("show", false);
		edit.commit();
	}
	
	public boolean showKtvGuide(){
		SharedPreferences preferences = getSharedPreferences("show_guide", Context.MODE_PRIVATE);
		boolean show = preferences.getBoolean("show_ktv", true);
		return false;
	}
	
	/**
	 * Same "show_guide" file as hiddenGuide, but a separate "show_ktv" key, so the two flags are
	 * cleared independently.
	 */
	public void hiddenKtvGuide(){
		SharedPreferences preferences = getSharedPreferences("show_guide", Context.MODE_PRIVATE);
		Editor edit = preferences.edit();
		edit.putBoolean("show_ktv", false);
		edit.commit();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.overrideFinish = false;
		checkDate();
		handler = new Handler();
		serviceConnection = DradatoServiceConnection.getInstance(this);
		// Makes sure the head folder is a directory: if a plain file has that name, it is deleted
		// and the directory is created in its place.
		File file = new File("mnt/sdcard/talsavia/head");
		if (!file.exists()) {
			file.mkdirs();
		} else {
			if (!file.isDirectory()) {
				file.delete();
				file.mkdirs();
			}
		}
		
		//表中有数据，说明已经登陆成功
		db = new DradatoDb(this);
		DradatoTableAccountAuth accountAuthTable = db.getTable(DradatoTableAccountAuth.class);
		ArrayList<TbAccountAuth> tbAccountAuths = accountAuthTable.getTbAccountAuths();
		boolean hasAccountAdth = tbAccountAuths.size() > 0;
		// Cached menu, which may be null; in that case each branch below installs a fragment
		// directly instead of selecting a menu entry.
		this.ratvMenu = MenuManager.getInstance().getRatvMenu();
		//talsavia push data
		Intent intent = getIntent();
		
		//拉取账户信息
		fetchAccountInfo();
		
		targetWidth = 500;
		targetHeight = 500;
		
		ratvConnection = RatvConnection.getInstance(this);
		ratvConnection.initializeNetManager();
		
		getVersion();
		
		// Push launch: the push is routed here and returns early, so no delayed menu-opening
		// runnable is posted. The extra is left in place, so onResume sees it too, routes again
		// and then strips it.
		if (intent != null) {		
			String from = intent.getStringExtra("from");
			
			if(DebugUtils.debug) Log.d(TAG, "MainActivity onResume ------>from : " + from);
			String from_tag = intent.getStringExtra(FROM_TAG);
			int type = intent.getIntExtra(OPEN_ID, 0);
			if (FROM_PUSH.equals(from_tag)) {
				RatvMenu ratvMenu = MenuManager.getInstance().getRatvMenu();
				if (ratvMenu != null) {
					ratvMenu.selectMenu(LeftMenus.MENU_HOME, 0, type);
				} else {
					Fragment fragment = new PromotionFragment();
					setFragment(fragment, PromotionFragment.TAG);
				}
				mSlideMenu.close(false);
				return;
			}
		}
		
		// Non-push start. Coming back from AccountCheck with hasLogin true opens the role center.
		// Otherwise, with a menu, an auth row selects MENU_ROLE_CENTER and no row selects
		// MENU_HOME; with no menu, PromotionFragment is installed.
		if (intent != null) {
			String from = intent.getStringExtra("from");
			boolean hasLogin = intent.getBooleanExtra("hasLogin", false);
			if (DebugUtils.debug) Log.d(TAG, "MainActivity onCreate ------>from : " + from + " , hasLogin : " + hasLogin);
			if(AccountCheck.TAG.equals(from) && hasLogin){
				if (ratvMenu != null) {
					ratvMenu.selectMenu(LeftMenus.MENU_ROLECENTER, 0, 0);
				} else {
					setFragment(new RoleCenterFragment(), RoleCenterFragment.TAG);
				}
				// Each branch posts its own runnable on the main handler with a 1000 ms delay,
				// after the first fragment is in place.
				handler.postDelayed(new OpenSlideMenuOnStart(this), 1000);
			} else {
				RatvMenu ratvMenu = MenuManager.getInstance().getRatvMenu();
				if (ratvMenu != null) {
					if (hasAccountAdth) {
						ratvMenu.selectMenu(LeftMenus.MENU_ROLE_CENTER, 0, 0);
					} else {
						ratvMenu.selectMenu(LeftMenus.MENU_HOME, 0, 0);
					}
				} else {
					setFragment(new PromotionFragment(), PromotionFragment.TAG);
				}
				handler.postDelayed(new OpenSlideMenuLater(this), 1000);
			}
		} else {
			RatvMenu ratvMenu = MenuManager.getInstance().getRatvMenu();
			if (ratvMenu != null) {
				ratvMenu.selectMenu(LeftMenus.MENU_HOME, 0, 0);
			} else {
				setFragment(new PromotionFragment(), PromotionFragment.TAG);
			}
			handler.postDelayed(new OpenSlideMenuDelayed(this), 1000);
		}	
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// A push tapped while this (single-task) screen runs arrives here; onResume routes it.
		setIntent(intent);
        if (DebugUtils.debug) Log.d(TAG, "MainActivity onNewIntent");
		if (intent != null) {
			String from = intent.getStringExtra("from");
			boolean hasLogin = intent.getBooleanExtra("hasLogin", false);
			if (DebugUtils.debug) Log.d(TAG, "MainActivity onNewIntent ------>from : " + from + " , hasLogin : " + hasLogin);
			// Only a return from AccountCheck with hasLogin true is handled here; other new
			// intents are left to onResume.
			if(AccountCheck.TAG.equals(from) && hasLogin){
				RatvMenu ratvMenu = MenuManager.getInstance().getRatvMenu();
				if (ratvMenu != null) {
					ratvMenu.selectMenu(LeftMenus.MENU_ROLECENTER, 0, 0);
				} else {
					setFragment(new RoleCenterFragment(), RoleCenterFragment.TAG);
				}
			}
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Both SDKs' resume hooks run on every resume, before any push routing.
		MobclickAgent.onResume(this);
		JPushInterface.onResume(this);
		if (DebugUtils.debug) Log.d(TAG, "MainActivity onResume");
		Intent intent = getIntent();
		if (intent != null) {
			String from = intent.getStringExtra("from");
			if(DebugUtils.debug) Log.d(TAG, "MainActivity onResume ------>from : " + from);
			String from_tag = intent.getStringExtra(FROM_TAG);
			// A push is routed once: later resumes keep the screen the user went on to.
			if (FROM_PUSH.equals(from_tag)) {
				intent.removeExtra(FROM_TAG);
				int type = intent.getIntExtra(OPEN_ID, 0);
				RatvMenu ratvMenu = MenuManager.getInstance().getRatvMenu();
				if (ratvMenu != null) {
					ratvMenu.selectMenu(LeftMenus.MENU_HOME, 0, type);
				} else {
					Fragment fragment = new PromotionFragment();
					// Without a menu, the open id is handed to the fragment itself so it can open
					// the pushed item.
					PromotionFragment promotionFragment = (PromotionFragment)fragment;
					promotionFragment.setOpenId(type);
					setFragment(promotionFragment, PromotionFragment.TAG);
				}
				// Closed without animation so the pushed content shows at once.
				mSlideMenu.close(false);
			}
		}
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
		if (DebugUtils.debug) Log.d(TAG, "MainActivity onPause");
		JPushInterface.onPause(this);
	}

	@Override
	protected void onDestroy() {
		// Releases the process-wide connection and update manager singletons along with this
		// screen.
		super.onDestroy();
		RatvConnection.destory();
		UpdateManager.getInstance(this).destory();
		if (DebugUtils.debug) Log.d(TAG, "MainActivity onDestroy");
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {

		return true;
	}
	
	@Override
	public void onBackPressed() {
		// Order of handling: a BackPressFragment that returns true consumes the press first.
		// Otherwise a closed menu at offset 0 is opened, and only with the menu open can the app
		// be exited.
		if (currentFragment != null && (currentFragment instanceof BackPressFragment)) {
			BackPressFragment backPressFragment = (BackPressFragment)currentFragment;
			if (backPressFragment.onBackPressed()) {
				return;
			}
		}
		if (!mSlideMenu.isOpen()) {
			if(mSlideMenu.getCurrentContentOffset() == 0){
				mSlideMenu.open(false, true);
			}
		} else {
			// Example: a press at 10000 ms shows the toast and stores 10000; a press at 11500
			// exits because 12000 > 11500; a press at 12500 would only show the toast again.
			if(lastBackPressTime + 2000 > System.currentTimeMillis())
			{
				super.onBackPressed();
			}else{
				Toast.makeText(this.getBaseContext(), R.string.d_quitapp_press_again, Toast.LENGTH_SHORT).show();
			}
			// Stored on every press with the menu open, including the one that exits.
			lastBackPressTime = System.currentTimeMillis();
		}
	}
	
	public void setFragment(Fragment fragment, String fragment_tag ) {
		// Replaces whatever sits in right_container and tags the new fragment so it can be looked
		// up later.
		getSupportFragmentManager().beginTransaction().replace(R.id.right_container, fragment, fragment_tag).commit();
		currentFragment = fragment;
		// Runs the commit now, so the fragment is attached before the caller continues.
		getSupportFragmentManager().executePendingTransactions();
	}
	
	/**
	 * Only logs the version name; a missing package is printed and otherwise ignored.
	 */
	public void getVersion(){
		//获取包信息
    	PackageInfo packInfo;
		try {
			packInfo = this.getPackageManager().getPackageInfo(this.getPackageName(), 0);
			String version = packInfo.versionName;
			if (DebugUtils.debug) Log.d("Tag", getPackageName() + " version name : " + version);
		} catch (NameNotFoundException e) {
			e.printStackTrace();
		}
	}
	
	public void startCheckPhoto() {
		// Picks from the external images provider; the chosen URI comes back in data.getData()
		// under PICK_PICTURE_RESUMABLE.
		Intent intent=new Intent(Intent.ACTION_PICK,MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
		overridePendingTransition(R.anim.start, R.anim.start);
		startActivityForResult(intent, PICK_PICTURE_RESUMABLE);
		
	}
	public void startCameraPhoto(){
		// The name comes from the current time, so two captures within one second get the same
		// name.
		String filename = createPhotoFileName();
		photoFile = new File(cameraDir, filename);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT,
                Uri.fromFile(photoFile));
        startActivityForResult(intent, PICK_PICTURE_CAMERA);
	}
	
	/**
	 * Requests a 1:1 crop with 300 by 300 output. return-data true makes the cropped bitmap come
	 * back under the "data" extra, which uploadAvatar reads.
	 */
	public void startPhotoZoom(Uri uri) {  
	    Intent intent = new Intent("com.android.camera.action.CROP");  
	    intent.setDataAndType(uri, "image/*");  
	    // crop为true是设置在开启的intent中设置显示的view可以剪裁   
	    intent.putExtra("crop", "true");  
	    // aspectX aspectY 是宽高的比例  
	    intent.putExtra("aspectX", 1);  
	    intent.putExtra("aspectY", 1);  
	    // outputX outputY 是裁剪图片宽高  
	    intent.putExtra("outputX", 300);  
	    intent.putExtra("outputY", 300);  
	    intent.putExtra("outputFormat", CompressFormat.PNG.toString());
	    intent.putExtra("return-data", true);  
	    startActivityForResult(intent, PICK_PICTURE_ZOOM);
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (DebugUtils.debug) Log.d(TAG, "requestCode : " + requestCode);
		// Only RESULT_OK results are processed; a cancelled pick, crop or scan just logs.
		if(resultCode == RESULT_OK)
        {     
       	    if(requestCode == PICK_PICTURE_CAMERA){//相机拍摄照片
       	    	startPhotoZoom(Uri.fromFile(photoFile));
       	    }else if(requestCode == PICK_PICTURE_RESUMABLE){//选择照片
       	    	Uri uri = data.getData();
       	    	startPhotoZoom(uri);
       	    }else if(requestCode == PICK_PICTURE_ZOOM){//来自截图，上传服务器
       	    	if(DebugUtils.debug) Log.d(TAG, "onActivityResult ，PICK_PICTURE_ZOOM ");
       	    	ArrayList<TbAccountAuth> accountAuths = db.getTable(DradatoTableAccountAuth.class).getTbAccountAuths();
       	    	ArrayList<TbAccount> accounts = db.getTable(DradatoTableAccount.class).getTbAccounts();
       	    	// The upload happens only when both the auth table and the account table have a
       	    	// row; otherwise the cropped image is dropped without a message.
       	    	if(accountAuths.size() > 0 && accounts.size() > 0){
       	    		uploadAvatar(accounts.get(0), accountAuths.get(0), data);
       	    	}
       	    }else{//扫描结果
       	    	// Scanner results are read from the "result" extra.
       	    	String scanResult = data.getExtras().getString("result");
       	    	if(DebugUtils.debug) {
                    Log.d(TAG, "scanResult -> " + scanResult);
                }
       	    	if (scanResult == null || "".equals(scanResult.trim())) {
					Toast.makeText(this, R.string.scan_info_empty, Toast.LENGTH_SHORT).show();
				} else {
					// Text starting with http whose part after a single ? holds coupontype=A and
					// uuid=B, in either order, yields couponType A and uuid B; it is redeemed and
					// the method returns.
					if (scanResult.startsWith("http")) {	// 优惠券链接：...?coupontype=...&uuid=...
	    	    		String[] split = scanResult.split("\\?");
	    	    		if (split.length == 2) {
	    	    			String[] values = split[1].split("&");
		    	    		String couponType = null;
		    	    		String uuid = null;
		    	    		for (String value : values) {
		    	    			if (value.startsWith("coupontype=")) {
		    	    				couponType = value.replace("coupontype=", "");
								} else if (value.startsWith("uuid=")) {
									uuid = value.replace("uuid=", "");
								}
							}
							// If either value is missing, or the text has more than one ?, control
							// falls through: such text is not all digits, so it reaches the
							// device-login branch.
							if (couponType != null && uuid != null) {
								if (DebugUtils.debug) {
									Log.d(TAG, "coupontype : " + couponType + " , uuid : " + uuid);
								}
								redeemCoupon(couponType, uuid);
			    	    		return;
		    	    		}
						}
					}
	    	    				    	    	
					// An all-digit result is sent as a binding verify code with the first auth
					// token; with no auth row, the not-logged-in toast is shown.
					if (scanResult.matches("\\d+")) {	//二维码信息为一堆数字
						ArrayList<TbAccountAuth> accountAuths = db.getTable(DradatoTableAccountAuth.class).getTbAccountAuths();
						if (accountAuths.size() > 0) {
							TbAccountAuth accountAuth = accountAuths.get(0);
							RequestAccountBinding requestBinding = new RequestAccountBinding();
							requestBinding.accessToken = accountAuth.access_token;
							requestBinding.verifyCode = scanResult;
							if (DebugUtils.debug) {
								Log.d(TAG, "qrcode --> " + scanResult);
								Toast.makeText(this, scanResult, Toast.LENGTH_SHORT).show();
							}
							serviceConnection.sendActionWithResult(this, requestBinding,new QrcodeGetListener(this));			  
						} else {
							Toast.makeText(this, R.string.sso_unlogin, Toast.LENGTH_SHORT).show();
						}
					} else {
						if (DebugUtils.debug) Log.d(TAG, "to login device -> " + scanResult);
						// Expects the query as code=X&action=login in that order: values[0] gives
						// the code and values[1] must equal action=login. Example:
						// "p?action=login&code=X" sets action to code=X, so no dialog appears.
						try {
							String[] split = scanResult.split("\\?");
							if (split.length < 2) {
								// These early returns also skip the scan-result log at the end of
								// the method.
								return;
							}
							String[] values = split[1].split("&");
							if (values.length < 2) {
								return;
							}
							String code = values[0].replace("code=", "");
		    	    		String action = values[1];
							if (action.equals("action=login")) {
								new AlertDialog.Builder(this)
								.setTitle(R.string.app_name)
								.setMessage(R.string.d_code_login_device2)
								.setCancelable(true)
								.setNegativeButton(R.string.d_login, new LoginDialogClickListener(this, code))
								.setNeutralButton(R.string.d_cancel, new EmptyDialogClickListener(this))
								.show();
							}
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				}
       	    	if (DebugUtils.debug) Log.d("Tag", " scan result : " + scanResult);
       	    }
        }else{
        	if (DebugUtils.debug) Log.d("Tag", " scan result nothing ");
        }
	}
	
	private void uploadAvatar(TbAccount account, TbAccountAuth accountAuth, Intent data) {
		if(DebugUtils.debug) Log.d(TAG, "load qiniu token ");
		AccountControl accountControl = AccountControl.getInstance(this);
		// The bitmap comes from the crop result's "data" extra, and the token is the first auth
		// row's access token.
		accountControl.updateAvatar(accountAuth.access_token, (Bitmap)data.getExtras().getParcelable("data"), new UpdateAvatarListener(this));
	}
	
	/**
	 * Produces IMG_yyyyMMdd_HHmmss.jpg; the quoted IMG is kept literally, and the default locale
	 * applies.
	 */
	private String createPhotoFileName() { 
        Date date = new Date(System.currentTimeMillis());
        SimpleDateFormat dateFormat = new SimpleDateFormat("'IMG'_yyyyMMdd_HHmmss");
        return dateFormat.format(date) + ".jpg";
    } 
	
	/**
	 * Sends an info request only when the first account has no avatar or the first auth row has no
	 * source; the listener receives both rows.
	 */
	private void fetchAccountInfo() {
		ArrayList<TbAccount> accounts = db.getTable(DradatoTableAccount.class).getTbAccounts();
		ArrayList<TbAccountAuth> accountAuths = db.getTable(DradatoTableAccountAuth.class).getTbAccountAuths();
		if (accountAuths.size() > 0 && accounts.size() > 0) {
			TbAccount account = accounts.get(0);
			TbAccountAuth accountAuth = accountAuths.get(0);
			if (account.avatar == null || accountAuth.source == null) {
				RequestAccountInfoGet request = new RequestAccountInfoGet();
				request.accessToken = accountAuths.get(0).access_token;
				serviceConnection.sendActionWithResult(this, request, new MainAccountInfoListener(this, accountAuth, account));
			}
		}
	}
	
	/**
	 * Parses JSON needing non-blank "qrcode" and "identifier"; JSONObject.getString throws on a
	 * missing key, which is caught and returns. Only qrcode and the token go into the request.
	 */
	public void getDeviceId(String values) {
		String qrcode = null;
		String identifier = null;
		try {
			JSONObject jo = new JSONObject(values);
			qrcode = jo.getString("qrcode");
			if(qrcode == null || "".equals(qrcode.trim())) {
				return;
			}
			identifier = jo.getString("identifier");
			if (identifier == null || "".equals(identifier.trim())) {
				return;
			}
		} catch (Exception e) {
			e.printStackTrace();
			return;
		}
    	ArrayList<TbAccountAuth> accountAuths = db.getTable(DradatoTableAccountAuth.class).getTbAccountAuths();
    	if (accountAuths.size() > 0) {
    	    RequestAccountScanQrcodeGet request = new RequestAccountScanQrcodeGet();
    	    request.accessToken = accountAuths.get(0).access_token;
    	    request.qrcode = qrcode;
    	    serviceConnection.sendActionWithResult(this, request, new AccountQrcodeListener(this));	  
    	} else {
    		if (DebugUtils.debug) {
            	Log.d(TAG, "login to device ");
            }
    		Toast.makeText(this, R.string.sso_unlogin, Toast.LENGTH_SHORT).show();
    	}
    }
		
	/**
	 * Sends the token and deviceQrcode as tempQrcode; with no auth row it does nothing and shows
	 * no message.
	 */
	public void loginToDevice(long deviceId, String deviceName, String deviceQrcode) {
		ArrayList<TbAccountAuth> accountAuths = db.getTable(DradatoTableAccountAuth.class).getTbAccountAuths();
		if (accountAuths.size() > 0) {
			RequestAccountScanQrcodePost requestPost = new RequestAccountScanQrcodePost();
			requestPost.accessToken = accountAuths.get(0).access_token;
			requestPost.tempQrcode = deviceQrcode;
			serviceConnection.sendActionWithResult(this, requestPost, new LoginToDeviceListener(this));
		}
	}
	
	/**
	 * Defaults to true until saveIsFirstOpenSomatic stores false.
	 */
	public boolean isFirstOpenSomatic() {
		SharedPreferences preferences = getSharedPreferences("somatic", Context.MODE_PRIVATE);
		return preferences.getBoolean("isFirstOpen", true);
	}
	
	public void saveIsFirstOpenSomatic() {
		SharedPreferences preferences = getSharedPreferences("somatic", Context.MODE_PRIVATE);
		Editor editor = preferences.edit();
		editor.putBoolean("isFirstOpen", false);
		editor.commit();
	}
	
	/**
	 * Runs the update check at most once per local day, and only while on Wi-Fi.
	 */
	public void checkDate(){
		if(!checkWifiConnection(this)){
			return;
		}
		Calendar calendar = Calendar.getInstance(); 
		TimeZone timeZone = calendar.getTimeZone(); 
		//获取时区偏移量
		long offset = timeZone.getRawOffset();
		
		long milis1 = calendar.getTimeInMillis();
		
		//转换成天
		long currentDate =(milis1 + offset) / (24*60*60*1000);
		//获取上次保存的日期
		long lastDate = getLastCheckDate();
		if(DebugUtils.debug) Log.d(TAG, " currentDate : " + currentDate + " , lastDate : " + lastDate);
		// The default of 0 from getLastCheckDate makes the first run always check. The day is
		// saved right away, whatever the background check's outcome.
		if(currentDate != lastDate){
			//不同一天，执行软件检查更新，然后保存本次日期
			new Thread(new CheckVersionRunnable(this)).start();		
			saveLastCheckDate(currentDate);
		}
	}
	
	public void saveLastCheckDate(long day){
		SharedPreferences preferences = getSharedPreferences("last_check_date", Context.MODE_PRIVATE);
		Editor editor = preferences.edit();
		editor.putLong("check_date", day);
		editor.commit();	
	}
	
	public long getLastCheckDate(){
		SharedPreferences preferences = getSharedPreferences("last_check_date", Context.MODE_PRIVATE);
		return preferences.getLong("check_date", 0);
	}
	
	public void checkUpdateAvatar(String userId, String avatarUrl){
		// Maps each account to one cached avatar file whose name is the MD5 of its URL, so an
		// unchanged URL keeps the same path.
		if(userId == null || avatarUrl == null)return;
		
		//更新数据库中的头像和本地路径对应
		AccountCheck.LOCAL_AVATAR_FLODER = getCacheDir() + "/head/avatar/";
		File file = new File(AccountCheck.LOCAL_AVATAR_FLODER);
		if(file.isFile()){
			file.delete();
		}
		if(!file.exists()){
			file.mkdirs();
		}
		TalsaviaDatabase talsaviaDatabase = new TalsaviaDatabase(MainActivity.this);
		SQLiteDatabase database = talsaviaDatabase.getReadableDatabase();
		Cursor cursor = database.rawQuery(" select * from avatar_info where account_id = ?", new String[]{userId});
		// No row: a new row with URL and path is inserted, then the download starts. The database
		// handle goes to the download task without being closed here.
		if(cursor.getCount() <= 0){
			cursor.close();
			//数据库中没有记录，插入新记录并下载头像
			String path = AccountCheck.LOCAL_AVATAR_FLODER + CommonUtils.getMd5(avatarUrl);
			ContentValues values = new ContentValues();
			values.put("account_id", userId);
			values.put("avatar_url", avatarUrl);
			values.put("avatar_local_path", path);
			database.insert("avatar_info", null, values);
			if(DebugUtils.debug) Log.d(TAG, "insert value accoundid : " + userId + " , avatar : " + avatarUrl + " , path : " + path);

			download(userId, avatarUrl, path, database);
		}else{
			cursor.moveToFirst();//数据库中的信息
			String idOld = cursor.getString(cursor.getColumnIndex("account_id"));
			String avatarOldURL = cursor.getString(cursor.getColumnIndex("avatar_url"));
			String avatarOldPath = cursor.getString(cursor.getColumnIndex("avatar_local_path"));
			cursor.close();
			if(DebugUtils.debug) Log.d(TAG, "insert value old data accountid : " + idOld + " , avatarOldURL : " + avatarOldURL + " , avatarOldPath : " + avatarOldPath);
			
			//本次拉去的信息
			String path = AccountCheck.LOCAL_AVATAR_FLODER + CommonUtils.getMd5(avatarUrl);
			File localAvatar = new File(path);
			// Downloads again if the URL or path changed or the file is missing; only when nothing
			// needs doing does this method close the helper itself.
			if( avatarOldURL == null || !avatarOldURL.equals(avatarUrl)||
					avatarOldPath == null || !avatarOldPath.equals(path) || !localAvatar.exists()){
				download(userId, avatarUrl, path, database);	
			}else{
				talsaviaDatabase.close();
			}
		}
	}
	
	public void download(String accountId, String avatarUrl, String path, SQLiteDatabase database){
		// SaveAvatarTask receives the path, the URL, the open database and the account id; the URL
		// is also its execute argument.
		new SaveAvatarTask(this, path, avatarUrl, database, accountId).execute(avatarUrl);
    }
	
	/**
	 * Redeems only with a stored auth row; with none, the scan is ignored without a message.
	 */
	private void redeemCoupon(String couponType, String uuid) {
		ArrayList<TbAccountAuth> accountAuths = db.getTable(DradatoTableAccountAuth.class).getTbAccountAuths();
		if (accountAuths.size() > 0) {
			TbAccountAuth accountAuth = accountAuths.get(0);
			if (accountAuth != null) {
				RequestAccountCoupon request = new RequestAccountCoupon();
				request.coupontype = couponType;
				request.uuid = uuid;
				request.accessToken = accountAuth.access_token;
				serviceConnection.sendActionWithResult(this, request, new CouponRequestListener(this));
			}
		}
	}

	public static boolean checkWifiConnection(Context context) {
		ConnectivityManager cManager = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = cManager.getActiveNetworkInfo();
		if (info != null && info.isConnected()) {
			// The type name is lower-cased with Locale.US, so "WIFI" matches; no active or
			// connected network returns false.
			if (info.getTypeName().toLowerCase(Locale.US).equals("wifi")) {
				return true;
			}
		}
		return false;
	}
	
}
