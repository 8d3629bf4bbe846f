/*
 * Holds a list of application configuration items with total, result count and update time.
 * fromJson reads the scalar keys when present and non-null and converts the "configs" array into
 * ResponseTalsaviaAppConfigInfo items. It then passes the string to the base class. toJson writes
 * the same keys onto the base JSON.
 */
package com.calnolix.rapoosdk.launcher.business.launcher;

import com.calnolix.rapoosdk.model.ResponseBase;
import com.calnolix.rapoosdk.utils.UtilsJson;

import java.util.ArrayList;

import org.json.JSONObject;

public class ResponseTalsaviaAppConfig extends ResponseBase{

	public long total;
	public long result;
	public long update_date;
	public ArrayList<ResponseTalsaviaAppConfigInfo> configs = new ArrayList<ResponseTalsaviaAppConfigInfo>();	// 初始化为空

	public ResponseTalsaviaAppConfig(){
		super("Ratv_Talsavia_AppConfig");
	}

	@Override
	public void fromJson(String jsonStr){
		JSONObject jobj;
		// Parse errors are printed and swallowed, so the object keeps its earlier values.
		try{
			jobj = new JSONObject(jsonStr);
			if(!jobj.isNull("total"))
				total = jobj.getLong("total");
			if(!jobj.isNull("result"))
				result = jobj.getLong("result");
			if(!jobj.isNull("update_date"))
				update_date = jobj.getLong("update_date");
			// Replaces the list, so an absent "configs" key leaves the previous list, empty on a
			// new object.
			if(!jobj.isNull("configs")){
				configs = UtilsJson.getArrayListFromJsonArray(ResponseTalsaviaAppConfigInfo.class,jobj.getString("configs"));
			}
		}catch(Exception e){
			e.printStackTrace();
		}
		super.fromJson(jsonStr);
	}

	@Override
	public JSONObject toJson(){
		JSONObject jobj = null;
		try{
			jobj = super.toJson();
			jobj.put("total",total);
			jobj.put("result",result);
			jobj.put("update_date",update_date);
			jobj.put("configs",UtilsJson.getJsonArrayFromJsonBaseArrayList(configs));
		}catch(Exception e){
			// On an exception, the returned base JSON lacks all config data.
			e.printStackTrace();
			jobj = super.toJson();
		}
		return jobj;
	}

}
