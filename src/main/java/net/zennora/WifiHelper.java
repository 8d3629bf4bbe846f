/*
 * Static helpers for Android Wi-Fi. Client networks are looked up by their quoted SSID, built from
 * an auth-mode code, connected and removed through public WifiManager calls. Hotspot state and
 * configuration go through WifiManager methods looked up once by reflection when the class loads.
 * When a lookup failed, its Method field stays null, so invoke throws and the surrounding catch
 * returns a default such as null, false or state 11. Turning Wi-Fi on first turns a running
 * hotspot off, and turning the hotspot on first turns Wi-Fi off. Codes 200 to 203 are hotspot
 * modes and 0 to 2 are client modes; createWifi maps 200 to 203 onto them.
 */
package net.zennora;

import android.content.Context;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.os.Handler;

import java.lang.reflect.Method;
import java.util.List;

/**
 * 对Wifi进行访问的类<br>
 */
public class WifiHelper {
	/**
	 * Compared with the integer returned by the reflected getWifiApState.
	 */
	public static final int WIFI_AP_STATE_ENABLED = 13;

	/**
	 * Set once by initReflectionMethods and null when the method is not found; in that case every
	 * call site's invoke throws and the catch handles it.
	 */
	@SuppressWarnings("rawtypes")
	static Method getWifiApConfigurationMethod = null;
	@SuppressWarnings("rawtypes")
	static Method isWifiApEnabledMethod = null;
	@SuppressWarnings("rawtypes")
	static Method getWifiApStateMethod = null;

	@SuppressWarnings("rawtypes")
	static Method setWifiApEnabledMethod = null;
	@SuppressWarnings("rawtypes")
	static Method setWifiApConfigurationMethod = null;

	static {
		// Runs once when the class loads, before any helper reads the Method fields.
		initReflectionMethods();
	}

	/**
	 * 通过ssid获取Wifi配置<br>
	 * 返回空表示没有该wifi
	 * 
	 * @param wifiManager
	 *            WIFI服务管理器
	 * @param ssid
	 *            需要获得的wifi配置的SSID名称
	 * @return 获取的wifi配置，为空没有对应的SSID的配置
	 */
	public static WifiConfiguration getWifiConfiguration(WifiManager wifiManager, String ssid) {
		WifiConfiguration ret = null;
		List<WifiConfiguration> configurations = wifiManager.getConfiguredNetworks();
		if (configurations == null) {
			return null;
		}
		for (WifiConfiguration w : configurations) {
			// Compares against the quoted form that createWifi also writes; the first match wins.
			if (w.SSID.equals("\"" + ssid + "\"")) {
				ret = w;
				break;
			}
		}
		return ret;
	}

	public static void asyncConnect(WifiManager wifiManager, Context mainContext, Handler mainHandler) {
	}

	/**
	 * 使用SSID，authmode和密码进行连接WIFI，返回的结果不是连接结果
	 * 
	 * @param wifiManager
	 *            WIFI服务管理器
	 * @param SSID
	 *            需要连接的WIFI的SSID名称
	 * @param authMode
	 *            需要连接的WIFI的身份验证模式
	 * @param passwordString
	 *            需要连接的WIFI密码
	 * @return enableNetwork的结果，WIFI未开启时为false
	 */
	public static boolean connect(WifiManager wifiManager, String SSID, int authMode, String passwordString) {
		// 覆盖已有的同名WIFI配置
		if (wifiManager.getWifiState() != WifiManager.WIFI_STATE_ENABLED) {
			// Nothing is added or enabled unless Wi-Fi is fully on; ENABLING also returns false.
			return false;
		}
		// Built with hidden set to true, so the configuration is marked as a hidden SSID.
		WifiConfiguration config = createWifi(SSID, authMode, passwordString, true);
		WifiConfiguration tempConfig = getWifiConfiguration(wifiManager, SSID);
		if (tempConfig != null) {
			// Removes an existing configuration with the same SSID, so the new settings replace
			// it.
			wifiManager.removeNetwork(tempConfig.networkId);
		}
		return wifiManager.enableNetwork(wifiManager.addNetwork(config), true);
	}

