/*
 * Changes the quantity of one cart variant with a PUT. The variant id is appended to a URL
 * constant, quantity is the only value added to the data JSON, and accessToken is sent as the
 * Authorization header.
 */
package com.calnolix.rapoosdk.appstore.business.appstore;

import com.calnolix.rapoosdk.model.RequestBaseWithJ;
import com.calnolix.rapoosdk.model.constants.ConstantResources;

import java.util.HashMap;

import org.json.JSONObject;

public class RequestBuyCartVariantPut extends RequestBaseWithJ 
{	
	public int quantity;
	/**
	 * The variant id goes only into the URL, never into the JSON data.
	 */
	public long id;
	
	public String accessToken;	

	public  RequestBuyCartVariantPut() 
	{
		super("BuyCartVariantPut");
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
			jsonData.put("quantity", quantity);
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
		return ConstantResources.RATV_SERVICE_APP_STORE_BUY_CART_VARIANT_ + id;
	}
}
