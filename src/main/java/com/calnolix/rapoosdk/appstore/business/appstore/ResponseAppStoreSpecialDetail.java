/*
 * Holds an entry's id, name, top text, description, cover and colour images, update stamp and
 * typed URL records. fromJson accepts the fields either at the top level or wrapped inside an apk
 * object. toJson always writes them wrapped under apk, so its output reads back through fromJson.
 * getAppStoreUrlInfo searches the urls list that parsing fills.
 */
package com.calnolix.rapoosdk.appstore.business.appstore;

import com.calnolix.rapoosdk.model.ResponseBase;
import com.calnolix.rapoosdk.utils.UtilsJson;

import java.util.ArrayList;

import org.json.JSONObject;

public class ResponseAppStoreSpecialDetail extends ResponseBase
{
	public long							  id;
	public String						  name;
	public String						  top;
	public String						  description;
	public String						  image;										//封面图片
	public String						  background;
	public String						  foreground;
	public long							  update_date;
	public ArrayList<ResponseAppStoreUrlInfo> urls = new ArrayList<ResponseAppStoreUrlInfo>();

	public ResponseAppStoreSpecialDetail()
	{
		super(ResponseAppStoreSpecialDetail.class.getSimpleName());
	}

	/**
	 * Returns the first URL record whose type equals the argument, or null if none matches. A null
	 * argument returns null without scanning the list.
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

			// A nested apk object is parsed first by calling this same method on it, so its values
			// fill the fields. Top-level keys read afterwards overwrite them: id 5 inside apk and
			// id 7 outside leaves id 7. The inner call also passes the inner text to
			// super.fromJson before the outer text reaches it.
			if (!jsonObject.isNull("apk"))
			{
				fromJson(jsonObject.getString("apk"));
			}
			if (!jsonObject.isNull("id"))
			{
				id = jsonObject.getLong("id");
			}
			if (!jsonObject.isNull("name"))
			{
				name = jsonObject.getString("name");
			}
			if (!jsonObject.isNull("top"))
			{
				top = jsonObject.getString("top");
			}
			if (!jsonObject.isNull("description"))
			{
				description = jsonObject.getString("description");
			}
			if (!jsonObject.isNull("image"))
			{
				image = jsonObject.getString("image");
			}
			if (!jsonObject.isNull("background"))
			{
				background = jsonObject.getString("background");
			}
			if (!jsonObject.isNull("foreground"))
			{
				foreground = jsonObject.getString("foreground");
			}
			if (!jsonObject.isNull("update_date"))
			{
				update_date = jsonObject.getLong("update_date");
			}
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
			// Fields are collected in a separate object and placed under the apk key of the base
			// object. This matches the wrapper that fromJson unwraps.
			JSONObject specialObject = new JSONObject();
			specialObject.put("id", id);
			specialObject.put("name", name);
			specialObject.put("top", top);
			specialObject.put("description", description);
			specialObject.put("image", image);
			specialObject.put("background", background);
			specialObject.put("foreground", foreground);
			specialObject.put("update_date", update_date);
			specialObject.put("urls", UtilsJson.getJsonArrayFromJsonBaseArrayList(urls));
			
			jsonObject = super.toJson();
			jsonObject.put("apk", specialObject);
		}
		catch (Exception e)
		{
			e.printStackTrace();

			jsonObject = super.toJson();
		}

		return jsonObject;
	}

}
