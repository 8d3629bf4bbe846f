/*
 * Holds one app package's store record and maps it to and from JSON. fromJson reads each known key
 * into the public field of the same name and then hands the same text to the base class. toJson
 * starts from the base class's object and adds every field under the same keys, so its output can
 * be fed back to fromJson. Errors in either direction are printed rather than thrown, and the
 * caller always gets back either filled fields or a JSON object.
 */
package com.calnolix.rapoosdk.appstore.business.appstore;

import com.calnolix.rapoosdk.model.ResponseBase;

import org.json.JSONObject;

public class ResponseAppStoreApkRaw extends ResponseBase
{
	public long		 uId;
	public String	 name;
	public String	 pkgName;
	public long		 versionCode;
	public String	 versionName;
	public long		 starNumber;
	public long		 apksize;
	public long		 downloadedTimes;
	public long		 score;
	public String	 apkName;
	public String	 apkUrl;
	public String	 apkIcon;
	public String	 apkIconURL;
	public long		 apkdate;
	public long		 status;
	public String	 author;							//apk创建者
	public String	 updateTip;							//更新log
	public String	 poster;
	public String	 bigIcon;
	public boolean	 isfirst;							//是否首次更新
	public boolean	 isalone;							//	是否独立运行常见于有后台服务的apk
	public boolean	 issecurity;						//是否需要特别密码保护
	public String	 presentation;						//	Apk详细描述
	public String	 imageName;
	public String	 imageUrl;
	public String	 uuid;
	public String	 apkCategoryName;					//产品：游戏
	public long		 apkCategoryId;
	public String	 commentList;						//留言列表

	public ResponseAppStoreApkRaw()
	{
		super(ResponseAppStoreApkRaw.class.getSimpleName());
	}

	/**
	 * Fills fields from JSON object text. A key that is absent or JSON null leaves its field at
	 * the value it already had, so a new object keeps 0, false or null, and a reused one keeps its
	 * old data. Reading stops at the first failure, such as unparsable text or a value like "abc"
	 * under uId that getLong cannot convert. Fields read after that point keep their earlier
	 * values.
	 */
	@Override
	public void fromJson(String content)
	{
		try
		{
			JSONObject jsonObject = new JSONObject(content);

			if (!jsonObject.isNull("uId"))
			{
				uId = jsonObject.getLong("uId");
			}

			if (!jsonObject.isNull("name"))
			{
				name = jsonObject.getString("name");
			}
			if (!jsonObject.isNull("pkgName"))
			{
				pkgName = jsonObject.getString("pkgName");
			}
			if (!jsonObject.isNull("versionCode"))
			{
				versionCode = jsonObject.getLong("versionCode");
			}
			if (!jsonObject.isNull("versionName"))
			{
				versionName = jsonObject.getString("versionName");
			}
			if (!jsonObject.isNull("starNumber"))
			{
				starNumber = jsonObject.getLong("starNumber");
			}
			if (!jsonObject.isNull("apksize"))
			{
				apksize = jsonObject.getLong("apksize");
			}
			if (!jsonObject.isNull("downloadedTimes"))
			{
				downloadedTimes = jsonObject.getLong("downloadedTimes");
			}
			if (!jsonObject.isNull("score"))
			{
				score = jsonObject.getLong("score");
			}
			if (!jsonObject.isNull("apkName"))
			{
				apkName = jsonObject.getString("apkName");
			}
			if (!jsonObject.isNull("apkUrl"))
			{
				apkUrl = jsonObject.getString("apkUrl");
			}
			if (!jsonObject.isNull("apkIcon"))
			{
				apkIcon = jsonObject.getString("apkIcon");
			}
			if (!jsonObject.isNull("apkIconURL"))
			{
				apkIconURL = jsonObject.getString("apkIconURL");
			}
			if (!jsonObject.isNull("apkdate"))
			{
				apkdate = jsonObject.getLong("apkdate");
			}
			if (!jsonObject.isNull("status"))
			{
				status = jsonObject.getLong("status");
			}
			if (!jsonObject.isNull("author"))
			{
				author = jsonObject.getString("author");
			}
			if (!jsonObject.isNull("updateTip"))
			{
				updateTip = jsonObject.getString("updateTip");
			}
			if (!jsonObject.isNull("poster"))
			{
				poster = jsonObject.getString("poster");
			}
			if (!jsonObject.isNull("isfirst"))
			{
				isfirst = jsonObject.getBoolean("isfirst");
			}
			if (!jsonObject.isNull("isalone"))
			{
				isalone = jsonObject.getBoolean("isalone");
			}
			if (!jsonObject.isNull("issecurity"))
			{
				issecurity = jsonObject.getBoolean("issecurity");
			}
			if (!jsonObject.isNull("presentation"))
			{
				presentation = jsonObject.getString("presentation");
			}
			if (!jsonObject.isNull("imageName"))
			{
				imageName = jsonObject.getString("imageName");
			}
			if (!jsonObject.isNull("imageUrl"))
			{
				imageUrl = jsonObject.getString("imageUrl");
			}
			if (!jsonObject.isNull("uuid"))
			{
				uuid = jsonObject.getString("uuid");
			}
			if (!jsonObject.isNull("apkCategoryName"))
			{
				apkCategoryName = jsonObject.getString("apkCategoryName");
			}
			if (!jsonObject.isNull("apkCategoryId"))
			{
				apkCategoryId = jsonObject.getLong("apkCategoryId");
			}
			if (!jsonObject.isNull("commentList"))
			{
				commentList = jsonObject.getString("commentList");
			}
			
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}

		// Runs even after a failed parse, and after the fields above are set, so the base class
		// always sees the raw content last.
		super.fromJson(content);
	}

