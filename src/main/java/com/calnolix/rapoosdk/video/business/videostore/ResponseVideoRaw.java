/*
 * Maps a flat JSON object onto public string, long and boolean fields, and maps those fields back
 * again. fromJson sets each field only when its key exists and is not JSON null, and then passes
 * the raw string to the base class. toJson starts from the base class's object and writes every
 * field under the same key it is read from, so output fed back into fromJson restores the same
 * values.
 */
package com.calnolix.rapoosdk.video.business.videostore;

import com.calnolix.rapoosdk.model.ResponseBase;

import org.json.JSONObject;

//视频信息
public class ResponseVideoRaw extends ResponseBase {
	public long uId; 
	public String name;
	public String pkgName; 
	public long versionCode;  
	public String versionName; 
	public long starNumber; 
	public long apksize; 
	public long downloadedTimes; 
	public long score; 
	public String apkName; 
	public String apkUrl; 
	public String apkIcon; 
	public String apkIconURL; 
	public long apkdate;  
	public long status;  
	public String author; 
	public String updateTip; 
	public String poster; 
	public boolean isfirst; 
	public boolean isalone; 
	public boolean issecurity; 
	public String presentation; 
	public String imageName; 
	public String imageUrl; 
	public String uuid; 
	public String apkCategoryName; 
	public long apkCategoryId; 
	public String commentList; 
	
	public ResponseVideoRaw() {
		super("VideoRaw");
	}
	
	@Override
	public void fromJson(String json) {
		try {
			JSONObject jsonObject = new JSONObject(json);
			// org.json's isNull is true both for an absent key and for an explicit null. In either
			// case the field keeps its current value, which is the Java default on a fresh object,
			// so a partial payload updates only the keys it contains.
			if (!jsonObject.isNull("uId"))
				uId = jsonObject.getLong("uId");
			// All the reads share one try block, so the first value that cannot be converted stops
			// the rest. For example, if "starNumber" holds "abc", getLong throws, and every field
			// read after it, from apksize down to commentList, keeps its old value.
			if (!jsonObject.isNull("name"))
				name = jsonObject.getString("name");
			if (!jsonObject.isNull("pkgName"))
				pkgName = jsonObject.getString("pkgName");
			if (!jsonObject.isNull("versionCode"))
				versionCode = jsonObject.getLong("versionCode");
			if (!jsonObject.isNull("versionName"))
				versionName = jsonObject.getString("versionName");
			if (!jsonObject.isNull("starNumber"))
				starNumber = jsonObject.getLong("starNumber");
			if (!jsonObject.isNull("apksize"))
				apksize = jsonObject.getLong("apksize");
			if (!jsonObject.isNull("downloadedTimes"))
				downloadedTimes = jsonObject.getLong("downloadedTimes");
			if (!jsonObject.isNull("score"))
				score = jsonObject.getLong("score");
			if (!jsonObject.isNull("apkName"))
				apkName = jsonObject.getString("apkName");
			if (!jsonObject.isNull("apkUrl"))
				apkUrl = jsonObject.getString("apkUrl");
			if (!jsonObject.isNull("apkIcon"))
				apkIcon = jsonObject.getString("apkIcon");
			if (!jsonObject.isNull("apkIconURL"))
				apkIconURL = jsonObject.getString("apkIconURL");
			if (!jsonObject.isNull("apkdate"))
				apkdate = jsonObject.getLong("apkdate");
			if (!jsonObject.isNull("status"))
				status = jsonObject.getLong("status");
			if (!jsonObject.isNull("author"))
				author = jsonObject.getString("author");
			if (!jsonObject.isNull("updateTip"))
				updateTip = jsonObject.getString("updateTip");
			if (!jsonObject.isNull("poster"))
				poster = jsonObject.getString("poster");
			// getBoolean accepts a JSON boolean or the strings "true" and "false" in any case. Any
			// other value throws and ends parsing here.
			if (!jsonObject.isNull("isfirst"))
				isfirst = jsonObject.getBoolean("isfirst");
			if (!jsonObject.isNull("isalone"))
				isalone = jsonObject.getBoolean("isalone");
			if (!jsonObject.isNull("issecurity"))
				issecurity = jsonObject.getBoolean("issecurity");
			if (!jsonObject.isNull("presentation"))
				presentation = jsonObject.getString("presentation");
			if (!jsonObject.isNull("imageName"))
				imageName = jsonObject.getString("imageName");
			if (!jsonObject.isNull("imageUrl"))
				imageUrl = jsonObject.getString("imageUrl");
			if (!jsonObject.isNull("uuid"))
				uuid = jsonObject.getString("uuid");
			if (!jsonObject.isNull("apkCategoryName"))
				apkCategoryName = jsonObject.getString("apkCategoryName");
			if (!jsonObject.isNull("apkCategoryId"))
				apkCategoryId = jsonObject.getLong("apkCategoryId");
			if (!jsonObject.isNull("commentList"))
				commentList = jsonObject.getString("commentList");
		} catch (Exception e) {
			e.printStackTrace();
		}
		// The base class is called after the field reads and outside the try block, so it runs
		// whether or not they succeed.
		super.fromJson(json);
	}
	
	@Override
	public JSONObject toJson() {
		JSONObject jsonObject = null;
		try {
			// The base object is built first, so any base key that shares a name with a field
			// written below is overwritten by that field's value.
			jsonObject = super.toJson();
			jsonObject.put("uId", uId);
			// org.json's put removes the key when the value is null, so a null string field is
			// left out of the output rather than written as JSON null.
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

		} catch (Exception e) {
			e.printStackTrace();
			// If any put throws, all field values are dropped and only the base-class JSON is
			// returned.
			jsonObject = super.toJson();
		}

		return jsonObject;
	}
}
