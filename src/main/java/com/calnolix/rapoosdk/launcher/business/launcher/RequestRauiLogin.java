package com.calnolix.rapoosdk.launcher.business.launcher;

import com.calnolix.rapoosdk.model.RequestBaseWithJ;
import com.calnolix.rapoosdk.model.constants.ConstantResources;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Store login for the launcher with the account's access token. ControllerMap copies the token
 * from the extras into the Authorization header, which also signs the j data. The reply is a
 * ResponseRauiLogin (store token and store info).
 */
public class RequestRauiLogin extends RequestBaseWithJ {
	public String accessToken;
	/**
	 * Store section, one of ConstantResources.RATV_INCSTAGE_TYPE_*; "raui" when not given.
	 */
	public String type;

	public RequestRauiLogin(String accessToken, String type) {
		super("RauiLogin");
		this.accessToken = accessToken;
		this.type = type == null ? ConstantResources.RATV_INCSTAGE_TYPE_RAUI : type;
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
		params.put("type", type);
		return params;
	}

	@Deprecated
	@Override
	protected JSONObject getExtraJsonObject() {
		JSONObject jsonObject = super.getExtraJsonObject();
		try {
			jsonObject.put("accessToken", accessToken);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return jsonObject;
	}
}
