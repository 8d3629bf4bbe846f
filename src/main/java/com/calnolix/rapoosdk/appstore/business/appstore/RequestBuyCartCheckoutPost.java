package com.calnolix.rapoosdk.appstore.business.appstore;

import com.calnolix.rapoosdk.model.RequestBaseWithJ;
import com.calnolix.rapoosdk.model.constants.ConstantResources;

import java.util.HashMap;

/**
 * Checks out the cart; the reply is the new order (ResponseBuyCartCheckoutPost). The address is chosen before with RequestBuyCartPut.
 */
public class RequestBuyCartCheckoutPost extends RequestBaseWithJ 
{	
	public String accessToken;	
	
	public  RequestBuyCartCheckoutPost() 
	{
		super("BuyCartCheckoutPost");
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
		return "POST";
	}
	
	@Override
	protected String getUrl() {
		return ConstantResources.RATV_SERVICE_APP_STORE_BUY_CART_CHECKOUT;
	}
}
