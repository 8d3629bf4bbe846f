/*
 * Names a response BuyCartPut for ResponseAutoTransBase and adds nothing else.
 */
package com.calnolix.rapoosdk.appstore.business.appstore;

import com.calnolix.rapoosdk.model.ResponseAutoTransBase;

public class ResponseBuyCartPut extends ResponseAutoTransBase
{
	public ResponseBuyCartPut()
	{
		super("BuyCartPut");
	}
}
