/*
 * Carries a store catalog reply: a total, a result code, an order string, an update stamp and five
 * lists of store entries. Each entry is parsed by ResponseAppStoreInfo through UtilsJson. fromJson
 * fills the scalars first and the lists after them, and toJson writes everything back under the
 * same keys. Failures are printed, and the base class still receives the content.
 */
package com.calnolix.rapoosdk.appstore.business.appstore;

import com.calnolix.rapoosdk.model.ResponseBase;
import com.calnolix.rapoosdk.utils.UtilsJson;

import java.util.ArrayList;

import org.json.JSONObject;

public class ResponseAppStoreCategoryList extends ResponseBase
{
	public long						  total;
	public long						  result;
	public String					  order;
	public long 					  update_date;

	/**
	 * The lists start empty, so a reply missing a key leaves an empty list rather than null. A
	 * present key replaces the whole list instead of appending to it.
	 */
	public ArrayList<ResponseAppStoreInfo> categories	= new ArrayList<ResponseAppStoreInfo>();
	public ArrayList<ResponseAppStoreInfo> promotions	= new ArrayList<ResponseAppStoreInfo>();
	public ArrayList<ResponseAppStoreInfo> ranks			= new ArrayList<ResponseAppStoreInfo>();
	public ArrayList<ResponseAppStoreInfo> controller	= new ArrayList<ResponseAppStoreInfo>();
	public ArrayList<ResponseAppStoreInfo> specials		= new ArrayList<ResponseAppStoreInfo>();

	public ResponseAppStoreCategoryList()
	{
		super(ResponseAppStoreCategoryList.class.getSimpleName());
	}

	@Override
	public void fromJson(String content)
	{
		try
		{
			JSONObject jsonObject = new JSONObject(content);

			if (!jsonObject.isNull("total"))
			{
				total = jsonObject.getLong("total");
			}

			if (!jsonObject.isNull("result"))
			{
				result = jsonObject.getLong("result");
			}

			if (!jsonObject.isNull("order"))
			{
				order = jsonObject.getString("order");
			}
			
			if (!jsonObject.isNull("update_date"))
			{
				update_date = jsonObject.getLong("update_date");
			}

			// Each list value is passed as a string to UtilsJson together with the element class,
			// which builds the items. A failure here skips every list read after it.
			if (!jsonObject.isNull("categories"))
			{
				categories = UtilsJson.getArrayListFromJsonArray(ResponseAppStoreInfo.class, jsonObject.getString("categories"));
			}
			if (!jsonObject.isNull("promotions"))
			{
				promotions = UtilsJson.getArrayListFromJsonArray(ResponseAppStoreInfo.class, jsonObject.getString("promotions"));
			}
			if (!jsonObject.isNull("ranks"))
			{
				ranks = UtilsJson.getArrayListFromJsonArray(ResponseAppStoreInfo.class, jsonObject.getString("ranks"));
			}
			if (!jsonObject.isNull("controller"))
			{
				controller = UtilsJson.getArrayListFromJsonArray(ResponseAppStoreInfo.class, jsonObject.getString("controller"));
			}
			if (!jsonObject.isNull("specials"))
			{
				specials = UtilsJson.getArrayListFromJsonArray(ResponseAppStoreInfo.class, jsonObject.getString("specials"));
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}

		super.fromJson(content);
	}

	@Override
	public JSONObject toJson()
	{
		JSONObject jsonObject = null;
		try
		{
			jsonObject = super.toJson();

			jsonObject.put("total", total);
			jsonObject.put("result", result);
			jsonObject.put("order", order);
			jsonObject.put("update_date", update_date);
			// Lists go back out through UtilsJson as JSON arrays built from each element,
			// mirroring how fromJson reads them.
			jsonObject.put("categories", UtilsJson.getJsonArrayFromJsonBaseArrayList(categories));
			jsonObject.put("promotions", UtilsJson.getJsonArrayFromJsonBaseArrayList(promotions));
			jsonObject.put("ranks", UtilsJson.getJsonArrayFromJsonBaseArrayList(ranks));
			jsonObject.put("controller", UtilsJson.getJsonArrayFromJsonBaseArrayList(controller));
			jsonObject.put("specials", UtilsJson.getJsonArrayFromJsonBaseArrayList(specials));
		}
		catch (Exception e)
		{
			e.printStackTrace();

			jsonObject = super.toJson();
		}

		return jsonObject;
	}
}
