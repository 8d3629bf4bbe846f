/*
 * Builds the anonymous-login POST, sending only the package name, the device resource and the
 * MAC-based identifier read from the context, with no credentials. The URL gets the same switch to
 * HTTPS and port remapping as the regular login.
 */
package com.calnolix.rapoosdk.account.business.accounts;

import android.content.Context;

import com.calnolix.rapoosdk.model.RequestBaseWithJ;
import com.calnolix.rapoosdk.model.constants.ConstantResources;
import com.calnolix.rapoosdk.utils.UtilsDevice;
import com.calnolix.rapoosdk.utils.UtilsString;

import org.json.JSONObject;

public class RequestAccountLoginAnomymous extends RequestBaseWithJ {
	public RequestAccountLoginAnomymous(Context context) {
		super("RequestAccountLoginAnomymous");
		// With a null context all three fields stay null and are dropped from the body.
		if (context != null) {
			packageName = context.getPackageName();
			resource = UtilsDevice.getDeviceResourceForTalsavia(context);
			identifier = UtilsDevice.getDeviceMacAddress(context);
		}
	}

	public String accountKey;

	public String getAccountKey() {
		return this.accountKey;
	}

	public void setAccountKey(String accountKey) {
		this.accountKey = accountKey;
	}

	public String packageName;
	public String resource;
	public String identifier;

	@Override
	protected String getUrl() {
		return ConstantResources.RATV_SERVICE_ACCOUNT_LOGIN_ANONYMOUS.replace("http://", "https://").replace(":8080", ":18443").replace(":8084", ":18446");
	}

	@Override
	protected String getAction() {
		return "POST";
	}

	@Override
	protected JSONObject getDataJsonObject() {
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("packageName", packageName);
			jsonObject.put("resource", resource);
			// The identifier goes through the same base64ReplacePlus step as in the regular login.
			jsonObject.put("identifier", UtilsString.base64ReplacePlus(identifier));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return jsonObject;
	}

	@Deprecated
	@Override
	protected JSONObject getExtraJsonObject() {
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("accountKey", accountKey);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return jsonObject;
	}

}
