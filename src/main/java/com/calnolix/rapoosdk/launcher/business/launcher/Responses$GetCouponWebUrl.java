package com.calnolix.rapoosdk.launcher.business.launcher;

import com.calnolix.rapoosdk.launcher.controller.ControllerMap;

//Launcher:2
public class Responses$GetCouponWebUrl extends Responses$Basic {
	//需要显示的用户内容URL链接地址，或者一个默认URL地址
	public String url = new String();
	/**
	 * Controller id "Launcher:2"; ControllerMap maps this id back to this class.
	 */
	public Responses$GetCouponWebUrl () { super(ControllerMap.R_LAUNCHER_GET_COUPON_URL); }
}
