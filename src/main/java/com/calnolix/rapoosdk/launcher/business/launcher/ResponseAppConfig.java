/*
 * Response for the "Ratv_System_AppConfig" controller, holding total, result, the update date and
 * a list of per-package entries read from the "packages" array.
 */
package com.calnolix.rapoosdk.launcher.business.launcher;

import com.calnolix.rapoosdk.model.ResponseBase;
import com.calnolix.rapoosdk.utils.UtilsJson;

import java.util.ArrayList;

import org.json.JSONObject;

public class ResponseAppConfig extends ResponseBase {
	public long total;
	public long result;
	public long update_date;
	public ArrayList<ResponseAppConfigInfo> pkgs = new ArrayList<ResponseAppConfigInfo>();

	public ResponseAppConfig() {
		super("Ratv_System_AppConfig");
	}

	@Override
	public void fromJson(String strJson) {
		try {
			JSONObject jsonObject = new JSONObject(strJson);

			// isNull is true for a missing key or a JSON null, so absent fields keep their
			// defaults. If parsing throws partway, the fields read so far stay set and
			// super.fromJson still runs.
			if (! jsonObject.isNull("total")) {
				total = jsonObject.getLong("total");
			}

			if (! jsonObject.isNull("result")) {
				result = jsonObject.getLong("result");
			}

			if (! jsonObject.isNull("update_date")) {
				update_date = jsonObject.getLong("update_date");
			}

			if (! jsonObject.isNull("packages")) {
				pkgs = UtilsJson.getArrayListFromJsonArray(ResponseAppConfigInfo.class, jsonObject.getString("packages"));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		super.fromJson(strJson);
	}

	@Override
	public JSONObject toJson() {
		JSONObject jsonObject = null;

		try {
			jsonObject = super.toJson();

			jsonObject.put("total", total);
			jsonObject.put("result", result);
			jsonObject.put("update_date", update_date);
			jsonObject.put("packages", UtilsJson.getJsonArrayFromJsonBaseArrayList(pkgs));
		} catch (Exception e) {
			e.printStackTrace();

			// On any failure the JSON falls back to the parent's output, without the four fields.
			jsonObject = super.toJson();
		}

		return jsonObject;
	}

}
