package com.calnolix.rapoosdk.account.business.accounts;

import com.calnolix.rapoosdk.model.RequestBaseWithJ;
import com.calnolix.rapoosdk.model.constants.ConstantResources;
import com.calnolix.rapoosdk.utils.UtilsString;

import org.json.JSONObject;

/**
 * Registers a new account by email or phone number. The reply is plain text.
 */
public class RequestAccountRegister extends RequestBaseWithJ {
	public RequestAccountRegister() {
		super("RequestAccountRegister");
	}

	public String email;
	public String phone;
	public String user;
	public String alias;
	public String password;
	public String source;

	public String getUser() {
		return user;
	}

	public void setUser(String user) {
		this.user = user;
	}

	public String getAlias() {
		return alias;
	}

	public void setAlias(String alias) {
		this.alias = alias;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	@Override
	protected String getUrl() {
		return ConstantResources.RATV_SERVICE_ACCOUNT_REGISTER;
	}

	@Override
	protected String getAction() {
		return "POST";
	}

	@Override
	protected JSONObject getDataJsonObject() {
		// As in RequestAccountLogin: the user is an email or else a phone number.
		if (user != null) {
			if (UtilsString.checkEmailFormat(user)) {
				email = user;
			} else {
				phone = user;
			}
		}
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("email", email);
			jsonObject.put("phone", phone);
			jsonObject.put("alias", alias);
			// Sent as an MD5 digest, like the login password.
			jsonObject.put("password", UtilsString.md5(password));
			jsonObject.put("source", source);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return jsonObject;
	}
}
