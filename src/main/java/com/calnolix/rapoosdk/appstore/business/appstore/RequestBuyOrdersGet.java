package com.calnolix.rapoosdk.appstore.business.appstore;

import com.calnolix.rapoosdk.model.RequestBaseWithJ;
import com.calnolix.rapoosdk.model.constants.ConstantResources;

import java.util.HashMap;

/**
 * Lists the account's orders (a JSON array, ResponseBuyOrdersGet).
 */
public class RequestBuyOrdersGet extends RequestBaseWithJ 
{	
	public String accessToken;	
	
	public  RequestBuyOrdersGet() 
	{
		super("BuyOrdersGet");
	}
	
	@Override
	protected HashMap<String, String> getHeaders()
	{
		HashMap<String, String> headers = super.getHeaders();
		headers.put("Authorization", accessToken);		
		return headers;
	}
	
	@Override
	protected String getAction() {
		return "GET";
	}
	
	@Override
	protected String getUrl() {
		return ConstantResources.RATV_SERVICE_APP_STORE_BUY_ORDERS;
	}
}
