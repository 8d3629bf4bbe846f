/*
 * Request for the "RauiVideo" controller that sends last_update and nocoupontime parameters, with
 * the token added to the headers.
 */
package com.calnolix.rapoosdk.launcher.business.launcher;

import java.util.HashMap;

public class RequestVideoPromotionList extends RequestLauncherBase {
	public String token;

	public long lastupdate;
	public long nocoupontime = 0;
	public long pagesize;
	public long page;
	public String order;
	public String select;

	public RequestVideoPromotionList() {
		super("RauiVideo");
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
		// nocoupontime starts at 0, so it is always sent, as "0" when it is not set.
		params.put("nocoupontime", String.valueOf(this.nocoupontime));
		return params;
	}

}
