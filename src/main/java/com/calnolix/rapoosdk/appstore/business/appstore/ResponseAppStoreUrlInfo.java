/*
 * Describes one typed URL record: a type string, a url, a keyword, an HTTP action and a raw host.
 * The type is what getAppStoreUrlInfo in the store entry classes matches on. Records are read from
 * and written to JSON with the same keys in both directions.
 */
package com.calnolix.rapoosdk.appstore.business.appstore;

import com.calnolix.rapoosdk.model.ResponseBase;

import org.json.JSONObject;

public class ResponseAppStoreUrlInfo extends ResponseBase
{


	/**
	 * 更新应用
	 */
	public final static String	   TYPE_update		 = "update";
	/**
	 * 获取详细信息
	 */
	public final static String	   TYPE_detail		 = "detail";
	/**
	 * 获取应用的apk包
	 */
	public final static String	   TYPE_raw			 = "raw";
	/**
	 * 获取应用的其它包
	 */
	public final static String	   TYPE_package		 = "package";
	/**
	 * 删除应用
	 */
	public final static String	   TYPE_delete		 = "delete";
	/**
	 * 列表信息，包含搜索所有列表。
	 */
	public final static String	   TYPE_list		 = "list";
	/**
	 * 控制类（获取控制结果、推送结果），
	 * 用于同步apk加载信息
	 */
	public final static String	   TYPE_controller	 = "controller";
	/**
	 * 获取推广信息
	 */
	public final static String	   TYPE_promotion	 = "promotion";
	/**
	 * 获取排行信息
	 */
	public final static String	   TYPE_rank		 = "rank";
	/**
	 * 获取专辑信息
	 */
	public final static String	   TYPE_special		 = "special";
	/**
	 * 获取全量类别
	 */
	public final static String	   TYPE_category	 = "category";
	public final static String	   TYPE_search		 = "search";

	public String				   type;
	public String				   url;
	public String				   keyword;
	/**
	 * Defaults to GET and keeps it unless the JSON carries a non-null action. For example,
	 * {"type":"detail","url":"x"} yields action GET, with keyword and raw_host left null.
	 */
	public String				   action			 = "GET";
	/**
	 * Stored under the JSON key raw-host, which a Java field name cannot spell, so fromJson and
	 * toJson both translate between the two names.
	 */
	public String				   raw_host;

	public ResponseAppStoreUrlInfo()
	{
		super(ResponseAppStoreUrlInfo.class.getSimpleName());
	}

	@Override
	public void fromJson(String content)
	{
		try
		{
			JSONObject jsonObject = new JSONObject(content);

			if (!jsonObject.isNull("type"))
			{
				type = jsonObject.getString("type");
			}
			if (!jsonObject.isNull("url"))
			{
				url = jsonObject.getString("url");
			}
			if (!jsonObject.isNull("keyword"))
			{
				keyword = jsonObject.getString("keyword");
			}
			if (!jsonObject.isNull("action"))
			{
				action = jsonObject.getString("action");
			}
			if (!jsonObject.isNull("raw-host"))
			{
				raw_host = jsonObject.getString("raw-host");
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

			// Any null String field among these is left out of the output, because org.json
			// removes a key that is put with a null value.
			jsonObject.put("type", type);
			jsonObject.put("url", url);
			jsonObject.put("keyword", keyword);
			jsonObject.put("action", action);
			jsonObject.put("raw-host", raw_host);
		}
		catch (Exception e)
		{
			e.printStackTrace();

			jsonObject = super.toJson();
		}

		return jsonObject;
	}

}