	/**
	 * 使用NetworkID连接WIFI，不返回连接结果
	 * 
	 * @param wifiManager
	 *            WIFI服务管理器
	 * @param networkID
	 *            WIFI的NetworkID
	 */
	public static void connect(WifiManager wifiManager, int networkID) {
		wifiManager.enableNetwork(networkID, true);
	}

	/**
	 * 获取当前Wifi热点配置<br>
	 * 
	 * @param wifiManager
	 *            WIFI服务管理器
	 * @return 当前的WIFI的热点配置
	 */
	public static WifiConfiguration getWifiApConfiguration(WifiManager wifiManager) {
		WifiConfiguration apConfig = null;
		try {
			// Any failure, including a null Method, gives null.
			apConfig = (WifiConfiguration) getWifiApConfigurationMethod.invoke(wifiManager);
		} catch (Exception e) {
		}
		return apConfig;
	}

	/**
	 * 判断是否已经开启了Wifi热点
	 * 
	 * @param wifiManager
	 *            WIFI服务管理器
	 * @return true为已经开启，否则为false
	 */
	public static boolean isWifiApEnabled(WifiManager wifiManager) {
		boolean ret = false;
		try {
			// Any failure gives false.
			ret = (Boolean) isWifiApEnabledMethod.invoke(wifiManager);
		} catch (Exception e) {
		}
		return ret;
	}

	/**
	 * 判断Wifi热点是否正在开启<br>
	 * 
	 * @param wifiManager
	 *            WIFI服务管理器
	 * @return 热点状态为正在开启时为true
	 */
	public static boolean isWifiApEnabling(WifiManager wifiManager) {
		// 11: 热点已关闭，12: 热点正在开启
		int ret = 11;
		// Keeps the default 11 on failure, so the method returns false.
		try {
			ret = (Integer) getWifiApStateMethod.invoke(wifiManager);
		} catch (Exception e) {
		}
		return ret == 12;
	}

	/**
	 * 设置wifi开关，开启时如果wifi热点已开启会先关闭热点
	 * 
	 * @param wifiManager
	 *            WIFI服务管理器
	 * @param enabled
	 *            是否开启wifi
	 */
	public static void setWifiEnabled(WifiManager wifiManager, boolean enabled) {
		// On reflection failure 11 is kept, so the hotspot is treated as off and not touched.
		int ret = 11;
		try {
			ret = (Integer) getWifiApStateMethod.invoke(wifiManager);
		} catch (Exception e) {
		}
		if (enabled && ret == WIFI_AP_STATE_ENABLED) {
			try {
				// A null configuration with false turns the hotspot off before Wi-Fi is turned on.
				setWifiApEnabledMethod.invoke(wifiManager, null, false);
			} catch (Exception e) {
			}
		}
		wifiManager.setWifiEnabled(enabled);
	}

	/**
	 * 开启或关闭wifi热点，开启时会先关闭wifi
	 * 
	 * @param wifiManager
	 *            WIFI服务管理器
	 * @param enabled
	 *            是否开启热点
	 */
	public static void setWifiApEnabled(WifiManager wifiManager, boolean enabled) {
		// Read once and reused in the catch to undo the Wi-Fi shutdown.
		int ret = wifiManager.getWifiState();
		if (enabled && (ret == WifiManager.WIFI_STATE_ENABLED || ret == WifiManager.WIFI_STATE_ENABLING)) {
			wifiManager.setWifiEnabled(false);
		}
		try {
			setWifiApEnabledMethod.invoke(wifiManager, null, enabled);
		} catch (Exception e) {
			// If the reflective call throws, Wi-Fi that was on or starting is switched back on.
			if (enabled && (ret == WifiManager.WIFI_STATE_ENABLED || ret == WifiManager.WIFI_STATE_ENABLING)) {
				wifiManager.setWifiEnabled(true);
			}
		}
	}

