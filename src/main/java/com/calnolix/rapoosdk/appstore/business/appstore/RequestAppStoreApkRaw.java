/*
 * Requests raw app-store data and adds only a token header, so its parameters, URL and action come
 * from the base class.
 */
package com.calnolix.rapoosdk.appstore.business.appstore;

import java.util.HashMap;

public class RequestAppStoreApkRaw extends RequestAppStoreBase {
	public String token;
	public  RequestAppStoreApkRaw() {
		super(RequestAppStoreApkRaw.class.getSimpleName());
	}	
	
	@Override
	protected HashMap<String, String> getHeaders() {
		HashMap<String, String> headers = super.getParams();
		headers.put("token", token);

		return headers;
	}		
}
