package net.zennora;

import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;

import java.util.List;

/**
 * 用于获取WIFI信息和配置参数<br>
 */
public interface WifiScanCompleteListener {
	/**
	 * 当Wifi搜索结果传回执行的方法，无数据时传入空<br>
	 * 
	 * @param scanResults
	 *            Wifi的搜索的结果
	 * @param wifiConfigurations
	 *            匹配到的Wifi配置结果
	 */
	void onComplete(final List<ScanResult> scanResults, final List<WifiConfiguration> wifiConfigurations);
}
