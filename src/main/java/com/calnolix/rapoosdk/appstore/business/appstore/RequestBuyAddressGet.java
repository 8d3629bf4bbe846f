package com.calnolix.rapoosdk.appstore.business.appstore;

import com.calnolix.rapoosdk.model.RequestBaseWithJ;
import com.calnolix.rapoosdk.model.constants.ConstantResources;

import java.util.HashMap;

/**
 * Lists the account's shipping addresses (a JSON array, ResponseBuyAddressGet).
 */
public class RequestBuyAddressGet extends RequestBaseWithJ 
{	
	public String accessToken;	
	
	public  RequestBuyAddressGet() 
	{
		super("BuyAddressGet");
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
		return ConstantResources.RATV_SERVICE_APP_STORE_BUY_ADDRESS;
	}
}
