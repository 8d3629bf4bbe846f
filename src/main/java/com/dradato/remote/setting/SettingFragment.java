/*
 * Settings screen that shows the connected box's name, the app version, the cache size and the
 * sound and push switches. It hands each click to a listener object bound to this fragment. It
 * registers itself as a LoginListener in onCreate and unregisters in onDestroy, updating the
 * connection text on login and logout. The listeners reach back through the public fields and the
 * static bridge methods, which expose the private cache, sound and push helpers. Cache size is
 * read from the app cache directory, push state from JPushInterface and sound state from
 * RatvConnection.
 */
package com.dradato.remote.setting;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.dradato.remote.R;
import com.dradato.remote.Utils.CommonUtils;
import com.dradato.remote.Utils.DebugUtils;
import com.dradato.remote.connection.LoginListener;
import com.dradato.remote.connection.LoginListenerManager;
import com.dradato.remote.connection.NetUserInfo;
import com.dradato.remote.connection.RatvConnection;

import java.io.File;

import unnamed.SettingMenuClickListener;
import unnamed.SettingSwitchClickListener;
import unnamed.SettingClearCacheClickListener;
import unnamed.SettingEquipmentClickListener;
import unnamed.SettingSoundClickListener;
import unnamed.SettingToastClickListener;
import unnamed.SettingCheckUpdateClickListener;
import unnamed.SettingFeedBackClickListener;
import unnamed.SettingAboutClickListener;
import unnamed.SettingSoundSwitchClickListener;
import unnamed.SettingPushToggleClickListener;

public class SettingFragment extends Fragment implements LoginListener {

	public static final String TAG = SettingFragment.class.getName();

	public TextView cacheSizeText;

	FrameLayout pushToggle;

	FrameLayout soundToggle;

	TextView connectStatusText;
	TextView soundOnText;

	TextView versionText;

	View soundOnIndicator;
	View soundOffIndicator;

	View pushOnIndicator;
	View pushOffIndicator;

	public RatvConnection connection;

	public File cacheDir;
	
	/**
	 * These resource strings are resolved once in onCreate; unConnect is the text shown on logout.
	 */
	public String talsaviaFunBox;
	public String connect;
	public String unConnect;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Registration happens before any view exists, so the login callbacks must cope with null
		// view fields until onCreateView has run.
		LoginListenerManager.getInstance().registerListener(this);
		
		talsaviaFunBox = getString(R.string.talsavia_funbox);
		connect = getString(R.string.connect);
		unConnect = getString(R.string.unconnect);
		
