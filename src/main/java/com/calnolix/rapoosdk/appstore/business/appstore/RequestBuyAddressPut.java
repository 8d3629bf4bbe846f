/*
 * Updates an existing delivery address with a PUT. The address id is appended to a URL constant,
 * the fields of requestBuyAddressPostItem are passed into the base data JSON, and accessToken is
 * sent as the Authorization header.
 */
package com.calnolix.rapoosdk.appstore.business.appstore;

import com.calnolix.rapoosdk.model.RequestBaseWithJ;
import com.calnolix.rapoosdk.model.constants.ConstantResources;
import com.calnolix.rapoosdk.utils.UtilsJson;

import java.util.HashMap;

import org.json.JSONObject;

public class RequestBuyAddressPut extends RequestBaseWithJ 
{	
	/**
	 * Id of the address to update; for example, id 42 makes the URL the constant followed by "42",
	 * and an unset id gives a URL ending in "0".
	 */
	public long id;
	
	public String accessToken;		
	
	public RequestBuyAddressPostItem requestBuyAddressPostItem = new RequestBuyAddressPostItem();
	
	public  RequestBuyAddressPut() 
	{
		super("BuyAddressPut");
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
		return "PUT";
	}
	
	@Override
	protected String getUrl() {
		return ConstantResources.RATV_SERVICE_APP_STORE_BUY_ADDRESS_ + id;
	}
}
