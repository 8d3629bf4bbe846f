/*
 * Holds a login reply: a token and a nested store description. fromJson reads "token" and, when
 * "store" is present and non-null, fills the existing store object from that nested JSON. It then
 * calls the base parse. toJson adds both values to the base JSON.
 */
package com.calnolix.rapoosdk.launcher.business.launcher;

import com.calnolix.rapoosdk.model.ResponseBase;

import org.json.JSONObject;

public class ResponseRauiLogin extends ResponseBase{

	public String token;		// 登录后获得的token
	/**
	 * Created up front so it is never null. Because its URL list appends on each parse, parsing
	 * again into the same instance adds more records.
	 */
	public ResponseRauiInfo store = new ResponseRauiInfo();

	public ResponseRauiLogin(){
		super("RauiLogin");
	}

	@Override
	public void fromJson(String jsonStr){
		JSONObject jobj;
		try{
			// The exception is printed, and the base parse still runs on the same string.
			jobj = new JSONObject(jsonStr);
			if(!jobj.isNull("token"))
				token = jobj.getString("token");
			if(!jobj.isNull("store"))
				store.fromJson(jobj.getString("store"));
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
			jobj.put("token",token);
			jobj.put("store",store);
		}catch(Exception e){
            e.printStackTrace();
			jobj = super.toJson();
		}
		return jobj;
	}
}
