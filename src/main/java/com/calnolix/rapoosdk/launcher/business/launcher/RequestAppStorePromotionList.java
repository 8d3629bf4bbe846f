/*
 * Request for the "RauiApp" controller that sends last_update and an optional type parameter, with
 * the token in the headers.
 */
package com.calnolix.rapoosdk.launcher.business.launcher;

import java.util.HashMap;

public class RequestAppStorePromotionList extends RequestLauncherBase {
	public String token;

	public long lastupdate;
	public long pagesize;
	public long page;
	public String order;
	public String select;
	public String type;

	public RequestAppStorePromotionList() {
		super("RauiApp");
	}

	@Override
	protected HashMap<String, String> getHeaders() {
		HashMap<String, String> headers = super.getParams();
		headers.put("token", token);

		return headers;
	}

	@Override
	protected HashMap<String, String> getParams() {
		HashMap<String, String> params = super.getParams();
		params.put("last_update", String.valueOf(this.lastupdate));

		// type is sent only when set; a null type leaves the parameter out rather than sending it
		// empty.
		if (null != type) {
			params.put("type", type);
		}

		return params;
	}
}
