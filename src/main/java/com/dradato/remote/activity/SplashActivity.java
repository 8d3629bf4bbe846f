/*
 * Launch screen. It starts JPush, resets the intro flag when the installed version changes, and
 * prepares the cache folders. Once per local day it shows a cached splash image named in a state
 * file. It also asks the service for a newer startup image, whose reply goes to
 * SplashImageListener. Stored accounts are loaded first. After a 3-second delay when the image is
 * shown, or right away otherwise, navigateNext opens the intro, the main screen or the account
 * check. The static forwarders let the helper classes drive this flow.
 */
package com.dradato.remote.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager.NameNotFoundException;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;

import cn.jpush.android.api.JPushInterface;

import com.calnolix.rapoosdk.account.databases.DradatoDb;
import com.calnolix.rapoosdk.account.databases.DradatoTableAccount;
import com.calnolix.rapoosdk.account.databases.DradatoTableAccount.TbAccount;
import com.calnolix.rapoosdk.video.business.videostore.RequestStartup;
import com.dradato.remote.R;
import com.dradato.remote.Utils.CommonUtils;
import com.dradato.remote.Utils.DebugUtils;
import com.dradato.remote.account.AccountCheck;
import com.dradato.remote.services.NetworkReceiver;
import com.dradato.remote.services.DradatoServiceConnection;
import com.squareup.picasso.Picasso;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.TimeZone;

import unnamed.SplashDownloadTask;
import unnamed.SplashImageListener;
import unnamed.SplashStartRunnable;

public class SplashActivity extends AnimActivity {

	/**
	 * 86,400,000 ms. Local time in milliseconds is divided by this to get a day number.
	 */
	public static final int MI_OF_ONE_DAY = 1000 * 60 * 60 * 24;
	public static final String TAG = SplashActivity.class.getName();
	public static final String SPLASH_STATE = "state.txt";
	/**
	 * Separates the two fields of the state file, written as "<day number>&split;<md5>". The
	 * string has no regex metacharacters, so String.split treats it literally.
	 */
	public static final String SPLASH_SPLICT = "&split;";

	/**
	 * Holds the state file, the cached splash images and the file queued for deletion.
	 */
	public String headCacheFolder;
	public String splashMd5;
	/**
	 * Read from the state file's second field. It is also the name of the splash image file inside
	 * headCacheFolder.
	 */
	public String splashFileName;
	ImageView splashImage;
	FrameLayout splashContainer;
	ArrayList<TbAccount> accounts;

	public static String CACHE_FOLDER;

	// Entry points for the helper classes, which cannot reach the private methods
	public static void navigateNext(SplashActivity activity) {
		activity.navigateNext();
	}

	public static void downloadSplashImageFor(SplashActivity activity, String url) {
		activity.downloadSplashImage(url);
	}

	public static void saveSplashStateFor(SplashActivity activity) {
		activity.saveSplashState();
	}

