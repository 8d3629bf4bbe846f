/*
 * Request for the "Ratv_System_AppConfig" controller that sends lastupdate as the last_update
 * parameter and token as a token header.
 */
package com.calnolix.rapoosdk.launcher.business.launcher;

import java.util.HashMap;

import org.json.JSONObject;

public class RequestAppConfig extends RequestLauncherBase {
	public String token;

	public long lastupdate;

	public RequestAppConfig() {
		super("Ratv_System_AppConfig");
	}

	@Deprecated
	@Override
	protected JSONObject getExtraJsonObject() {
		return super.getExtraJsonObject();
	}

	@Override
	protected HashMap<String, String> getParams() {
		HashMap<String, String> params = super.getParams();
		// lastupdate defaults to 0, so an unset request sends "0".
		params.put("last_update", String.valueOf(this.lastupdate));

		return params;
	}

	@Override
	protected HashMap<String, String> getHeaders() {
		HashMap<String, String> headers = super.getHeaders();
		headers.put("token", token);

		return headers;
	}

}
