/*
 * Holds one app-store application's detail, parsed from JSON and written back as JSON. fromJson
 * first runs the generic UtilsJson pass on the top-level object. It then re-parses the nested
 * "apk" object into this same instance, and after that fills the image and URL lists. toJson
 * writes every field, plus both lists, into a separate object stored under "apk" inside the base
 * class JSON, the same layout fromJson reads back. getAppStoreUrlInfo then picks one entry of the
 * parsed URL list by its type string.
 */
package com.calnolix.rapoosdk.launcher.business.launcher;

import com.calnolix.rapoosdk.model.ResponseBase;
import com.calnolix.rapoosdk.utils.UtilsJson;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONObject;

public class ResponseAppStoreApkDetail extends ResponseBase{

	public long id;// (必须)应用id
	public String name;// (可选)应用软件名
	public String pkgName;// (必须)应用包名
	public String presentation;// (可选)应用软件介绍
	public String apkIconURL;// (可选)
	public ArrayList<String> imageUrl = new ArrayList<String>();// (可选)预览图

	public String apkName;// (必须)安装包名
	public String versionName;// (可选)版本名
	public long versionCode;// (必须)版本号
	public long apksize;// (必须)安装包大小
	public long apkdate;// (可选)安装包编译日期
	public String apkHelp;// (可选)安装包帮助
	public long controller;// (必须)软件控制权限
	public long downloadTimes;// (可选)下载总数
	public String updateTip;// (可选)应用软件更新提示
	public String apkUrl;
	public String author;// (可选)作者
	public long update_date;// (可选)信息更新时间
	public String config;// (可选)应用配置
	public ArrayList<ResponseAppStoreUrlInfo> urls = new ArrayList<ResponseAppStoreUrlInfo>();

	/**
	 * Linear scan that returns the first URL entry whose type equals the argument; a null
	 * argument, an empty list or no match gives null, and entries with a null type never match.
	 */
	public ResponseAppStoreUrlInfo getAppStoreUrlInfo(String type){
		Iterator<ResponseAppStoreUrlInfo> it;
		ResponseAppStoreUrlInfo vui;
		if(type != null){
			it = urls.iterator();
			while(it.hasNext()){
				vui = it.next();
				if(type.equals(vui.type))
					return vui;
			}
		}
		return null;
	}

	public ResponseAppStoreApkDetail(){
		super(ResponseAppStoreApkDetail.class.getSimpleName());
	}

	@Override
	public void fromJson(String jsonStr){
		JSONObject jobj;
		// Any parse failure is printed and swallowed, so fields set before the failure stay as
		// they are and the base class parse below still runs.
		try{
			jobj = new JSONObject(jsonStr);
			// The generic pass on the outer object runs before the nested "apk" pass, so for
			// {"apk":{"id":5}} the value 5 from the nested object is the one left in id.
			UtilsJson.fromJson(this,jobj);

			// 应用详情可能嵌套在 "apk" 字段中
			if(!jobj.isNull("apk"))
				fromJson(jobj.getString("apk"));
			
			// Both lists are replaced, not appended to, so repeated parsing does not duplicate
			// entries. Because this runs after the nested parse, outer-level "imageUrl" or "urls"
			// keys win over nested ones.
			if(!jobj.isNull("imageUrl"))
				imageUrl = UtilsJson.getStringArrayListFromJsonArray(jobj.getString("imageUrl"));

			if(!jobj.isNull("urls"))
				urls = UtilsJson.getArrayListFromJsonArray(ResponseAppStoreUrlInfo.class,jobj.getString("urls"));
			
		}catch(Exception e){
			e.printStackTrace();
		}
		super.fromJson(jsonStr);
	}

	@Override
	public JSONObject toJson(){
		JSONObject jobj = null;
		JSONObject jobjApp;
		// The app fields go into their own object and the base JSON is fetched only afterwards. On
		// any exception the result is the plain base JSON with no "apk" key.
		try{
			jobjApp = new JSONObject();
			UtilsJson.toJson(this,jobjApp);

			jobjApp.put("urls",UtilsJson.getJsonArrayFromJsonBaseArrayList(urls));
			jobjApp.put("imageUrl",UtilsJson.getJsonArrayFromObjectArrayList(imageUrl));

			jobj = super.toJson();
			jobj.put("apk", jobjApp);


		}catch(Exception e){
			e.printStackTrace();
			jobj = super.toJson();
		}
		return jobj;
	}

}
