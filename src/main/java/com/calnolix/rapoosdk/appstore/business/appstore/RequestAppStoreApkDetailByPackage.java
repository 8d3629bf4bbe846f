/*
 * Requests an app's details by package name, with the token sent as a header. The URL is
 * packageName appended directly to baseUrl, so baseUrl must already end with any separator the
 * service expects.
 */
package com.calnolix.rapoosdk.appstore.business.appstore;

import java.util.HashMap;

public class RequestAppStoreApkDetailByPackage extends RequestAppStoreBase 
{
	public RequestAppStoreApkDetailByPackage() {
		super(RequestAppStoreApkDetailByPackage.class.getSimpleName());
	}
	protected HashMap<String, String> getHeaders() 
	{
		HashMap<String, String> headers = super.getParams();
		headers.put("token", token);
		return headers;
	}
	protected String getUrl() 
	{
		return baseUrl + packageName;
	}
	public String baseUrl;
	public String packageName;
	public String token;
}