	public static void saveDeleteFileNameFor(SplashActivity activity, String fileName) {
		activity.saveDeleteFileName(fileName);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		JPushInterface.init(this);
		// Push is resumed only when it is stopped and CommonUtils allows it.
		if (JPushInterface.isPushStopped(this)
				&& CommonUtils.isJpushCanUse(getApplicationContext()))
			JPushInterface.resumePush(this);
		// Must run before startHasComplete is read below. After an upgrade this sets the intro
		// flag back to false, so the intro shows again.
		checkSoftUpdate();
		// requestWindowFeature must come before setContentView, or the platform throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.dradato_splash_activity);
		checkNetworkState();
		if (null != this.getCacheDir())
			headCacheFolder = this.getCacheDir().getAbsolutePath()
					+ "/talsavia/head/";
		else
			// 如果在公共目录上
			headCacheFolder = "/mnt/sdcard/talsavia/head/";

		File filefolder = new File(headCacheFolder);
		if (!filefolder.exists())
			filefolder.mkdirs();
		if (DebugUtils.debug)
			Log.d(TAG, " splash cache floder : " + headCacheFolder);

		// With no stored name the path is the folder itself. The isFile check keeps the folder
		// from being deleted.
		String thirdpartFolder = headCacheFolder + getDeleteFileName();
		File thirdpartFile = new File(thirdpartFolder);
		if (thirdpartFile.exists() && thirdpartFile.isFile()) {
			thirdpartFile.delete();
		}
		if (null != this.getExternalCacheDir())
			CACHE_FOLDER = this.getExternalCacheDir().getPath();
		else {
			CACHE_FOLDER = "/mnt/sdcard/talsavia/cache";
			File file = new File(CACHE_FOLDER);
			if (!file.exists())
				file.mkdirs();
			else if (!file.isDirectory()) {
				file.delete();
				file.mkdirs();
			}
		}
		splashImage = (ImageView) this
				.findViewById(R.id.dradato_splash_start_image);
		splashContainer = (FrameLayout) this
				.findViewById(R.id.dradato_splash_container);

		boolean display = false;

		File file = new File(headCacheFolder + SPLASH_STATE);
		// Until the intro is finished, the state file is removed. That keeps display false, so
		// navigateNext goes straight to StartActivity.
		if (startHasComplete() == false) {
			if (file.exists()) {
				file.delete();
			}
		}

		if (file.exists()) {
			FileReader fr = null;
			FileWriter fw = null;
			BufferedReader br = null;
			try {
				fr = new FileReader(file);
				br = new BufferedReader(fr);
				// A file of 4096 bytes or more is skipped entirely, and no splash image is shown.
				if (file.length() < 4096) {
					String text;
					StringBuilder builder = new StringBuilder();
					while ((text = br.readLine()) != null)
						builder.append(text);
					text = builder.toString();
					text = text.trim();
					long updateData = -1;
					String fileMd5 = "";
					if (null != text) {
						String[] split = text.split(SPLASH_SPLICT);
						// With fewer than two fields, updateData stays -1. That never equals a day
						// number, so the file is rewritten with an empty md5.
						if (split.length >= 2) {
							updateData = Long.parseLong(split[0]);
							fileMd5 = split[1];
							splashFileName = fileMd5;
						}
					}
					if (DebugUtils.debug) {
						Log.d(TAG, "splash state state file update date : "
								+ updateData + " , old local splash file md5 : "
								+ fileMd5);
					}
					Calendar calendar = Calendar.getInstance();
					TimeZone timeZone = calendar.getTimeZone();
					long time = calendar.getTimeInMillis();
					// Adding the raw offset gives the day number in local standard time. For
					// example, with a raw offset of 28,800,000 ms, 17:00 UTC becomes 01:00 local,
					// and the quotient already counts the next day.
					time += timeZone.getRawOffset();
					time /= MI_OF_ONE_DAY;
					// The image is shown at most once per local day. When the stamp differs, the
					// image is shown and the stamp is rewritten to today, so a second launch that
					// day skips it.
					if (updateData != time) {
						display = new File(headCacheFolder + splashFileName)
								.exists();
						if (display) {
							if (splashContainer != null) {
								// The container is hidden so the cached image shows; Picasso loads
								// it scaled to 720x1280.
								splashContainer.setVisibility(View.GONE);
							}
							Picasso.with(this)
									.load(new File(headCacheFolder + splashFileName))
									.resize(720, 1280).into(splashImage);
						}
						// FileWriter truncates the file. The md5 is kept and only the day changes.
						fw = new FileWriter(file);
						fw.write(time + SPLASH_SPLICT + fileMd5);
						fw.flush();
					}
				}
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			} finally {
				if (fr != null) {
					try {
						fr.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
				if (br != null) {
					try {
						br.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}

				if (fw != null) {
					try {
						fw.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			}
		}
		// The reply to this request is handled by SplashImageListener.
		loadStartupImage();
		DradatoDb dradatoDb = new DradatoDb(this);
		// Accounts are loaded here so navigateNext, even when run later by SplashStartRunnable,
		// can choose between the main screen and the account check.
		accounts = dradatoDb.getTable(
				DradatoTableAccount.class).getTbAccounts();

		if (display)
			new Handler().postDelayed(new SplashStartRunnable(this), 3000);
		else
			navigateNext();
	}

	private void checkNetworkState() {
		ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo networkinfo = cm.getActiveNetworkInfo();
		// Records in NetworkReceiver's flag whether an active, available network exists.
		if (networkinfo == null || !networkinfo.isAvailable())
			NetworkReceiver.setNetworkEable(false);
		else
			NetworkReceiver.setNetworkEable(true);
	}

	private void navigateNext() {
		// If the intro is not finished, the intro opens. Otherwise the main screen opens when at
		// least one account is stored, and the account check opens when none is.
		boolean complete = startHasComplete();
		if (!complete) {
			openStartActivity();
		} else {
			if (accounts != null && accounts.size() > 0) {
				openMainActivity();
			} else {
				openAccountCheck();
			}
		}
	}

	private void openMainActivity() {
		Intent intent = new Intent(this, MainActivity.class);
		intent.putExtra("from", "SplashActivity");
		startActivity(intent);
		// finish removes the splash from the back stack, so Back does not return to it.
		finish();
	}

	private void openAccountCheck() {
		Intent intent = new Intent(this, AccountCheck.class);
		intent.putExtra("start_from", true);
		startActivity(intent);
		finish();
	}

	private void openStartActivity() {
		startActivity(new Intent(this, StartActivity.class));
		finish();
	}

	private void saveDeleteFileName(String fileName) {
		getSharedPreferences("need_delete_file", MODE_PRIVATE).edit()
				.putString("filename", fileName).commit();
	}

	private String getDeleteFileName() {
		return getSharedPreferences("need_delete_file", MODE_PRIVATE)
				.getString("filename", "");
	}

	public void loadStartupImage() {
		// A stored time of 0 means none has been saved, so the current time is sent instead.
		long time = getLastUpdateTime();
		if (time == 0) {
			time = System.currentTimeMillis();
		}
		RequestStartup startup = new RequestStartup();
		startup.last_update = time;
		DradatoServiceConnection.getInstance(this).sendActionWithResult(this,
				startup, new SplashImageListener(this));
	}

	public void saveLastUpdateTime(long time) {
		getSharedPreferences("save_last_update", MODE_PRIVATE).edit()
				.putLong("last_update", time).commit();
	}

	public Long getLastUpdateTime() {
		return getSharedPreferences("save_last_update", MODE_PRIVATE).getLong(
				"last_update", 0);
	}

	public boolean startHasComplete() {
		// Stays false until StartActivity.startComplete sets it. checkSoftUpdate sets it back to
		// false.
		return getSharedPreferences("start_complete", MODE_PRIVATE).getBoolean(
				"complete", false);
	}

	public void checkSoftUpdate() {
		boolean isFirstStart = false;
		PackageInfo info;
		try {
			info = getPackageManager().getPackageInfo(getPackageName(), 0);
			String old_version = getCurrentVersion();
			// The default "no version" makes a fresh install count as a version change. If the
			// package lookup fails, isFirstStart stays false and nothing is reset.
			if (!old_version.equals(info.versionName)) {
				isFirstStart = true;
				saveCurrentVersion(info.versionName);
			} else {
				isFirstStart = false;
			}
		} catch (NameNotFoundException e) {
			e.printStackTrace();
		}
		if (isFirstStart) {
			SharedPreferences sp = getSharedPreferences("start_complete",
					MODE_PRIVATE);
			Editor editor = sp.edit();
			editor.putBoolean("complete", false);
			editor.commit();
			SharedPreferences preferences = getSharedPreferences("somatic",
					MODE_PRIVATE);
			editor = preferences.edit();
			editor.putBoolean("isFirstOpen", false);
			editor.commit();
		}
	}

	public void saveCurrentVersion(String version) {
		SharedPreferences sharedPreferences = getSharedPreferences(
				"soft_version", MODE_PRIVATE);
		Editor edit = sharedPreferences.edit();
		edit.putString("current_version", version);
		edit.commit();
	}

	public String getCurrentVersion() {
		SharedPreferences sharedPreferences = getSharedPreferences(
				"soft_version", MODE_PRIVATE);
		String version = sharedPreferences.getString("current_version",
				"no version");
		return version;
	}

	/**
	 * Runs SplashDownloadTask on this url.
	 */
	private void downloadSplashImage(String url) {
		if (DebugUtils.debug)
			Log.d(TAG, "download splash image url : " + url);
		new SplashDownloadTask(this).execute(url);
	}

	private void saveSplashState() {
		File state = new File(headCacheFolder + SPLASH_STATE);
		if (!state.exists()) {
			try {
				state.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		// The day field -1 never matches a day number, so the next launch shows the image named by
		// splashMd5, even on the same day.
		String data = -1 + SPLASH_SPLICT + splashMd5;

		FileWriter fw = null;
		try {
			fw = new FileWriter(state);
			fw.write(data);
			fw.flush();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if (fw != null) {
				try {
					fw.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}

}
