/*
 * Serves as the controller that ControllerMap.getController returns for ResponseVideoManguoTv; it
 * passes the response to the base manager controller and also keeps it in a public field.
 */
package com.calnolix.rapoosdk.video.controller;

import android.content.Context;

import com.calnolix.rapoosdk.controller.BaseManagerController;
import com.calnolix.rapoosdk.model.ResponseBase;

public class ManagerManguoTvController extends BaseManagerController {
	public ResponseBase myResponseBase;
	
	public ManagerManguoTvController(Context context, ResponseBase rsb) {
		super(context, rsb);
		myResponseBase = rsb;
	}

}
