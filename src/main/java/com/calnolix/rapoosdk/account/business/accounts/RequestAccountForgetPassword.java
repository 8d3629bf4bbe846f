package com.calnolix.rapoosdk.account.business.accounts;

import com.calnolix.rapoosdk.model.RequestBaseWithJ;
import com.calnolix.rapoosdk.model.constants.ConstantResources;

import org.json.JSONObject;

/**
 * Asks the server to mail a password reset to the given address. Mapped as
 * "RequestAccountGetPassword"; the reply is plain text.
 */
public class RequestAccountForgetPassword extends RequestBaseWithJ {
	public String email;

	public RequestAccountForgetPassword() {
		super("RequestAccountGetPassword");
	}

	@Override
	protected String getUrl() {
		return ConstantResources.RATV_SERVICE_FORGET_PASSWORD_ACCOUNTS;
	}

	@Override
	protected String getAction() {
		return "POST";
	}

	@Override
	protected JSONObject getDataJsonObject() {
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("email", email);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return jsonObject;
	}
}
