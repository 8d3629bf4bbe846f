/*
 * Keeps the latest Wi-Fi scan results and saved configurations, read under lock, and hands them to
 * the registered listeners. The constructor registers a WifiScanResultReceiver for scan-complete
 * broadcasts. requestScan does one of three things: it starts a platform scan at most once per
 * second, schedules a WifiScanTask after one second while Wi-Fi is still enabling, or replays the
 * cached lists to listeners right away. destroy unregisters the receiver, stops any timer and
 * clears both lists and listeners.
 */
package net.zennora;

import android.content.Context;
import android.content.IntentFilter;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.Timer;
import java.util.TimerTask;

import unnamed.WifiScanResultReceiver;
import unnamed.WifiScanTask;

/**
 * 支持后台自动刷新的Wifi信息获取类<br>
 */
public class WifiScanner {
	/** Wifi结果接收器 */
	private WifiScanResultReceiver scanReceiver;
	/** 事件监听器队列 */
	public ArrayList<WifiScanCompleteListener> listeners;
	/** 更新锁 */
	public Object lock;
	/** 上下文 */
	public Context context;
	/** 暂停标志 */
	public boolean paused;
	/**
	 * 后台刷新累计
	 */
	public int scanCount;

	/** WIFI扫描结果列表 */
	public List<ScanResult> scanResults;
	/** WIFI本地配置信息列表 */
	public List<WifiConfiguration> wifiConfigurations;

	/** WIFI扫描计时器 */
	private Timer timer;
	/** 上次开始扫描的时间 */
	Calendar lastScanTime;

	/**
	 * 初始化Wifi扫描器
	 * 
	 * @param context
	 *            用于注册BroadcastReceiver的上下文
	 */
	public WifiScanner(Context context) {
		lock = new Object();
		scanCount = 0;
		paused = false;
		this.context = context;
		// Time 0 lets the first requestScan on enabled Wi-Fi pass the one-second check and start a
		// scan.
		lastScanTime = Calendar.getInstance(TimeZone.getTimeZone("GMT+00:00"), Locale.ENGLISH);
		lastScanTime.setTimeInMillis(0);
		timer = null;
		scanResults = null;
		wifiConfigurations = null;
		scanReceiver = new WifiScanResultReceiver(this);
		listeners = new ArrayList<WifiScanCompleteListener>();
		final IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION);
		// Stays registered until destroy unregisters it.
		context.registerReceiver(scanReceiver, intentFilter);
	}

	/**
	 * 销毁，注销接收器，结果列表和监听器清空<br>
	 */
	public void destroy() {
		// Cleared under lock, the same lock held while listeners are called.
		synchronized (lock) {
			if (scanResults != null) {
				scanResults.clear();
				scanResults = null;
			}
			if (wifiConfigurations != null) {
				wifiConfigurations.clear();
				wifiConfigurations = null;
			}
		}
		synchronized (listeners) {
			listeners.clear();
		}
		if (timer != null) {
			timer.cancel();
			timer = null;
		}
		if (scanTask != null) {
			scanTask.cancel();
			scanTask = null;
		}
		if (scanReceiver != null) {
			// The field is set to null, so a second destroy does not unregister again.
			context.unregisterReceiver(scanReceiver);
			scanReceiver = null;
		}
	}

	/**
	 * 暂停后台自动更新
	 */
	public void pause() {
		// requestScan does not read this flag.
		paused = true;
	}

	/**
	 * 继续自动更新
	 */
	public void resume() {
		paused = false;
	}

	/**
	 * 请求更新WIFI扫描信息<br>
	 * WIFI不可用时按需将现有结果反馈到listener<br>
	 * 距上次扫描不足1s时直接将现有结果反馈到listener<br>
	 * 
	 * @param requestScanResults
	 *            是否要求获取一次WIFI扫描结果
	 */
	public void requestScan(boolean requestScanResults) {
		// 定时器停止
		if (timer != null) {
			// Any pending delayed scan is cancelled first, so at most one is scheduled.
			timer.cancel();
			timer = null;
		}
		if (scanTask != null) {
			scanTask.cancel();
			scanTask = null;
		}

		WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
		int wifiState = wifiManager.getWifiState();

		if (wifiState == WifiManager.WIFI_STATE_ENABLING) { // 正在启用，使用已经Scan到的东西来反馈
			// 定时器启用，在1s后会触发自动刷新
			timer = new Timer();
			scanTask = new WifiScanTask(this);
			timer.schedule(scanTask, 1000L);
			if (requestScanResults) {
				// lock is taken first and listeners second, so listeners run while both are held.
				synchronized (this.lock) {
					synchronized (this.listeners) {
						for (WifiScanCompleteListener nsl : listeners) {
							nsl.onComplete(scanResults, wifiConfigurations);
						}
					}
				}
			}
		} else if (wifiState != WifiManager.WIFI_STATE_ENABLED) { // 直接不可用，取消扫描
			// With Wi-Fi off or in any other state, no scan starts; cached lists, which may be
			// null, are delivered only on request.
			if (requestScanResults) {
				synchronized (this.lock) {
					synchronized (this.listeners) {
						for (WifiScanCompleteListener nsl : listeners) {
							nsl.onComplete(scanResults, wifiConfigurations);
						}
					}
				}
			}
		} else {
			Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT+00:00"), Locale.ENGLISH);
			final long currentMilliseconds = calendar.getTimeInMillis();
			// abs treats a backward clock jump like a forward one. With the last scan at 5000 ms
			// and now at 5600, the gap is 600 < 1000, so the cache is replayed.
			if (Math.abs(currentMilliseconds - lastScanTime.getTimeInMillis()) < 1000L) {
				synchronized (this.lock) {
					synchronized (this.listeners) {
						for (final WifiScanCompleteListener l : listeners) {
							// In this branch listeners are called even when requestScanResults is
							// false.
							l.onComplete(this.scanResults, this.wifiConfigurations);
						}
					}
				}
			} else {
				// The time is stored before startScan, so a repeat call within one second replays
				// the cache.
				lastScanTime.setTimeInMillis(currentMilliseconds);
				++scanCount;
				wifiManager.startScan();
			}
		}
	}

	/** 需要延迟进行的扫描任务 */
	TimerTask scanTask = null;
	/**
	 * Null and duplicates are ignored, so each listener appears once in the list.
	 */
	public void register(WifiScanCompleteListener listener) {
		if (listener == null)
			return;
		synchronized (this.listeners) {
			if (!this.listeners.contains(listener)) {
				this.listeners.add(listener);
			}
		}
	}

	/**
	 * Null is ignored; removing a listener that is not registered has no effect.
	 */
	public void unregister(WifiScanCompleteListener listener) {
		if (listener == null)
			return;
		synchronized (this.listeners) {
			this.listeners.remove(listener);
		}
	}
}
