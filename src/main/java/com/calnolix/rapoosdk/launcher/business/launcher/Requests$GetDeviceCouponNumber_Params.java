package com.calnolix.rapoosdk.launcher.business.launcher;

import com.calnolix.rapoosdk.utils.UtilsJson$JsonBase;

public class Requests$GetDeviceCouponNumber_Params extends UtilsJson$JsonBase {
	public String type = new String();

	public Requests$GetDeviceCouponNumber_Params() {
		super();

		// The constructor always sets this type. The field is public and can still be changed
		// afterwards.
		this.type = "MGFree30";
	}

}
