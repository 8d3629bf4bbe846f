/*
 * Builds a category list request that adds paging, select and order to the base parameters and
 * sends the token as a header.
 */
package com.calnolix.rapoosdk.appstore.business.appstore;

import java.util.HashMap;

public class RequestAppStoreCategoryList  extends RequestAppStoreBase {
	public long page;
	public long pagesize = 0;
	public String select;
	public String order;
	public String token;

	public  RequestAppStoreCategoryList() {
		super(RequestAppStoreCategoryList.class.getSimpleName());
	}
	
	@Override
	protected HashMap<String, String> getParams() {
		HashMap<String, String> params = super.getParams();
		// Paging is sent only when pagesize is positive. For example, page 3 with the default
		// pagesize 0 sends neither key, while page 3 with pagesize 20 sends page=3 and
		// pagesize=20.
		if(pagesize > 0)
		{
			params.put("page", String.valueOf(page));
			params.put("pagesize", String.valueOf(pagesize));
		}
		if(select != null)
			params.put("select", select);
		if(order != null)
			params.put("order", order);
	
		return params;
	}

	@Override
	protected HashMap<String, String> getHeaders() {
		HashMap<String, String> headers = super.getParams();
		headers.put("token", token);
		return headers;
	}	
}