		connection = RatvConnection.getInstance(getActivity());
		cacheDir = getActivity().getCacheDir();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.fragment_setting, container, false);
		View menuBtn = v.findViewById(R.id.back_btn);
		soundOnText = (TextView) v.findViewById(R.id.sound_on_text);
		connectStatusText = (TextView) v.findViewById(R.id.connect_status_text);
		versionText = (TextView) v.findViewById(R.id.version_text);
		menuBtn.setOnClickListener(new SettingMenuClickListener(this));

		try {
			PackageInfo packageInfo = getActivity().getPackageManager()
					.getPackageInfo(getActivity().getPackageName(), 0);
			if (DebugUtils.debug) {
				Log.d("Tag", getActivity().getPackageName()
						+ " version name : " + packageInfo.versionName);
			}
			versionText.setText("Version " + packageInfo.versionName);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}

		View connectLayout = v.findViewById(R.id.connect_layout);
		connectLayout.setOnClickListener(new SettingEquipmentClickListener(this));

		View soundLayout = v.findViewById(R.id.sound_layout);
		soundLayout.setOnClickListener(new SettingSoundClickListener(this));

		View clearLayout = v.findViewById(R.id.clear_layout);
		clearLayout.setOnClickListener(new SettingToastClickListener(this));

		View feedbackLayout = v.findViewById(R.id.check_layout);
		feedbackLayout.setOnClickListener(new SettingCheckUpdateClickListener(this));

		View ProductInfoLayout = v.findViewById(R.id.feed_back_layout);
		ProductInfoLayout.setOnClickListener(new SettingFeedBackClickListener(this));
		
		View AboutLayout = v.findViewById(R.id.about_layout);
		AboutLayout.setOnClickListener(new SettingAboutClickListener(this));

		soundToggle = (FrameLayout) v
				.findViewById(R.id.sound_toggle_layout);
		soundOnIndicator = v
				.findViewById(R.id.toggle_indicator_on);
		soundOffIndicator = v
				.findViewById(R.id.toggle_indicator_off);

		pushToggle = (FrameLayout) v
				.findViewById(R.id.push_toggle_layout);
		pushOnIndicator = v
				.findViewById(R.id.push_toggle_indicator_on);
		pushOffIndicator = v
				.findViewById(R.id.push_toggle_indicator_off);

		updateSoundToggle();

		soundToggle.setOnClickListener(new SettingSoundSwitchClickListener(this));

		pushToggle.setOnClickListener(new SettingPushToggleClickListener(this));

		View exitLayout = v.findViewById(R.id.exit_layout);

		exitLayout.setOnClickListener(new SettingSwitchClickListener(this));

		
		// With no connected box, the status text keeps its default from the layout.
		if(connection.getConnectBox() != null){
			connectStatusText.setText(connection.getConnectBox().deviceName);
		}
		cacheSizeText = (TextView) v.findViewById(R.id.cache_size_text);

		// clear_layout is the same view that got SettingToastClickListener above. Setting a
		// listener here replaces that one, so the cache-clear listener handles its clicks.
		View cacheLayout = v.findViewById(R.id.clear_layout);
		cacheLayout.setOnClickListener(new SettingClearCacheClickListener(this));

		updateCacheSizeText();
		
		// Passing false only reads the current JPush state and draws the switch; it does not
		// change the state.
		updatePushToggle(false);
		
		return v;
	}

	/**
	 * Sums file lengths recursively, adding each child's total; a directory holding files of 3000
	 * and 2000 bytes gives 5000.
	 */
	private long getFileSize(File f) {
		long size = 0;
		if (f.isDirectory()) {
			for (File file : f.listFiles()) {
				// the directory total is kept as a long
				size = getFileSize(file) + size;
			}
		} else
			size = f.length();
		return size;
	}

	/**
	 * Deletes plain files at every depth; directories themselves are walked but not deleted.
	 */
	private void deleteRecursive(File fileOrDirectory) {
		if (fileOrDirectory.isDirectory())
			for (File child : fileOrDirectory.listFiles())
				deleteRecursive(child);
		else
			fileOrDirectory.delete();
	}

	/**
	 * Totals every entry under cacheDir and shows whole units by integer division. 5000 bytes
	 * shows "4KB", and 3,500,000 bytes shows "3MB" because anything from 1 MiB up is shown in MB.
	 * A null cacheDir shows "0MB" and returns 0. Returns the byte total.
	 */
	private long updateCacheSizeText() {
		long size = 0;
		if (cacheDir != null) {
			File[] files = cacheDir.listFiles();
			for (File file : files) {
				size += getFileSize(file);
			}

			if (size < (1024 * 1024)) {
				cacheSizeText.setText("" + (size / 1024) + "KB");
			} else {
				cacheSizeText.setText("" + (size / (1024 * 1024)) + "MB");
			}
		}else {
			cacheSizeText.setText("" + 0 + "MB");
		}
		return size;
	}

	/**
	 * Returns null if the app's own package cannot be found.
	 */
	public PackageInfo getVersion() {
		PackageInfo packageInfo = null;
		try {
			packageInfo = getActivity().getPackageManager().getPackageInfo(
					getActivity().getPackageName(), 0);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return packageInfo;
	}

	/**
	 * A true sound flag shows the off indicator on the toggle_on background; a false flag shows
	 * the on indicator on toggle_off.
	 */
	private void updateSoundToggle() {
		if (connection.getCanPlaySoundFlag()) {
			soundOnIndicator.setVisibility(View.GONE);
			soundOffIndicator.setVisibility(View.VISIBLE);
			soundToggle
					.setBackgroundResource(R.drawable.setting_toggle_on);
		} else {
			soundOffIndicator.setVisibility(View.GONE);
			soundOnIndicator.setVisibility(View.VISIBLE);
			soundToggle
					.setBackgroundResource(R.drawable.setting_toggle_off);
		}
	}

	private void updatePushToggle(boolean clicked) {
		boolean isPushStop = JPushInterface.isPushStopped(getActivity().getApplicationContext());
		// On a click the JPush state is flipped, and the flag as it was before the click is stored
		// as the can-use setting. Example: push is stopped, the click calls resumePush and
		// setJpushCanUse(true), and the flag, still true, now means enabled. Without a click the
		// flag is inverted instead to reach the same meaning.
		if(clicked){
			if(isPushStop){
				JPushInterface.resumePush(getActivity().getApplicationContext());
			}else{
				JPushInterface.stopPush(getActivity().getApplicationContext());
			}
			CommonUtils.setJpushCanUse(getActivity().getApplicationContext(), isPushStop);
		} else {
			isPushStop = !isPushStop;
		}
		// from here on the flag is true while push is enabled
		if (isPushStop) {
			pushOnIndicator.setVisibility(View.GONE);
			pushOffIndicator.setVisibility(View.VISIBLE);
			pushToggle.setBackgroundResource(R.drawable.setting_toggle_on);
		} else {
			pushOffIndicator.setVisibility(View.GONE);
			pushOnIndicator.setVisibility(View.VISIBLE);
			pushToggle.setBackgroundResource(R.drawable.setting_toggle_off);
		}
	}
	
	// bridges for the unnamed listeners
	public static long computeCacheSize(SettingFragment f) { return f.updateCacheSizeText(); }
	public static void refreshSoundToggle(SettingFragment f) { f.updateSoundToggle(); }
	public static void refreshPushToggle(SettingFragment f, boolean clicked) { f.updatePushToggle(clicked); }
	public static void deleteRecursive(SettingFragment f, File file) { f.deleteRecursive(file); }

	/**
	 * Shows the connected box's name, but only once the status view is built and a box is
	 * connected.
	 */
	@Override
	public void login(NetUserInfo info) {
		if(connectStatusText != null && connection != null && connection.getConnectBox() != null){
			connectStatusText.setText(connection.getConnectBox().deviceName);			
		}
	}
	
	@Override
	public void loginOut() {
		if (connectStatusText != null) {
			connectStatusText.setText(unConnect);
		}
	}
	
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Undoes the registration made in onCreate.
		LoginListenerManager.getInstance().unRegisterListener(this);
	}
}