	/**
	 * 使用SSID、验证类型和密码创建WIFI配置
	 * 
	 * @param SSID
	 *            需要连接的WIFI的SSID
	 * @param type
	 *            需要连接的WIFI的身份验证模式
	 * @param password
	 *            需要连接的密码，可以为空
	 * @param hidden
	 *            是否为隐藏SSID
	 * @return 返回配置信息
	 */
	public static WifiConfiguration createWifi(String SSID, int type, String password, boolean hidden) {
		WifiConfiguration wifiConfig = new WifiConfiguration();
		// Quoted, matching the form that getWifiConfiguration compares against.
		wifiConfig.SSID = "\"" + SSID + '"';
		// 密码不能为空
		if (password == null) {
			// An empty string stands in for null so the length checks below need no null test.
			password = "";
		}
		wifiConfig.hiddenSSID = hidden;
		wifiConfig.status = WifiConfiguration.Status.ENABLED;
		// The hotspot open code 200 is treated as client mode 0, which sets KeyMgmt.NONE below.
		if (type == 200) {
			type = 0;
		}
		// 热点验证模式(201~203)按WPA/WPA2方式设置密码
		int authMode = 2;
		// Codes 201 to 203 set key management here and keep authMode 2, so the password goes into
		// preSharedKey; any other type is used directly as authMode. For example, 202 sets bit 4
		// and then takes case 2, while 204 sets nothing.
		if (type > 200 && type <= 203) {
			switch (type) {
			case 201: // Wi-Fi Protected Access
				wifiConfig.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK);
				break;
			case 202: // WPA Version 2
				wifiConfig.allowedKeyManagement.set(4); // KeyMgmt.WPA2_PSK
				break;
			case 203: // WPA/WPA2
				wifiConfig.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK);
				wifiConfig.allowedKeyManagement.set(4); // KeyMgmt.WPA2_PSK
				break;
			default:
				break;
			}
		} else {
			authMode = type;
		}

		switch (authMode) {
		case 0: // NONE
			wifiConfig.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
			break;
		case 1: // WEP
			wifiConfig.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
			wifiConfig.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.OPEN);
			wifiConfig.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.SHARED);
			if (password.length() != 0) {
				int length = password.length();
				// A key of 10, 26 or 58 characters, all hex digits, is stored raw; anything else
				// is quoted, so abcde is stored with surrounding quotes.
				if ((length == 10 || length == 26 || length == 58) && password.matches("[0-9A-Fa-f]*")) {
					wifiConfig.wepKeys[0] = password;
				} else {
					wifiConfig.wepKeys[0] = '"' + password + '"';
				}
			}
			break;
		case 2: // WPA/WPA2 auto-detect
			if (password.length() != 0) {
				// Exactly 64 hex digits is stored raw; any other password is wrapped in quotes.
				if (password.matches("[0-9A-Fa-f]{64}")) {
					wifiConfig.preSharedKey = password;
				} else {
					wifiConfig.preSharedKey = '"' + password + '"';
				}
			}
			break;
		default:
			break;
		}
		return wifiConfig;
	}

	/**
	 * 返回WIFI热点服务配置<br>
	 * 返回空值表示验证类型不支持<br>
	 * 
	 * @param authMode
	 *            热点的需要的验证类型
	 * @param SSID
	 *            SSID的名字
	 * @param password
	 *            热点的密码，空字符串表示空密码
	 * @return 返回WIFI热点的配置，为空表示验证类型不支持
	 */
	public static WifiConfiguration getAPConfig(int authMode, String SSID, String password) {
		WifiConfiguration wifiApConfiguration = new WifiConfiguration();
		// Unlike createWifi, the hotspot SSID is stored without quotes.
		wifiApConfiguration.SSID = SSID;
		if (authMode == 200) {
			wifiApConfiguration.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
		} else if (authMode == 201) {
			wifiApConfiguration.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK);
			wifiApConfiguration.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.OPEN);
			// An empty password leaves preSharedKey unset.
			if (password.length() != 0) {
				wifiApConfiguration.preSharedKey = password;
			}
		} else if (authMode == 202 || authMode == 203) {
			// Codes 202 and 203 both set only the WPA2 bit here.
			wifiApConfiguration.allowedKeyManagement.set(4); // KeyMgmt.WPA2_PSK
			wifiApConfiguration.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.OPEN);
			if (password.length() != 0) {
				wifiApConfiguration.preSharedKey = password;
			}
		} else {
			// Any other code, including the client modes 0 to 2, gives null.
			wifiApConfiguration = null;
		}
		return wifiApConfiguration;
	}

	/**
	 * 使用SSID，authmode和密码设置Wifi热点配置<br>
	 * 热点已开启时会用新配置重新开启热点
	 * 
	 * @param wifiManager
	 *            WIFI服务管理器
	 * @param SSID
	 *            WIFI热点的SSID
	 * @param authMode
	 *            WIFI热点的连接模式
	 * @param passwordString
	 *            WIFI热点的密码
	 */
	public static void setWifiApConfiguration(WifiManager wifiManager, String SSID, int authMode, String passwordString) {
		// For an unsupported mode this is null and the method does nothing.
		WifiConfiguration wifiApConfiguration = getAPConfig(authMode, SSID, passwordString);

		if (wifiApConfiguration != null) {
			int ret = 11;
			try {
				ret = (Integer) getWifiApStateMethod.invoke(wifiManager);
			} catch (Exception e) {
			}
			// A running hotspot is restarted: off first, then on with the new configuration; if
			// that call throws, it is turned on again with a null configuration.
			if (ret == WIFI_AP_STATE_ENABLED) {
				try {
					setWifiApEnabledMethod.invoke(wifiManager, null, false);
				} catch (Exception e) {
				}
				try {
					setWifiApEnabledMethod.invoke(wifiManager, wifiApConfiguration, true);
				} catch (Exception e) {
					try {
						setWifiApEnabledMethod.invoke(wifiManager, null, true);
					} catch (Exception e2) {
					}
				}
			} else {
				try {
					// When the hotspot is not running, the configuration is only stored and the
					// hotspot is not started.
					setWifiApConfigurationMethod.invoke(wifiManager, wifiApConfiguration);
				} catch (Exception e) {
				}
			}
		}
	}

	/**
	 * 通过SSID删除对应的Wifi记录<br>
	 * 无对应记录时不删除
	 * 
	 * @param wifiManager
	 *            WIFI服务管理器
	 * @param SSID
	 *            WIFI热点的SSID
	 */
	public static void forgetWifi(WifiManager wifiManager, String SSID) {
		// Only the first configuration with the matching quoted SSID is removed.
		WifiConfiguration wifiConfiguration = getWifiConfiguration(wifiManager, SSID);
		if (wifiConfiguration != null) {
			wifiManager.removeNetwork(wifiConfiguration.networkId);
		}
	}

	/**
	 * 初始化WifiManager中的隐藏方法<br>
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	private static final void initReflectionMethods() {
		// 获取WIFI热点状态的方法
		if (getWifiApConfigurationMethod == null) {
			try {
				getWifiApConfigurationMethod = WifiManager.class.getMethod("getWifiApConfiguration");
			} catch (NoSuchMethodException e) {
				getWifiApConfigurationMethod = null;
			}
		}
		if (isWifiApEnabledMethod == null) {
			try {
				isWifiApEnabledMethod = WifiManager.class.getMethod("isWifiApEnabled");
			} catch (NoSuchMethodException e) {
				isWifiApEnabledMethod = null;
			}
		}
		if (getWifiApStateMethod == null) {
			try {
				getWifiApStateMethod = WifiManager.class.getMethod("getWifiApState");
			} catch (NoSuchMethodException e) {
				getWifiApStateMethod = null;
			}
		}

		// 设置WIFI热点的方法
		if (setWifiApEnabledMethod == null) {
			try {
				// Looked up with WifiConfiguration and boolean parameters, matching the
				// two-argument invoke calls above.
				setWifiApEnabledMethod = WifiManager.class.getMethod("setWifiApEnabled", WifiConfiguration.class, boolean.class);
			} catch (Exception e) {
				setWifiApEnabledMethod = null;
			}
		}
		try {
			setWifiApConfigurationMethod = WifiManager.class.getMethod("setWifiApConfiguration", WifiConfiguration.class);
		} catch (Exception e) {
			setWifiApConfigurationMethod = null;
		}
	}
}
