/*
 * Reads an address list reply. Content that UtilsString.guessJsonArray reports as an array becomes
 * the item list, and anything else goes to the base class.
 */
package com.calnolix.rapoosdk.appstore.business.appstore;

import com.calnolix.rapoosdk.model.ResponseAutoTransBase;
import com.calnolix.rapoosdk.utils.UtilsJson;
import com.calnolix.rapoosdk.utils.UtilsString;

import java.util.ArrayList;

public class ResponseBuyAddressGet extends ResponseAutoTransBase
{
	public ArrayList<ResponseBuyAddressGetItem> responseBuyAddressGetItems = new ArrayList<ResponseBuyAddressGetItem>();

	public ResponseBuyAddressGet()
	{
		super("BuyAddressGet");
	}

	@Override
	public void fromJson(String content)
	{
		// Only the array branch fills the list, and it skips super.fromJson. An object reply
		// leaves the list as it was, which is empty on a new instance.
		if (UtilsString.guessJsonArray(content))
		{
			responseBuyAddressGetItems = UtilsJson.getArrayListFromJsonArray(ResponseBuyAddressGetItem.class, content);
		}
		else
		{
			super.fromJson(content);
		}
	}

}