	/**
	 * Builds on the base class's object so that its keys and these fields share one JSON object.
	 * org.json removes a key when put is given a null value, so a null String field such as
	 * updateTip is left out rather than written as null.
	 */
	@Override
	public JSONObject toJson()
	{
		JSONObject jsonObject = null;
		try
		{
			jsonObject = super.toJson();

			// Numbers and booleans are always written, even when fromJson never saw their key; a
			// reply without uId therefore comes back out as uId 0.
			jsonObject.put("uId", uId);
			jsonObject.put("name", name);
			jsonObject.put("pkgName", pkgName);
			jsonObject.put("versionCode", versionCode);
			jsonObject.put("versionName", versionName);
			jsonObject.put("starNumber", starNumber);
			jsonObject.put("apksize", apksize);
			jsonObject.put("downloadedTimes", downloadedTimes);
			jsonObject.put("score", score);
			jsonObject.put("apkName", apkName);
			jsonObject.put("apkUrl", apkUrl);
			jsonObject.put("apkIcon", apkIcon);
			jsonObject.put("apkIconURL", apkIconURL);
			jsonObject.put("apkdate", apkdate);
			jsonObject.put("status", status);
			jsonObject.put("author", author);
			jsonObject.put("updateTip", updateTip);
			jsonObject.put("poster", poster);
			jsonObject.put("isfirst", isfirst);
			jsonObject.put("isalone", isalone);
			jsonObject.put("issecurity", issecurity);
			jsonObject.put("presentation", presentation);
			jsonObject.put("imageName", imageName);
			jsonObject.put("imageUrl", imageUrl);
			jsonObject.put("uuid", uuid);
			jsonObject.put("apkCategoryName", apkCategoryName);
			jsonObject.put("apkCategoryId", apkCategoryId);
			jsonObject.put("commentList", commentList);
		}
		catch (Exception e)
		{
			e.printStackTrace();

			// On a failure part-way through, the partly filled object is dropped and whatever
			// super.toJson() returns is used instead, so the fields added above are not relied on.
			jsonObject = super.toJson();
		}

		return jsonObject;
	}

}
