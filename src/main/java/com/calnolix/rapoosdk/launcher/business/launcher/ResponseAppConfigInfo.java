/*
 * One package entry of an app config response, carrying a package name and a type to and from
 * JSON; id is not read or written by these methods.
 */
package com.calnolix.rapoosdk.launcher.business.launcher;

import com.calnolix.rapoosdk.model.ResponseBase;

import org.json.JSONObject;

public class ResponseAppConfigInfo extends ResponseBase {
	public String pkgname;
	public long type;
	public long id;

	public ResponseAppConfigInfo() {
		super("ResponseAppConfigInfo");
	}

	@Override
	public void fromJson(String strJson) {
		try {
			JSONObject jsonObject = new JSONObject(strJson);

			if (! jsonObject.isNull("pkgname")) {
				pkgname = jsonObject.getString("pkgname");
			}

			if (! jsonObject.isNull("type")) {
				type = jsonObject.getLong("type");
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		// The parent parses the same string after the package fields, even when those fields
		// failed to parse.
		super.fromJson(strJson);
	}

	@Override
	public JSONObject toJson() {
		JSONObject jsonObject = null;
		
		try {
			jsonObject = super.toJson();

			jsonObject.put("pkgname", pkgname);
			jsonObject.put("type", type);
		} catch (Exception e) {
			e.printStackTrace();

			jsonObject = super.toJson();
		}
		
		return jsonObject;
	}

}
