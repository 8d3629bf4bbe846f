/*
 * Runs local work through runManaer, which subclasses override to produce a JSON string, and loads
 * that string into a ResponseBase via fromJson, marking it with status 200. Both run methods do
 * the work on the calling thread before returning. runInNewThread then passes the filled response
 * to the listener and returns the base class's default string. toJson and toString serialize the
 * same response.
 */
package com.calnolix.rapoosdk.controller;

import android.content.Context;

import com.calnolix.rapoosdk.model.ResponseBase;
import com.calnolix.rapoosdk.model.ResponseString;

import org.json.JSONObject;

public class BaseManagerController extends BaseController {
	/**
	 * Default holder, kept only when the constructor receives null.
	 */
	ResponseBase responseBase = new ResponseString();
	public BaseManagerController(Context context,ResponseBase responseBase1) {
		super(context);
		if(responseBase1!=null){
			responseBase = responseBase1;
			responseBase.statusCode = 200;
		}
	}

	@Override
	public ResponseBase runInSameThread() {
		// The default runManaer returns "{}", so a subclass that does not override it loads an
		// empty object.
		String string = runManaer();
		if(responseBase!=null){
			//TODO: need check string?
			responseBase.fromJson(string);
			responseBase.statusCode = 200;
		}
		return responseBase;
	}
	
	@Override
	public String runInNewThread(OnResultListener listener){
		String string = runManaer();
		if(responseBase!=null){
			responseBase.fromJson(string);
			responseBase.statusCode = 200;
		}
		if(listener!=null){
			listener.OnResult(responseBase);
		}
		return super.runInNewThread(listener);
	}
	
	/**
	 * Status is forced to 200 before serializing, and any exception while building the object
	 * yields an empty JSON object instead.
	 */
	public JSONObject toJson(){
		try {
			JSONObject json = new JSONObject();
			if(responseBase!=null){
				responseBase.statusCode=200;
				
				json.put("statusCode", responseBase.statusCode);
				json.put("controller", responseBase.controller);
				json.put("data", responseBase);
			}
			return json;
			}catch (Exception e) {
				e.printStackTrace();
				return new JSONObject();
			}
		
	}
	@Override
	public String toString(){
		return toJson().toString();
	}
	

	public String runManaer(){
		return new JSONObject().toString();
	}
	
}
