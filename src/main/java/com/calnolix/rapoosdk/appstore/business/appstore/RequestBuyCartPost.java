package com.calnolix.rapoosdk.appstore.business.appstore;

import com.calnolix.rapoosdk.model.RequestBaseWithJ;
import com.calnolix.rapoosdk.model.constants.ConstantResources;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * Puts a product variant into the cart; the reply is the whole cart (ResponseBuyCartPost).
 */
public class RequestBuyCartPost extends RequestBaseWithJ 
{	
	public long variantId;
	public long quantity;
	
	public String accessToken;	
	
	public  RequestBuyCartPost() 
	{
		super("BuyCartPost");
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
			// Both are always sent, 0 when unset.
			jsonData.put("variantId", variantId);
			jsonData.put("quantity", quantity);
		} catch (Exception e) {
			
			e.printStackTrace();
		}
		
		return jsonData;
	}
	
	@Override
	protected String getAction() {
		return "POST";
	}
	
	@Override
	protected String getUrl() {
		return ConstantResources.RATV_SERVICE_APP_STORE_BUY_CART;
	}
}
