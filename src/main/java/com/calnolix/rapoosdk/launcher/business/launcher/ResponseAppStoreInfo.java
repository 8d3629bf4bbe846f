/*
 * Holds one app-store promotion entry: id, name, type, position, top flag, image, package name,
 * update time and a list of typed URL entries. fromJson copies each key only when it is present
 * and non-null, so missing keys leave earlier values. It replaces the URL list, then hands the
 * same string to the base class. toJson adds the same keys to the base JSON, and
 * getAppStoreUrlInfo picks one URL entry by its type.
 */
package com.calnolix.rapoosdk.launcher.business.launcher;

import com.calnolix.rapoosdk.model.ResponseBase;
import com.calnolix.rapoosdk.utils.UtilsJson;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONObject;

public class ResponseAppStoreInfo extends ResponseBase{

	public static final String TYPE_PROMOTION_SPECIAL = "special";
	public static final String TYPE_PROMOTION_AD = "ad";

	public long id;
	public String name;
	public String type;
	public String position;
	public long top;
	public String image;
	public String pkgName;
	public long update_date;
	// 应用商店地址信息列表
	public ArrayList<ResponseAppStoreUrlInfo> urls = new ArrayList<ResponseAppStoreUrlInfo>();

	public ResponseAppStoreInfo(){
		super(ResponseAppStoreInfo.class.getSimpleName());
	}

	/**
	 * Returns the first URL entry whose type equals the argument; a null argument or no match
	 * gives null.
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

	@Override
	public void fromJson(String jsonStr){
		JSONObject jobj;
		// Keys are read one at a time, so a failure on one key (for example a non-numeric "top")
		// skips every key after it. The exception is only printed.
		try{
			jobj = new JSONObject(jsonStr);
			if(!jobj.isNull("id"))
				id = jobj.getLong("id");
			if(!jobj.isNull("name"))
				name = jobj.getString("name");
			if(!jobj.isNull("type"))
				type = jobj.getString("type");
			if(!jobj.isNull("position"))
				position = jobj.getString("position");
			if(!jobj.isNull("top"))
				top = jobj.getLong("top");
			if(!jobj.isNull("image"))
				image = jobj.getString("image");
			if(!jobj.isNull("update_date"))
				update_date = jobj.getLong("update_date");
			if(!jobj.isNull("pkgName"))
				pkgName = jobj.getString("pkgName");
			// Replaces the list rather than appending, so parsing the same object twice does not
			// duplicate entries.
			if(!jobj.isNull("urls")){
				urls = UtilsJson.getArrayListFromJsonArray(ResponseAppStoreUrlInfo.class,
						jobj.getString("urls"));
			}
		}catch(Exception e){
			e.printStackTrace();
		}
		super.fromJson(jsonStr);
	}

	@Override
	public JSONObject toJson(){
		JSONObject jobj = null;
		// org.json removes a key when it is put with a null value, so null string fields are left
		// out of the output rather than written as null.
		try{
			jobj = super.toJson();
			jobj.put("id",id);
			jobj.put("name",name);
			jobj.put("type",type);
			jobj.put("position",position);
			jobj.put("top",top);
			jobj.put("image",image);
			jobj.put("update_date",update_date);
			jobj.put("pkgName",pkgName);
			jobj.put("urls",UtilsJson.getJsonArrayFromJsonBaseArrayList(urls));
		}catch(Exception e){
			e.printStackTrace();
			jobj = super.toJson();
		}
		return jobj;
	}

}
