/*
 * Wraps the reply in a ResponseBuyAddressGetItem. Both fromJson and toJson go straight to that
 * item, so the base class never parses or writes this object's own state.
 */
package com.calnolix.rapoosdk.appstore.business.appstore;

import com.calnolix.rapoosdk.model.ResponseAutoTransBase;

import org.json.JSONObject;

public class ResponseBuyAddressPost extends ResponseAutoTransBase
{
	public ResponseBuyAddressGetItem responseBuyAddressGetItem = new ResponseBuyAddressGetItem();

	public ResponseBuyAddressPost()
	{
		super("BuyAddressPost");
	}

	@Override
	public void fromJson(String content)
	{
		responseBuyAddressGetItem.fromJson(content);
	}

	@Override
	public JSONObject toJson()
	{
		return responseBuyAddressGetItem.toJson();
	}
}
