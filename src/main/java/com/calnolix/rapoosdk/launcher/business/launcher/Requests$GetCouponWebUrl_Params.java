package com.calnolix.rapoosdk.launcher.business.launcher;

import com.calnolix.rapoosdk.utils.UtilsJson$JsonBase;

class Requests$GetCouponWebUrl_Params extends UtilsJson$JsonBase {
	public String action = new String();
	public String accountId = "0";
	public String type = new String();

	public Requests$GetCouponWebUrl_Params(String action, String accountId) {
		super();

		// Null arguments become an empty action and an account id of "0", so neither field holds
		// null.
		this.action = (action == null ? new String() : action);
		this.accountId = (accountId == null ? "0" : accountId);
		this.type = "MGFree30";
	}

}
