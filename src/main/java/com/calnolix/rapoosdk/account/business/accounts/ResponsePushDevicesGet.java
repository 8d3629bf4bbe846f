/*
 * Response that accepts either a bare JSON array of device entries or a JSON object; toJson always
 * produces an object through UtilsJson.
 */
package com.calnolix.rapoosdk.account.business.accounts;

import com.calnolix.rapoosdk.model.ResponseBase;
import com.calnolix.rapoosdk.utils.UtilsJson;
import com.calnolix.rapoosdk.utils.UtilsString;

import java.util.ArrayList;

import org.json.JSONObject;

public class ResponsePushDevicesGet extends ResponseBase {
	/**
	 * Starts empty, so callers get an empty list rather than null when nothing was parsed.
	 */
	public ArrayList<ResponsePushDevicesGetInfo> devicesGetInfos = new ArrayList<>();
	
	public ResponsePushDevicesGet() {
		super("RequestPushDevicesGet");
	}
	
	@Override
	public void fromJson(String jsonModel) {
		
		// A body that UtilsString.guessJsonArray classifies as an array fills devicesGetInfos and
		// skips the base parse. Any other body is mapped onto this object by UtilsJson and then by
		// ResponseBase.
		if (UtilsString.guessJsonArray(jsonModel)) {
			devicesGetInfos = UtilsJson.getArrayListFromJsonArray(ResponsePushDevicesGetInfo.class, jsonModel);
		} else {
			UtilsJson.fromJson(this, jsonModel);
			super.fromJson(jsonModel);
		}
	}
	
	@Override
	public JSONObject toJson() {
		
		JSONObject jsn = super.toJson();
		UtilsJson.toJson(this, jsn);
		return jsn;
	}

}
