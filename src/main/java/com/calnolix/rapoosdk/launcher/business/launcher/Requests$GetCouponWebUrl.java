package com.calnolix.rapoosdk.launcher.business.launcher;

import org.json.JSONObject;

public class Requests$GetCouponWebUrl extends Requests$Basic {
	public Requests$GetCouponWebUrl_Params mParams = new Requests$GetCouponWebUrl_Params(new String(), new String());

	@Override
	protected JSONObject getDataJsonObject() {
		// Falls back to the base data only when mParams has been set to null.
		return mParams != null ? mParams.toJson() : super.getDataJsonObject();
	}

	public Requests$GetCouponWebUrl(String authorization, String action, String accountId) {
		// Sent under the raw controller name Launcher:2 as a GET to the webviewurl path.
		super("Launcher:2", authorization, new Requests$GetCouponWebUrl_Command());
		mParams = new Requests$GetCouponWebUrl_Params(action, accountId);
	}
}
