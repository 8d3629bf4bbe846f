/*
 * Plain holder that pairs a network user with its account, name, model, brand and icon.
 */
package com.dradato.remote.connection;

import android.graphics.Bitmap;

import net.NetUser;

public class NetUserInfo {

	public NetUser user;
	public String deviceAccount;
	public String deviceName;
	public String deviceModel;
	public String deviceBrand;
	public Bitmap deviceIcon;
}
