package com.calnolix.rapoosdk.controller;

import android.content.Context;

import com.calnolix.rapoosdk.controller.BaseController.OnResultListener;
import com.calnolix.rapoosdk.model.BaseNetDataRequest;
import com.calnolix.rapoosdk.model.BaseNetDataResponse;
import com.calnolix.rapoosdk.model.ResponseBase;

public abstract class BaseNetStringRequestController {
	protected BaseNetDataRequest baseNetDataRequest;
	protected BaseNetDataResponse baseNetDataResponse;
	/**
	 * @param baseNetDataResponse2
	 * @param baseNetDataRequest2
	 */
	public BaseNetStringRequestController(
			BaseNetDataResponse baseNetDataResponse2,
			BaseNetDataRequest baseNetDataRequest2){
		baseNetDataResponse = baseNetDataResponse2;
		baseNetDataRequest = baseNetDataRequest2;
	}
	/**
	 * invoke this method when you need request server in a new thread
	 * @param listener the operate when get result
	 * @param allContext
	 */
	public abstract void request(OnResultListener listener,Context allContext);
	/**
	 * invoke this method when you need request server in the same thread
	 * @param allContext
	 * @return response
	 */
	public abstract ResponseBase requestInSameThread(Context allContext);
	
}
