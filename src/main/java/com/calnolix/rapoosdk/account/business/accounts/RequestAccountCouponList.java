/*
 * Same fields and coupon URL as the coupon POST, but sent as a GET. The access token is removed
 * from the JSON body and goes only in the Authorization header.
 */
package com.calnolix.rapoosdk.account.business.accounts;

import com.calnolix.rapoosdk.model.RequestBaseWithJ;
import com.calnolix.rapoosdk.model.constants.ConstantResources;
import com.calnolix.rapoosdk.utils.UtilsJson;

import java.util.HashMap;

import org.json.JSONObject;

public class RequestAccountCouponList extends RequestBaseWithJ {
	public RequestAccountCouponList() {
		super("RequestAccountCouponList");
	}

	public String accessToken;
	
	@Override
	protected JSONObject getDataJsonObject() {
		JSONObject jsonObject = super.getDataJsonObject();
		UtilsJson.toJson(this, jsonObject);
		jsonObject.remove("accessToken");
		return jsonObject;
	}

	@Override
	protected HashMap<String, String> getHeaders() {
		HashMap<String, String> headers = super.getHeaders();
		headers.put("Authorization", accessToken);
		return headers;
	}

	@Override
	protected String getUrl() {
		return ConstantResources.RATV_SERVICE_COUPON;
	}
	
	@Override
	protected String getAction() {
		return "GET";
	}
}
