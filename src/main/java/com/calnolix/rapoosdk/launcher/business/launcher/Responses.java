/*
 * Response types for the two Launcher controller keys. Each one passes its ControllerMap key to
 * the shared Basic base, which reads and writes ResponseBase's common fields and then hands the
 * same data to UtilsJson for the subclass's own fields.
 */
package com.calnolix.rapoosdk.launcher.business.launcher;

import com.calnolix.rapoosdk.model.ResponseBase;
import com.calnolix.rapoosdk.utils.UtilsJson;
import org.json.JSONException;
import org.json.JSONObject;
import com.calnolix.rapoosdk.launcher.controller.ControllerMap;

public class Responses {

	static class Basic extends ResponseBase {

		public Basic(String controller) {
			super(controller);
		}

		public JSONObject toJson()  {
			JSONObject jobj = super.toJson();
			UtilsJson.toJson(this, jobj);
			return jobj;
		}
		/**
		 * Base fields are parsed first. If the text is not a JSON object, the stack trace is
		 * printed and the subclass fields keep their defaults.
		 */
		public void fromJson(String data) {
			super.fromJson(data);
			try {
				UtilsJson.fromJson(this,new JSONObject(data));
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}

	//Launcher:2
	public static class GetCouponWebUrl extends Responses.Basic {
		//需要显示的用户内容URL链接地址，或者一个默认URL地址
		public String url = new String();
		public GetCouponWebUrl() { super(ControllerMap.R_LAUNCHER_GET_COUPON_URL); }
	}

	//Launcher:1
	public static class GetDeviceCouponNumber extends Responses.Basic {
		public GetDeviceCouponNumber() { super(ControllerMap.R_LAUNCHER_GET_DEVICE_COUPON_NUMBER); }

		public boolean exist = false;
		public long dealTime = 0;
	}
}
