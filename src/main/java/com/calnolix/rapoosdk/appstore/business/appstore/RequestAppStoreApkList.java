package com.calnolix.rapoosdk.appstore.business.appstore;

import java.util.HashMap;

/**
 * List of store entries (ResponseAppStoreApkList). The list URL (e.g. a store category) is set by
 * the caller with setRawUrl; the token travels as a header and the query fields as params.
 */
public class RequestAppStoreApkList extends RequestAppStoreBase {
	public long lastupdate;
	public long page;
	public long pagesize;
	public String keyword;
	public String order;
	public String select;
	public String type;
	public String token;

	public RequestAppStoreApkList() {
		super(RequestAppStoreApkList.class.getSimpleName());
	}

	@Override
	protected HashMap<String, String> getParams() {
		HashMap<String, String> params = super.getParams();
		// last_update is always sent, "0" when unset; the others only when set.
		params.put("last_update", String.valueOf(lastupdate));
		if(type != null)
			params.put("type", type);
		if(keyword != null)
			params.put("keyword", keyword);
		if(pagesize > 0)
		{
			params.put("page", String.valueOf(page));
			params.put("pagesize", String.valueOf(pagesize));
		}
		if(order != null)
			params.put("order", order);
		if(select != null)
			params.put("select", select);
		return params;
	}

	@Override
	protected HashMap<String, String> getHeaders() {
		HashMap<String, String> headers = super.getHeaders();
		headers.put("token", token);
		return headers;
	}
}
