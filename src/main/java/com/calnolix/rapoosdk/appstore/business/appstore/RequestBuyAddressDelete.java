package com.calnolix.rapoosdk.appstore.business.appstore;

import com.calnolix.rapoosdk.model.RequestBaseWithJ;
import com.calnolix.rapoosdk.model.constants.ConstantResources;

import java.util.HashMap;

/**
 * Deletes one shipping address, chosen by id in the URL path.
 */
public class RequestBuyAddressDelete extends RequestBaseWithJ 
{	
	public long id;
	
	public String accessToken;	
	
	public  RequestBuyAddressDelete() 
	{
		super("BuyAddressDelete");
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
		return "DELETE";
	}
	
	@Override
	protected String getUrl() {
		return ConstantResources.RATV_SERVICE_APP_STORE_BUY_ADDRESS_ + id;
	}
}
