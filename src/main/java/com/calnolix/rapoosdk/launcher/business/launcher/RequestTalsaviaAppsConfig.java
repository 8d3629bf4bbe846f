/*
 * Request for the "Ratv_Talsavia_AppConfig" controller that sends last_update and package
 * parameters, with the token added to the headers.
 */
package com.calnolix.rapoosdk.launcher.business.launcher;

import java.util.HashMap;

import org.json.JSONObject;

public class RequestTalsaviaAppsConfig extends RequestLauncherBase {
	public String token;

	public String packageName;

	public long lastUpdate;

	public RequestTalsaviaAppsConfig() {
		super("Ratv_Talsavia_AppConfig");
	}

	@Deprecated
	@Override
	protected JSONObject getExtraJsonObject() {
		return super.getExtraJsonObject();
	}

	@Override
	protected HashMap<String, String> getParams() {
		HashMap<String, String> params = super.getParams();
		params.put("last_update", String.valueOf(lastUpdate));
		// packageName is put as is, so an unset name stores null under "package" in the map.
		params.put("package", packageName);
		return params;
	}

	@Override
	protected HashMap<String, String> getHeaders() {
		HashMap<String, String> headers = super.getParams();
		headers.put("token", token);

		return headers;
	}

}
