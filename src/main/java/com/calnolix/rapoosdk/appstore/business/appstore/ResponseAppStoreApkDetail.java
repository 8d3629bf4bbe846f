/*
 * Holds one app-store entry parsed from a service response and can write itself back out. fromJson
 * fills fields by name through UtilsJson. If an "apk" value is present, it parses that nested
 * object into the same instance, then replaces the imageUrl and urls lists from their arrays.
 * toJson reverses this by writing the fields and lists under "apk" on top of the base response
 * JSON.
 */
package com.calnolix.rapoosdk.appstore.business.appstore;

import com.calnolix.rapoosdk.model.ResponseBase;
import com.calnolix.rapoosdk.utils.UtilsJson;

import java.util.ArrayList;

import org.json.JSONObject;

public class ResponseAppStoreApkDetail extends ResponseBase  { 
	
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
	public long isfirst;
	public String presentation;
	public ArrayList<String> imageUrl = new ArrayList<String>();
	public String apkIconURL;
	public String name;
	public long versionCode;	
	public long update_date;	
	public String apkUrl; 
	public long downloadTimes;
	public long status;
	public String pkgName;
	public String controller;
	public String image_url;
	
	public ArrayList<ResponseAppStoreUrlInfo> urls = new  ArrayList<ResponseAppStoreUrlInfo>();
	
	public ResponseAppStoreApkDetail()
	{
		super(ResponseAppStoreApkDetail.class.getSimpleName());
	}
		
	/**
	 * Returns the first urls entry whose type equals name. It returns null when name is null or
	 * nothing matches; if two entries share a type, the earlier one wins.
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
				// This recursive call reads the nested apk object into this same instance, so its
				// values overwrite any top-level values of the same name. The call also runs
				// super.fromJson on the nested text.
				fromJson(apkJson);
			}
			
			if(!json.isNull("imageUrl")){
				String imageUrlJson = json.getString("imageUrl");
				// A present imageUrl array replaces the whole list; when the key is absent, the
				// previous list is kept, which is empty on a new instance.
				imageUrl = UtilsJson.getStringArrayListFromJsonArray(imageUrlJson);
			}	
			
			if(!json.isNull("urls")){
				String urlsJson = json.getString("urls");
				urls = UtilsJson.getArrayListFromJsonArray(ResponseAppStoreUrlInfo.class, urlsJson);
			}	
			
		} catch (Exception e) {
			e.printStackTrace();
		}
		// This runs after the try block, so the base fields are still parsed from the whole text
		// even when the parsing above throws partway.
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
			// The fields are nested under "apk", matching the shape that fromJson unwraps, so a
			// toJson result can be fed back through fromJson.
			json.put("apk", apkJson);
		}catch (Exception e) 
		{
			e.printStackTrace();
			// On failure, json is replaced by a new super.toJson() result, so the returned object
			// lacks the apk data.
			json = super.toJson();
		}
		
		return json;
	}
}
