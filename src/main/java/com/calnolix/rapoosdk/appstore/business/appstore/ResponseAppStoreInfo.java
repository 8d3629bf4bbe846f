/*
 * Describes one store entry: an id, a name, a type, a position, a top value, an image, an update
 * stamp and a list of typed URL records. fromJson and toJson map the same keys. getAppStoreUrlInfo
 * searches the parsed urls list, so it finds records only after fromJson has filled that list.
 */
package com.calnolix.rapoosdk.appstore.business.appstore;

import com.calnolix.rapoosdk.model.ResponseBase;
import com.calnolix.rapoosdk.utils.UtilsJson;

import java.util.ArrayList;

import org.json.JSONObject;

public class ResponseAppStoreInfo extends ResponseBase
{
	public final static String			  TYPE_PROMOTION_AD			= "ad";
	public final static String			  TYPE_PROMOTION_CATEGORY	= "category";
	public final static String			  TYPE_PROMOTION_SPECIAL	= "special";

	public long							  id;
	public String						  name;
	public String						  type;
	public String						  position;
	public long							  top;
	public String						  image;
	public long							  update_date;
	public ArrayList<ResponseAppStoreUrlInfo> urls				= new ArrayList<ResponseAppStoreUrlInfo>();

	public ResponseAppStoreInfo()
	{
		super(ResponseAppStoreInfo.class.getSimpleName());
	}

	/**
	 * Returns the first URL record whose type equals the argument. It returns null when the
	 * argument is null or nothing matches. For example, with urls typed "list" then "detail",
	 * asking for "detail" returns the second record. Records with a null type never match, because
	 * equals is called on the argument.
	 */
	public ResponseAppStoreUrlInfo getAppStoreUrlInfo(String type)
	{
		if (type != null)
		{

			for (ResponseAppStoreUrlInfo item : urls)
			{
				if (type.equals(item.type))
				{
					return item;
				}
			}
		}

		return null;
	}

	@Override
	public void fromJson(String content)
	{
		try
		{
			JSONObject jsonObject = new JSONObject(content);

			if (!jsonObject.isNull("id"))
			{
				id = jsonObject.getLong("id");
			}
			if (!jsonObject.isNull("name"))
			{
				name = jsonObject.getString("name");
			}
			if (!jsonObject.isNull("type"))
			{
				type = jsonObject.getString("type");
			}
			if (!jsonObject.isNull("position"))
			{
				position = jsonObject.getString("position");
			}
			if (!jsonObject.isNull("top"))
			{
				top = jsonObject.getLong("top");
			}
			if (!jsonObject.isNull("image"))
			{
				image = jsonObject.getString("image");
			}
			if (!jsonObject.isNull("update_date"))
			{
				update_date = jsonObject.getLong("update_date");
			}
			// The urls value replaces the list as a whole. When the key is absent, the list keeps
			// its previous content, which is empty on a new object.
			if (!jsonObject.isNull("urls"))
			{
				urls = UtilsJson.getArrayListFromJsonArray(ResponseAppStoreUrlInfo.class, jsonObject.getString("urls"));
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

			jsonObject.put("id", id);
			jsonObject.put("name", name);
			jsonObject.put("type", type);
			jsonObject.put("position", position);
			jsonObject.put("top", top);
			jsonObject.put("image", image);
			jsonObject.put("update_date", update_date);
			jsonObject.put("urls", UtilsJson.getJsonArrayFromJsonBaseArrayList(urls));
		}
		catch (Exception e)
		{
			e.printStackTrace();

			jsonObject = super.toJson();
		}

		return jsonObject;
	}

}
