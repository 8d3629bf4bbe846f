/*
 * Holds a share box's id, its QR-code URL and its list of bound users, all filled from one server
 * response. parse updates only the fields present in the JSON and keeps earlier values otherwise.
 * It then hands the same response to ShareBoxWechats.
 */
package com.calnolix.rapoosdk.model.wechat;

import android.util.Log;

import com.calnolix.rapoosdk.utils.UtilsDebug;

import org.json.JSONObject;

public class ShareBox {



	/******************************************************************************/
	/*                              ShareBox                                      */
	/******************************************************************************/
	public String shareboxId;
	public String qrcodeUrl;

	public ShareBoxWechats shareBoxWechats = new ShareBoxWechats();;

	public ShareBox parse(HttpServerResponse response) {
		if (response != null) {
			JSONObject jsonObject = response.getJsonObject();
			if (jsonObject != null) {
				if (UtilsDebug.debug) {
					Log.d("wechat", jsonObject.toString());
				}
				// optString with a null fallback yields null for an absent key, so a missing key
				// leaves the previous value in place.
				String shareboxID = jsonObject.optString("shareboxId", null);
				if (shareboxID != null) {
					shareboxId = shareboxID;
				}

				String qrcode = jsonObject.optString("qrcodeUrl", null);
				if (qrcode != null) {
					qrcodeUrl = qrcode;
				}
			}

			// Runs whenever the response is non-null, even if the body is not JSON; in that case
			// the user list stays unchanged.
			shareBoxWechats.parse(response);

		}
		return this;
	}


}
