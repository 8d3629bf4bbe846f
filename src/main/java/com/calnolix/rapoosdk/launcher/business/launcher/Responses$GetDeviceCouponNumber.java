package com.calnolix.rapoosdk.launcher.business.launcher;

import com.calnolix.rapoosdk.launcher.controller.ControllerMap;

//Launcher:1
public class Responses$GetDeviceCouponNumber extends Responses$Basic {
	/**
	 * Controller id "Launcher:1"; ControllerMap maps this id back to this class.
	 */
	public Responses$GetDeviceCouponNumber () { super(ControllerMap.R_LAUNCHER_GET_DEVICE_COUPON_NUMBER); }
	
	/**
	 * These defaults remain when the response leaves them unset.
	 */
	public boolean exist = false;
	public long dealTime = 0;
}
