package com.calnolix.rapoosdk.launcher.business.launcher;

import com.calnolix.rapoosdk.model.BaseNetDataResponse$NextUrl;
import com.calnolix.rapoosdk.model.constants.ConstantResources;

/**
 * Fixed GET command for the device coupon check, built on the RATV service base.
 */
class Requests$GetDeviceCouponNumber_Command extends BaseNetDataResponse$NextUrl {
	public Requests$GetDeviceCouponNumber_Command() {
		super();

		this.method = "GET";
		this.uri = ConstantResources.RATV_SERVICE_ + "/device/couponexist";
	}
}
