/*
 * Holds a store description: id, name, update time and a list of typed ResponseRauiUrlInfo
 * records. fromJson reads scalar keys when present and non-null. It appends one URL record per
 * element of the "urls" array, then runs the base parse. getRauiUrlInfo finds a record by type,
 * and toJson writes the fields and the list onto the base JSON.
 */
package com.calnolix.rapoosdk.launcher.business.launcher;

import com.calnolix.rapoosdk.model.ResponseBase;
import com.calnolix.rapoosdk.utils.UtilsJson;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

public class ResponseRauiInfo extends ResponseBase{

	public long id;
	public String name;
	public long update_date;
	public ArrayList<ResponseRauiUrlInfo> urls = new ArrayList<ResponseRauiUrlInfo>();

	public ResponseRauiInfo(){
		super("VideoInfo");
	}
	
	/**
	 * Returns the first record whose type equals the argument, so with duplicate types the earlier
	 * record wins. A null argument or no match gives null.
	 */
	public ResponseRauiUrlInfo getRauiUrlInfo(String type){
		Iterator<ResponseRauiUrlInfo> it;
		ResponseRauiUrlInfo vui;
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
		JSONArray jobjArray;
		ResponseRauiUrlInfo respVideoUrlInfo;
		try{	
			jobj = new JSONObject(jsonStr);
			if(!jobj.isNull("id"))
				id = jobj.getLong("id");
			if(!jobj.isNull("name"))
				name = jobj.getString("name");
			if(!jobj.isNull("update_date"))
				update_date = jobj.getLong("update_date");
			// A non-array "urls" value yields null from optJSONArray and is skipped.
			if(!jobj.isNull("urls")){
				jobjArray = jobj.optJSONArray("urls");
				if(jobjArray != null){
					// Appends to the current list, so reparsing the same instance adds the records
					// again. A failing element ends the loop and keeps earlier records.
					for(int i = 0 ; i < jobjArray.length() ; i++){
						respVideoUrlInfo = new ResponseRauiUrlInfo();
						respVideoUrlInfo.fromJson(jobjArray.getString(i));
						urls.add(respVideoUrlInfo);
					}
				}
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
			jobj.put("id",id);	
			jobj.put("name",name);
			jobj.put("update_date",update_date);
			jobj.put("urls",UtilsJson.getJsonArrayFromJsonBaseArrayList(urls));
		}catch(Exception e){
			// The fallback returns only the base JSON, without id, name or urls.
			e.printStackTrace();
			jobj = super.toJson();
		}
		return jobj;
	}
}
