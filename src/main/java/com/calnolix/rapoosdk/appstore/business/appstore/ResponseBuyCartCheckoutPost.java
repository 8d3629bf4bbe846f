/*
 * Delegates both parsing and JSON output to a nested ResponseBuyOrdersGetItem, so the reply is
 * read as one order. The base class's own fromJson and toJson are bypassed.
 */
package com.calnolix.rapoosdk.appstore.business.appstore;

import com.calnolix.rapoosdk.model.ResponseAutoTransBase;

import org.json.JSONObject;

public class ResponseBuyCartCheckoutPost extends ResponseAutoTransBase
{
	public ResponseBuyOrdersGetItem responseBuyOrdersGetItem = new ResponseBuyOrdersGetItem();

	public ResponseBuyCartCheckoutPost()
	{
		super("BuyCartCheckoutPost");
	}

	@Override
	public void fromJson(String content)
	{
		responseBuyOrdersGetItem.fromJson(content);
	}

	@Override
	public JSONObject toJson()
	{
		return responseBuyOrdersGetItem.toJson();
	}

}
