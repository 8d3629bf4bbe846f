/*
 * Fetches a page of products with a GET, sending page and per_page as JSON data and accessToken as
 * the Authorization header.
 */
package com.calnolix.rapoosdk.appstore.business.appstore;

import com.calnolix.rapoosdk.model.RequestBaseWithJ;
import com.calnolix.rapoosdk.model.constants.ConstantResources;

import java.util.HashMap;

import org.json.JSONObject;

public class RequestBuyProductsGet extends RequestBaseWithJ
{
	public long page;
	public long per_page;

	public String accessToken;	
	
	public  RequestBuyProductsGet() 
	{
		super("BuyProductsGet");
	}
	
	@Override
	protected HashMap<String, String> getHeaders()
	{
		HashMap<String, String> headers = super.getHeaders();
		headers.put("Authorization", accessToken);		
		return headers;
	}
	
	@Override
	protected JSONObject getDataJsonObject() 
	{
		// This starts from a new empty object instead of super.getDataJsonObject(), so nothing the
		// base class would add is sent. Only page and per_page go out, each as 0 when unset.
		JSONObject jsonData = new JSONObject();
		try {
			jsonData.put("page", page);
			jsonData.put("per_page", per_page);
		} catch (Exception e) 
		{			
			e.printStackTrace();
		}
		return jsonData;
	}
	
	@Override
	protected String getAction() {
		return "GET";
	}
	
	@Override
	protected String getUrl() {
		return ConstantResources.RATV_SERVICE_APP_STORE_BUY_PRODUCTS;
	}
	
}
