package com.calnolix.rapoosdk.appstore.business.appstore;

import android.content.Context;

import com.calnolix.rapoosdk.model.constants.ConstantResources;
import com.calnolix.rapoosdk.utils.UtilsDevice;

import java.util.HashMap;

/**
 * Logs in to the store service, like RequestVideoLogin. The reply (ResponseAppStoreLogin) carries
 * the token the other store requests send in their "token" header.
 */
public class RequestAppStoreLogin extends RequestAppStoreBase {
	public String username;
	public String password;
	/**
	 * Store section, one of ConstantResources.RATV_INCSTAGE_TYPE_*, e.g. "appstore".
	 */
	public String type;
	public String mac;

	/**
	 * A null context leaves mac unset.
	 */
	public RequestAppStoreLogin(Context context, String type) {
		super("RequestAppStoreLogin");
		this.type = type;
		if (context != null) {
			mac = UtilsDevice.getDeviceMacAddress(context);
		}
	}

	@Override
	protected String getUrl() {
		return ConstantResources.RATV_INCSTAGE_LOGIN;
	}

	@Override
	protected String getAction() {
		return "POST";
	}

	@Override
	protected HashMap<String, String> getParams() {
		HashMap<String, String> params = super.getParams();
		if (username != null)
			params.put("username", username);
		if (password != null)
			params.put("password", password);
		if (type != null)
			params.put("type", type);
		if (mac != null)
			params.put("mac", mac);
		return params;
	}
}
