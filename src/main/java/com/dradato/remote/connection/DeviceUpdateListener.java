/*
 * Callback that receives a list of device records as NetUserInfo entries.
 */
package com.dradato.remote.connection;

import java.util.ArrayList;

public interface DeviceUpdateListener {
	void updateDevice(ArrayList<NetUserInfo> userInfoList);
}
