package com.calnolix.rapoosdk.launcher.business.launcher;

import com.calnolix.rapoosdk.model.BaseNetDataResponse$NextUrl;
import com.calnolix.rapoosdk.model.constants.ConstantResources;

/**
 * Fixed GET command for the coupon web URL, built on the RATV service base.
 */
class Requests$GetCouponWebUrl_Command extends BaseNetDataResponse$NextUrl {
	public Requests$GetCouponWebUrl_Command() {
		super();

		this.method = "GET";
		this.uri = ConstantResources.RATV_SERVICE_ + "/webviewurl";
	}
}
