/*
 * Builds the login POST. The constructor fills the package name, a device resource and a MAC-based
 * identifier from the context. getDataJsonObject sorts the user string into email, phone or
 * accountId by format. It sends the password as an MD5 hash and passes the identifier through
 * base64ReplacePlus. The URL is switched to HTTPS with its ports remapped.
 */
package com.calnolix.rapoosdk.account.business.accounts;

import android.content.Context;

import com.calnolix.rapoosdk.model.RequestBaseWithJ;
import com.calnolix.rapoosdk.model.constants.ConstantResources;
import com.calnolix.rapoosdk.utils.UtilsDevice;
import com.calnolix.rapoosdk.utils.UtilsString;

import org.json.JSONObject;

public class RequestAccountLogin extends RequestBaseWithJ {
	public RequestAccountLogin(Context context) {
		super("RequestAccountLogin");
		// With a null context these fields stay null and, since null values are dropped, are left
		// out of the body.
		if (context != null) {
			packageName = context.getPackageName();
			resource = UtilsDevice.getDeviceResourceForTalsavia(context);
			identifier = UtilsDevice.getDeviceMacAddress(context);
		}
	}

	public String accountKey;

	public String accountId;
	public String email;
	public String phone;

	public String user;

	public String getUser() {
		return user;
	}

	public void setUser(String user) {
		this.user = user;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getAccountKey() {
		return this.accountKey;
	}

	public void setAccountKey(String accountKey) {
		this.accountKey = accountKey;
	}
	
	public String password;
	public String packageName;
	public String resource;
	public String identifier;

	@Override
	protected String getUrl() {
		return ConstantResources.RATV_SERVICE_ACCOUNT_LOGIN.replace("http://", "https://").replace(":8080", ":18443").replace(":8084", ":18446");
	}

	@Override
	protected String getAction() {
		return "POST";
	}

	@Override
	protected JSONObject getDataJsonObject() {
		// Email is tested before phone, and anything else becomes accountId. Fields from an
		// earlier call are not cleared, so a second call with a different kind of user can send
		// both values.
		if (user != null) {
			if (UtilsString.checkEmailFormat(user)) {
				email = user;
			} else if (UtilsString.checkPhoneNOFormat(user)) {
				phone = user;
			} else {
				accountId = user;
			}
		}
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("accountId", accountId);
			jsonObject.put("phone", phone);
			jsonObject.put("email", email);
			jsonObject.put("password", UtilsString.md5(password));
			jsonObject.put("packageName", packageName);
			jsonObject.put("resource", resource);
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
