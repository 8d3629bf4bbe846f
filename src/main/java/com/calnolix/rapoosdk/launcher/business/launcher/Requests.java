/*
 * Groups the launcher's coupon requests. Each public request class extends Basic, which adds an
 * Authorization header and takes its action and URL from a NextUrl command fixed to GET on a path
 * under RATV_SERVICE_. A nested params object supplies each request's data JSON.
 * GetDeviceCouponNumber queries the device coupon path, and GetCouponWebUrl asks for the web view
 * URL.
 */
package com.calnolix.rapoosdk.launcher.business.launcher;

import com.calnolix.rapoosdk.model.BaseNetDataResponse;
import com.calnolix.rapoosdk.model.constants.ConstantResources;
import com.calnolix.rapoosdk.model.RequestBaseWithJ;
import com.calnolix.rapoosdk.utils.UtilsJson;
import java.util.HashMap;
import org.json.JSONException;
import org.json.JSONObject;

public class Requests {

	static class GetCouponWebUrl_Command extends BaseNetDataResponse.NextUrl {
		public GetCouponWebUrl_Command() {
			super();

			this.method = "GET";
			this.uri = ConstantResources.RATV_SERVICE_ + "/webviewurl";
		}
	}

	static class GetDeviceCouponNumber_Command extends BaseNetDataResponse.NextUrl {
		public GetDeviceCouponNumber_Command() {
			super();

			this.method = "GET";
			this.uri = ConstantResources.RATV_SERVICE_ + "/device/couponexist";
		}
	}

	static class Basic extends RequestBaseWithJ {

		protected String mAT;
		protected BaseNetDataResponse.NextUrl mCmd;

		@Override
		protected HashMap<String, String> getHeaders() {
			HashMap<String, String> headers = super.getHeaders();
			// The Authorization header is added only when an authorization string was given.
			if (mAT != null) {
				headers.put("Authorization", mAT);
			}

			return headers;
		}

		public Basic(String rawController,
				String authorization,
				BaseNetDataResponse.NextUrl cmd) {
			super(rawController);

			this.mAT = authorization;
			this.mCmd = cmd;
		}

		@Override
		protected String getAction() {
			return mCmd != null ? mCmd.getAction() : null;
		}

		@Override
		protected String getUrl() {
			// No URL is returned when there is no command or when the command equals a freshly
			// built NextUrl, so an unset command does not yield its default uri.
			return (mCmd != null) && (! mCmd.equals(new BaseNetDataResponse.NextUrl())) ? mCmd.uri : null;
		}

		@Override
		public JSONObject toJson() {
			JSONObject jsonObject = super.toJson();

			// UtilsJson.toJson adds this object's fields to the JSON the parent produced.
			UtilsJson.toJson(this, jsonObject);

			return jsonObject;
		}

		@Override
		public void fromJson(String strJson) {
			super.fromJson(strJson);

			try {
				JSONObject jsonObject = new JSONObject(strJson);
				UtilsJson.fromJson(this, jsonObject);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

	}

	static class GetCouponWebUrl_Params extends UtilsJson.JsonBase {
		public String action = new String();
		public String accountId = "0";
		public String type = new String();

		public GetCouponWebUrl_Params(String action, String accountId) {
			super();

			// Null arguments become an empty action and an accountId of "0", so the data JSON gets
			// these defaults instead of nulls.
			this.action = (action == null ? new String() : action);
			this.accountId = (accountId == null ? "0" : accountId);
			this.type = "MGFree30";
		}

	}

	public static class GetDeviceCouponNumber_Params extends UtilsJson.JsonBase {
		public String type = new String();

		public GetDeviceCouponNumber_Params() {
			super();

			this.type = "MGFree30";
		}

	}

	public static class GetDeviceCouponNumber extends Requests.Basic {
		public Requests.GetDeviceCouponNumber_Params mParams = new Requests.GetDeviceCouponNumber_Params();

		@Override
		protected JSONObject getDataJsonObject() {
			return (mParams != null ? mParams.toJson() : super.getDataJsonObject());
		}

		public GetDeviceCouponNumber(String authorization) {
			super("Launcher:1", authorization, new Requests.GetDeviceCouponNumber_Command());
		}
	}

	public static class GetCouponWebUrl extends Requests.Basic {
		/**
		 * This initializer runs before the constructor body, which then replaces mParams with one
		 * built from the caller's action and accountId.
		 */
		public Requests.GetCouponWebUrl_Params mParams = new Requests.GetCouponWebUrl_Params(new String(), new String());

		@Override
		protected JSONObject getDataJsonObject() {
			return mParams != null ? mParams.toJson() : super.getDataJsonObject();
		}

		public GetCouponWebUrl(String authorization, String action, String accountId) {
			super("Launcher:2", authorization, new Requests.GetCouponWebUrl_Command());
			mParams = new Requests.GetCouponWebUrl_Params(action, accountId);
		}
	}
}
