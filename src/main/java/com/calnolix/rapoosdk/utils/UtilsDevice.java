package com.calnolix.rapoosdk.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

import java.net.NetworkInterface;
import java.util.Locale;

public class UtilsDevice {
	/** Wi-Fi MAC that Android 6 and later hand to apps in place of the real one. */
	static final String HIDDEN_MAC = "02:00:00:00:00:00";

	/**
	 * Wi-Fi MAC such as "aa:bb:cc:dd:ee:ff", read from the Wi-Fi service or else from the wlan0
	 * interface. Never null: "" when neither gives an address.
	 */
	public static String getDeviceMacAddress(Context context) {
		String mac = null;
		try {
			WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
			WifiInfo info = (wifi != null) ? wifi.getConnectionInfo() : null;
			if (info != null)
				mac = info.getMacAddress();
		} catch (Exception e) {
			// no ACCESS_WIFI_STATE permission or no Wi-Fi service
			e.printStackTrace();
		}
		if (TextUtils.isEmpty(mac) || HIDDEN_MAC.equals(mac)) {
			String wlanMac = getInterfaceMacAddress("wlan0");
			if (wlanMac != null)
				mac = wlanMac;
		}
		return (mac != null) ? mac.toLowerCase() : "";
	}

	/**
	 * MAC of the eth0 interface such as "aa:bb:cc:dd:ee:ff", or null on a device without wired
	 * network or when the system hides it.
	 */
	public static String getEthMacAddress(Context context) {
		return getInterfaceMacAddress("eth0");
	}

	/**
	 * Resource name of this device for the TALSAVIA services: "TALSAVIA-" and the hex digits of
	 * the Ethernet MAC, or of the Wi-Fi MAC on a device without Ethernet. For example
	 * "aa:bb:cc:00:11:22" gives "TALSAVIA-aabbcc001122".
	 */
	public static String getDeviceResourceForTalsavia(Context context) {
		String mac = getEthMacAddress(context);
		if (mac == null)
			mac = getDeviceMacAddress(context);
		return "TALSAVIA-" + mac.replace(":", "");
	}

	/**
	 * Label of the application as shown in the launcher, or the package name when it has none.
	 */
	public static String getDeviceAppName(Context context) {
		ApplicationInfo info = context.getApplicationInfo();
		CharSequence label = info.loadLabel(context.getPackageManager());
		return TextUtils.isEmpty(label) ? context.getPackageName() : label.toString();
	}

	/**
	 * Colon-separated lowercase MAC of the named interface, or null if it is missing, has no
	 * hardware address or cannot be read.
	 */
	static String getInterfaceMacAddress(String name) {
		try {
			NetworkInterface networkInterface = NetworkInterface.getByName(name);
			byte[] address = (networkInterface != null) ? networkInterface.getHardwareAddress() : null;
			if (address == null || address.length == 0)
				return null;
			StringBuilder builder = new StringBuilder();
			for (byte b : address) {
				if (builder.length() > 0)
					builder.append(':');
				builder.append(String.format(Locale.US, "%02x", b & 0xff));
			}
			return builder.toString();
		} catch (Exception e) {
			return null;
		}
	}
}
