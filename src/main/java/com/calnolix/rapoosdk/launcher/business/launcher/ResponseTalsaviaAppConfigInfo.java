/*
 * Holds one configuration item (name, numeric type, value) parsed from JSON and written back under
 * the same keys on top of the base class JSON.
 */
package com.calnolix.rapoosdk.launcher.business.launcher;

import com.calnolix.rapoosdk.model.ResponseBase;

import org.json.JSONObject;

public class ResponseTalsaviaAppConfigInfo extends ResponseBase{

	public String name;		// 配置项名称
	/**
	 * Read with getLong, so a non-numeric "type" throws, which leaves "value" unread.
	 */
	public long type;
	public String value;	// 配置项值

	public ResponseTalsaviaAppConfigInfo(){
		super(ResponseTalsaviaAppConfigInfo.class.getSimpleName());
	}

	@Override
	public void fromJson(String jsonStr){
		JSONObject jobj;
		try{
			// The exception is only printed, and the base parse runs regardless.
			jobj = new JSONObject(jsonStr);
			if(!jobj.isNull("name"))
				name = jobj.getString("name");
			if(!jobj.isNull("type"))
				type = jobj.getLong("type");
			if(!jobj.isNull("value"))
				value = jobj.getString("value");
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
			jobj.put("name",name);
			jobj.put("type",type);
			jobj.put("value",value);
		}catch(Exception e){
            e.printStackTrace();
			jobj = super.toJson();
		}
		return jobj;
	}
}
