package com.calnolix.rapoosdk.launcher.business.launcher;

import org.json.JSONObject;

public class Requests$GetDeviceCouponNumber extends Requests$Basic {
	public Requests$GetDeviceCouponNumber_Params mParams = new Requests$GetDeviceCouponNumber_Params();

	@Override
	protected JSONObject getDataJsonObject() {
		return (mParams != null ? mParams.toJson() : super.getDataJsonObject());
	}

	/**
	 * Only the authorization varies. The params always carry the fixed coupon type.
	 */
	public Requests$GetDeviceCouponNumber(String authorization) {
		super("Launcher:1", authorization, new Requests$GetDeviceCouponNumber_Command());
	}
}
