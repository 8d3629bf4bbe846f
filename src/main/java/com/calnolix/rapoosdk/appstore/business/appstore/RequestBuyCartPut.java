/*
 * Sets the cart's delivery address with a PUT to a fixed cart URL. addressId is added to the base
 * data JSON, and accessToken is sent as the Authorization header.
 */
package com.calnolix.rapoosdk.appstore.business.appstore;

import com.calnolix.rapoosdk.model.RequestBaseWithJ;
import com.calnolix.rapoosdk.model.constants.ConstantResources;

import java.util.HashMap;

import org.json.JSONObject;

public class RequestBuyCartPut extends RequestBaseWithJ 
{	
	public String accessToken;	
	
	public int addressId;
	
	public  RequestBuyCartPut() 
	{
		super("BuyCartPut");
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
		JSONObject jsonData = super.getDataJsonObject();
		
		try {
			// addressId is always sent, as 0 if the caller never set it.
			jsonData.put("addressId", addressId);
		} catch (Exception e) {
			
			e.printStackTrace();
		}
		
		return jsonData;
	}
	
	@Override
	protected String getAction() {
		return "PUT";
	}
	
	@Override
	protected String getUrl() {
		return ConstantResources.RATV_SERVICE_APP_STORE_BUY_CART;
	}
}
