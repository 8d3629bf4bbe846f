/*
 * Creates a delivery address with a POST to a fixed URL. The fields of requestBuyAddressPostItem
 * are passed into the base data JSON through UtilsJson.putJsonObject, and accessToken is sent as
 * the Authorization header. The item is created together with the request, so callers fill in its
 * fields in place.
 */
package com.calnolix.rapoosdk.appstore.business.appstore;

import com.calnolix.rapoosdk.model.RequestBaseWithJ;
import com.calnolix.rapoosdk.model.constants.ConstantResources;
import com.calnolix.rapoosdk.utils.UtilsJson;

import java.util.HashMap;

import org.json.JSONObject;

public class RequestBuyAddressPost extends RequestBaseWithJ 
{	
	public String accessToken;	
	
	public RequestBuyAddressPostItem requestBuyAddressPostItem = new RequestBuyAddressPostItem();
	
	public  RequestBuyAddressPost() 
	{
		super("BuyAddressPost");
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
		
		UtilsJson.putJsonObject(jsonData, requestBuyAddressPostItem.toJson());
		
		return jsonData;
	}
	
	@Override
	protected String getAction() {
		return "POST";
	}
	
	@Override
	protected String getUrl() {
		return ConstantResources.RATV_SERVICE_APP_STORE_BUY_ADDRESS;
	}
	
	
	
}
