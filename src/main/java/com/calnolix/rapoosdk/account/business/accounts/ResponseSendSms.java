/*
 * Response to an SMS send, holding the phone number, a string verification code and three
 * timestamps: expiry, creation and modification. fromJson copies each key only when it is present
 * and not JSON null, so absent keys keep their previous values, and then lets ResponseBase read
 * its fields. toJson writes all five fields after the base ones.
 */
package com.calnolix.rapoosdk.account.business.accounts;

import com.calnolix.rapoosdk.model.ResponseBase;

import org.json.JSONObject;

public class ResponseSendSms extends ResponseBase {
	public String phone;
	public String verifyCode;
	public long expiredDate;
	public long createdDate;
	public long modifiedDate;

	public ResponseSendSms() {
		super("ResponseSendSms");
	}

	@Override
	public void fromJson(String jsonModel) {

		// A malformed body, or a value of the wrong type, stops copying at that key; fields read
		// before it keep their new values.
		try {
			JSONObject jsn = new JSONObject(jsonModel);
			if (!jsn.isNull("phone")) {
				phone = jsn.getString("phone");
			}
			if (!jsn.isNull("verifyCode")) {
				verifyCode = jsn.getString("verifyCode");
			}
			if (!jsn.isNull("expiredDate")) {
				expiredDate = jsn.getLong("expiredDate");
			}
			if (!jsn.isNull("createdDate")) {
				createdDate = jsn.getLong("createdDate");
			}
			if (!jsn.isNull("modifiedDate")) {
				modifiedDate = jsn.getLong("modifiedDate");
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		super.fromJson(jsonModel);
	}

	@Override
	public JSONObject toJson() {

		JSONObject jsn;
		try {
			jsn = super.toJson();
			jsn.put("phone", phone);
			jsn.put("verifyCode", verifyCode);
			jsn.put("expiredDate", expiredDate);
			jsn.put("createdDate", createdDate);
			jsn.put("modifiedDate", modifiedDate);
		} catch (Exception e) {
			e.printStackTrace();
			// Any failure while adding the fields returns a base-only object, dropping all five
			// fields.
			jsn = super.toJson();
		}
		return jsn;
	}
}
