/*
 * POSTs this request's public fields as JSON to the coupon service. UtilsJson.toJson copies the
 * fields into the base body, and the access token is then removed so it travels only in the
 * Authorization header.
 */
package com.calnolix.rapoosdk.account.business.accounts;

import com.calnolix.rapoosdk.model.RequestBaseWithJ;
import com.calnolix.rapoosdk.model.constants.ConstantResources;
import com.calnolix.rapoosdk.utils.UtilsJson;

import java.util.HashMap;

import org.json.JSONObject;

public class RequestAccountCoupon extends RequestBaseWithJ {
	public RequestAccountCoupon() {
		super("RequestAccountCoupon");
	}

	public String accessToken;
	public String uuid;
	public String coupontype;
	
	@Override
	protected JSONObject getDataJsonObject() {
		JSONObject jsonObject = super.getDataJsonObject();
		UtilsJson.toJson(this, jsonObject);
		// Without this removal, the token would also appear in the body.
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
		return "POST";
	}
}
