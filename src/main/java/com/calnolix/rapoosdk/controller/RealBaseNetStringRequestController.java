/*
 * Runs a network request synchronously through HttpHelper. requestInSameThread needs both the
 * request and the response object; it executes the exchange, calls finalizeTasks and returns the
 * response's responseBase. A null return, when either object is missing, makes BaseNetController
 * fall back to its fixed default response.
 */
package com.calnolix.rapoosdk.controller;

import android.content.Context;

import com.calnolix.rapoosdk.controller.BaseController.OnResultListener;
import com.calnolix.rapoosdk.model.BaseNetDataRequest;
import com.calnolix.rapoosdk.model.BaseNetDataResponse;
import com.calnolix.rapoosdk.model.ResponseBase;

public class RealBaseNetStringRequestController extends
		BaseNetStringRequestController {

	public RealBaseNetStringRequestController(BaseNetDataResponse response,BaseNetDataRequest request) {
		super(response,request);
	}

	@Override
	public void request(OnResultListener listener, Context context) {
		if(baseNetDataRequest==null||baseNetDataResponse==null){
			return;
		}
		
	}

	@Override
	public ResponseBase requestInSameThread(Context context) {
		if(baseNetDataRequest!=null&&baseNetDataResponse!=null){
			runNetRequest();
			// finalizeTasks runs only after realNetConnect has parsed the status and body, and
			// before responseBase is read.
			baseNetDataResponse.finalizeTasks();
			return baseNetDataResponse.responseBase;
		}
		return null;
	}
	private void runNetRequest(){
		// Each request builds a new HttpHelper and so a new connection manager, so pooled
		// connections are not shared across calls.
		new HttpHelper().realNetConnect(baseNetDataRequest, baseNetDataResponse);
	}

}
