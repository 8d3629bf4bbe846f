/*
 * Holds an app-store entry looked up by package name, including a type field, and can write itself
 * back out. fromJson fills fields by name through UtilsJson and recurses into a nested "apk"
 * object if present. It then rebuilds imageUrl and urls from their arrays. toJson writes
 * everything under "apk" on top of the base response JSON.
 */
package com.calnolix.rapoosdk.appstore.business.appstore;

import com.calnolix.rapoosdk.model.ResponseBase;
import com.calnolix.rapoosdk.utils.UtilsJson;

import java.util.ArrayList;

import org.json.JSONObject;

public class ResponseAppStoreApkDetailByPackage extends ResponseBase  { 
	
	public String type; 
	public long apksize;
	public long id;
	public String apkHelp;
	public long apkdate;
	public String apkName;
	public String updateTip;
	public String bigIcon;
	public String versionName;
	public String author;
	public String config;
	public String presentation;
	public ArrayList<String> imageUrl = new ArrayList<String>();
	public String apkIconURL;
	public String name;
	public long versionCode;	
	public long update_date;	
	public String apkUrl; 
	public long downloadTimes;
	public String pkgName;
	public String controller;
	
	public ArrayList<ResponseAppStoreUrlInfo> urls = new  ArrayList<ResponseAppStoreUrlInfo>();

	public ResponseAppStoreApkDetailByPackage()
	{
		super(ResponseAppStoreApkDetailByPackage.class.getSimpleName());
	}
	
	/**
	 * Returns the first urls entry whose type equals name, or null when name is null or no entry
	 * matches.
	 */
	public ResponseAppStoreUrlInfo getAppStoreUrlInfo(String name)
	{
		if(name != null)
		{
			for(ResponseAppStoreUrlInfo urlInfo : urls)
			{
				if(name.equals(urlInfo.type))
					return urlInfo;
			}
		}
		
		return null;
	}
	
	@Override
	public void fromJson(String jsonStr) {	
		try {
			JSONObject json = new JSONObject(jsonStr);
			
			UtilsJson.fromJson(this, json);
			
			if(!json.isNull("apk")){
				String apkJson = json.getString("apk");
				// Parses the nested apk text into this same instance, overwriting same-named
				// top-level values; the call also runs super.fromJson on that nested text.
				fromJson(apkJson);
			}
			
			if(!json.isNull("imageUrl")){
				String imageUrlJson = json.getString("imageUrl");
				imageUrl = UtilsJson.getStringArrayListFromJsonArray(imageUrlJson);
			}	
			
			if(!json.isNull("urls")){
				String urlsJson = json.getString("urls");
				// When urls is present, the list is rebuilt as ResponseAppStoreUrlInfo objects and
				// fully replaces the old list; when it is absent, the old list stays.
				urls = UtilsJson.getArrayListFromJsonArray(ResponseAppStoreUrlInfo.class, urlsJson);
			}	
			
		} catch (Exception e) {
			e.printStackTrace();
		}
		// This runs even if the parsing above throws, so the base fields are still read from the
		// full text.
		super.fromJson(jsonStr);
	}
	
	@Override
	public JSONObject toJson() {
		JSONObject json = null;
		try {
			JSONObject apkJson = new JSONObject();
			UtilsJson.toJson(this, apkJson);
			
			apkJson.put("urls", UtilsJson.getJsonArrayFromJsonBaseArrayList(urls));	
			apkJson.put("imageUrl", UtilsJson.getJsonArrayFromObjectArrayList(imageUrl));				
					
			json = super.toJson();
			// Writing under "apk" keeps the output in the nested form that fromJson reads back.
			json.put("apk", apkJson);
		}catch (Exception e) 
		{
			e.printStackTrace();
			// If any put throws, json is replaced by a new super.toJson() result, so the apk data
			// is missing from what is returned.
			json = super.toJson();
		}
		
		return json;
	}
}
