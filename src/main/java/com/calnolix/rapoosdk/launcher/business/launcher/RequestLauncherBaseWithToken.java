/*
 * Launcher request base that only forwards the raw controller name to RequestBaseWithToken.
 */
package com.calnolix.rapoosdk.launcher.business.launcher;

import com.calnolix.rapoosdk.model.RequestBaseWithToken;

public class RequestLauncherBaseWithToken extends RequestBaseWithToken {

	public RequestLauncherBaseWithToken(String rawController) {
		super(rawController);
	}

}
