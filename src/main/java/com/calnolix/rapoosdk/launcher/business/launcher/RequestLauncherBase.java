/*
 * Base for launcher requests that passes the raw controller name straight to RequestBase.
 */
package com.calnolix.rapoosdk.launcher.business.launcher;

import com.calnolix.rapoosdk.model.RequestBase;

public class RequestLauncherBase extends RequestBase {

	public RequestLauncherBase(String rawController) {
		super(rawController);
	}

}
