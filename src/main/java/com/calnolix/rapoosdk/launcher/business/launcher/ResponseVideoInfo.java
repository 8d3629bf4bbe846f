/*
 * Holds one video entry: id, name, type, single url, image, position, update time and a list of
 * typed ResponseVideoUrlInfo records. fromJson reads each scalar key when present and non-null. It
 * appends one URL record per "urls" element, then runs the base parse. getVideoUrlInfo picks a
 * record by type, and toJson writes every field and the list onto the base JSON.
 */
package com.calnolix.rapoosdk.launcher.business.launcher;

import com.calnolix.rapoosdk.model.ResponseBase;
import com.calnolix.rapoosdk.utils.UtilsJson;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

public class ResponseVideoInfo extends ResponseBase{
	public static final String TYPE_PROMOTION_SPECIAL = "special";
	public static final String TYPE_PROMOTION_AD = "ad";

	public long id;
	public String name;
	public String type;
	public String url;
	public String image;
	public String position;
	public long update_date;
	public ArrayList<ResponseVideoUrlInfo> urls = new ArrayList<ResponseVideoUrlInfo>();

	public ResponseVideoInfo(){
		super("VideoInfo");
	}

	/**
	 * Returns the first record whose type equals the argument; a null argument, an empty list or
	 * no match gives null.
	 */
	public ResponseVideoUrlInfo getVideoUrlInfo(String type){
		Iterator<ResponseVideoUrlInfo> it;
		ResponseVideoUrlInfo vui;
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
		ResponseVideoUrlInfo respVideoUrlInfo;
		try{

			jobj = new JSONObject(jsonStr);
			if(!jobj.isNull("id"))
				id = jobj.getLong("id");
			if(!jobj.isNull("name"))
				name = jobj.getString("name");
			if(!jobj.isNull("type"))
				type = jobj.getString("type");
			if(!jobj.isNull("image"))
				image = jobj.getString("image");
			if(!jobj.isNull("position"))
				position = jobj.getString("position");
			if(!jobj.isNull("url"))
				url = jobj.getString("url");
			if(!jobj.isNull("update_date"))
				update_date = jobj.getLong("update_date");
			// Non-array values are skipped because optJSONArray returns null for them.
			if(!jobj.isNull("urls")){
				jobjArray = jobj.optJSONArray("urls");
				if(jobjArray != null){
					// Records are appended, so reparsing an instance duplicates them. An element
					// that throws stops the loop with the earlier records kept.
					for(int i = 0 ; i < jobjArray.length() ; i++){
						respVideoUrlInfo = new ResponseVideoUrlInfo();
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
			jobj.put("type",type);
			jobj.put("image",image);
			jobj.put("position",position);
			jobj.put("update_date",update_date);
			jobj.put("url",url);
			jobj.put("urls",UtilsJson.getJsonArrayFromJsonBaseArrayList(urls));
		}catch(Exception e){
			jobj = super.toJson();
		}
		return jobj;
	}

}
