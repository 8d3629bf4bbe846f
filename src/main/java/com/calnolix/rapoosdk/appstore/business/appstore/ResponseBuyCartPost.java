/*
 * Models a cart reply: a total, an order id, line items and an address. Helpers map a currency
 * code to a symbol and read or change the quantity of a line by its variant id. LineItem builds a
 * display name from its product name and option values.
 */
package com.calnolix.rapoosdk.appstore.business.appstore;

import android.text.TextUtils;

import com.calnolix.rapoosdk.model.ResponseAutoTransBase;

import java.util.ArrayList;

public class ResponseBuyCartPost extends ResponseAutoTransBase
{
	public float									   total;
	public long										   orderId;
	public ArrayList<LineItem>						   lineItems	= new ArrayList<LineItem>();
	public ResponseBuyAddressGetItem 				   address = new ResponseBuyAddressGetItem();
	private String									   currency;

	public ResponseBuyCartPost()
	{
		super("BuyCartPost");
	}

	public String getCurrency()
	{
		return getCurrentcy(currency);
	}

	/**
	 * Returns the quantity of the first line with the given variant id, or 0 when no line has it.
	 */
	public long getQuantity(long variantId)
	{
		long quantity = 0;

		for (LineItem item : lineItems)
		{
			if (variantId == item.variantId)
			{
				quantity = item.quantity;
				break;
			}
		}

		return quantity;
	}

	/**
	 * Unlike getQuantity, this does not stop at the first match: every line with that variant id
	 * gets the new quantity.
	 */
	public void setQuantity(long variantId, long qu)
	{
		for (LineItem item : lineItems)
		{
			if (variantId == item.variantId)
			{
				item.quantity = qu;
			}
		}
	}

	/**
	 * Maps a currency code to a symbol. "USD" in any case gives $. Null, empty, "rmb" or any other
	 * code, such as "eur", gives ￥.
	 */
	public static final String getCurrentcy(String currencyBack)
	{
		String currency = "￥";

		if (!TextUtils.isEmpty(currencyBack))
		{
			if (currencyBack.equalsIgnoreCase("rmb"))
			{
				currency = "￥";
			}
			else if (currencyBack.equalsIgnoreCase("usd"))
			{
				currency = "$";
			}
		}

		return currency;
	}

	public static class LineItem extends ResponseAutoTransBase
	{
		public long																			id;
		public long																			createdAt;
		public long																			updatedAt;
		public String																		variant;
		public String																		productName;
		public String																		productImageUrl;
		public float																		price;
		private String																		currency;
		public long																			quantity;
		public long																			variantId;
		public long																			orderIdFk;
		public ArrayList<ResponseBuyProductsGet.ProductItem.VariantItem.OptionItem>	options	= new ArrayList<ResponseBuyProductsGet.ProductItem.VariantItem.OptionItem>();

		public LineItem()
		{
			super(LineItem.class.getSimpleName());
		}

		/**
		 * Appends the option presentations in full-width brackets, joined by 、. With product Mouse
		 * and options Black and Wireless, the builder holds " （Black、Wireless、"; its last
		 * character is cut and the result is "Mouse （Black、Wireless）". With no options, the
		 * product name is returned alone.
		 */
		public final String getProductName()
		{
			String ret = productName;
			StringBuilder sb = new StringBuilder();

			if (options.size() > 0)
			{
				sb.append(" （");

				for (ResponseBuyProductsGet.ProductItem.VariantItem.OptionItem item : options)
				{
					sb.append(item.optionValue.presentation);
					sb.append("、");
				}

				// drop the trailing separator
				if (sb.length() > 3)
				{
					sb.replace(sb.length() -1, sb.length(), "");
				}

				sb.append("）");
			}

			ret = ret + sb.toString();

			return ret;
		}

		public String getCurrency()
		{
			return ResponseBuyCartPost.getCurrentcy(currency);
		}

	}

}
