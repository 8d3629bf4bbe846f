/*
 * Forwards controller calls to a BaseNetStringRequestController, passing along the stored Context.
 * runInSameThread returns that controller's response, or the base class's fixed default when there
 * is no request controller or it returns null. runInNewThread hands the listener over and always
 * returns the base default string.
 */
package com.calnolix.rapoosdk.controller;

import android.content.Context;

import com.calnolix.rapoosdk.model.ResponseBase;

public class BaseNetController extends BaseController {

	BaseNetStringRequestController requestController;
	public BaseNetController(Context context,BaseNetStringRequestController requestController1) {
		super(context);
		requestController = requestController1;
	}
	@Override
	public String runInNewThread(OnResultListener listener){
		if(requestController!=null){
			requestController.request(listener, getContext());
		}
		return super.runInNewThread(listener);
	}
	@Override
	public ResponseBase runInSameThread(){
		if(requestController!=null){
			ResponseBase response = requestController.requestInSameThread(getContext());
			if(response!=null){
				return response;
			}else{
				return  super.runInSameThread();
			}
		}
		return super.runInSameThread();
	}
}
