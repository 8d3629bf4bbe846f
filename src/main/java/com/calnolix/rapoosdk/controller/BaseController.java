/*
 * Base for controllers that keeps the Context they were built with and supplies default results
 * for the three run methods, each a fixed JSON string with code 201. Subclasses override these
 * defaults, and results reach callers of runInNewThread through OnResultListener.
 */
package com.calnolix.rapoosdk.controller;

import android.content.Context;

import com.calnolix.rapoosdk.model.ResponseBase;
import com.calnolix.rapoosdk.model.ResponseString;

/**
 * request controller would use extends baseController interface
 */

public class BaseController {
	Context context;
	public Context getContext() {
		return context;
	}
	public BaseController(Context mContext){
		context=mContext;
	}
	public ResponseBase runInSameThread(){
		ResponseString responseString = new ResponseString();
		responseString.response="{\"code\":\"201\"}";
		return responseString;
	}
	public ResponseBase runInSameThreadWithNoEncode(){
		ResponseString responseString = new ResponseString();
		responseString.response="{\"code\":\"201\"}";
		return responseString;
	}
	public String runInNewThread(OnResultListener listener){
		return "{\"code\":\"201\"}";
	}

	public interface OnResultListener {
		void OnResult(ResponseBase responseBase);
	}
}
