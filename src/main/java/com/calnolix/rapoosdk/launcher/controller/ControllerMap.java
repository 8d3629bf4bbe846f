/*
 * Routes a controller key string to the objects that serve it. getController builds a network
 * controller around a request and a matching empty response, while getResponseBase and
 * getRequestBase create bare response or request instances for the same seven keys. All three
 * methods compare keys with equals in the same order, so a new controller needs a branch in each
 * of them. Any key not listed yields null.
 */
package com.calnolix.rapoosdk.launcher.controller;

import android.content.Context;

import com.calnolix.rapoosdk.controller.BaseController;
import com.calnolix.rapoosdk.controller.BaseNetController;
import com.calnolix.rapoosdk.controller.RealBaseNetStringRequestController;
import com.calnolix.rapoosdk.launcher.business.launcher.RequestAppConfig;
import com.calnolix.rapoosdk.launcher.business.launcher.RequestAppStorePromotionList;
import com.calnolix.rapoosdk.launcher.business.launcher.RequestRauiLogin;
import com.calnolix.rapoosdk.launcher.business.launcher.RequestVideoPromotionList;
import com.calnolix.rapoosdk.launcher.business.launcher.RequestTalsaviaAppsConfig;
import com.calnolix.rapoosdk.launcher.business.launcher.Requests;
import com.calnolix.rapoosdk.launcher.business.launcher.Requests;
import com.calnolix.rapoosdk.launcher.business.launcher.ResponseAppConfig;
import com.calnolix.rapoosdk.launcher.business.launcher.ResponseAppStorePromotionList;
import com.calnolix.rapoosdk.launcher.business.launcher.ResponsePromotionList;
import com.calnolix.rapoosdk.launcher.business.launcher.ResponseRauiLogin;
import com.calnolix.rapoosdk.launcher.business.launcher.ResponseTalsaviaAppConfig;
import com.calnolix.rapoosdk.launcher.business.launcher.Responses;
import com.calnolix.rapoosdk.launcher.business.launcher.Responses;
import com.calnolix.rapoosdk.model.BaseNetDataRequest;
import com.calnolix.rapoosdk.model.BaseNetDataResponse;
import com.calnolix.rapoosdk.model.RequestBase;
import com.calnolix.rapoosdk.model.ResponseBase;

public class ControllerMap {
	/**
	 * Launcher keys are this prefix plus a number, so the two constants below are "Launcher:1" and
	 * "Launcher:2". Matching is exact and case-sensitive.
	 */
	public final static String R_LAUNCHER_ = "Launcher:";
	public final static String R_LAUNCHER_GET_DEVICE_COUPON_NUMBER = R_LAUNCHER_ + "1";
	public final static String R_LAUNCHER_GET_COUPON_URL = R_LAUNCHER_ + "2";
	
	/**
	 * 根据请求中的controller字段返回对应的Controller对象
	 */
	public static final BaseController getController(RequestBase requestObj, Context context) {
		// Stays null for an unrecognised key, which makes the method return null instead of a
		// controller.
		BaseNetDataResponse response = null;
		try {
			String controller = requestObj.getRawController();
			if (R_LAUNCHER_GET_DEVICE_COUPON_NUMBER.equals(controller)) {
				response = new BaseNetDataResponse(new Responses.GetDeviceCouponNumber());
			} else if (R_LAUNCHER_GET_COUPON_URL.equals(controller)) {
				response = new BaseNetDataResponse(new Responses.GetCouponWebUrl());
			} else if ("RauiLogin".equals(controller)) {
				response = new BaseNetDataResponse(new ResponseRauiLogin());
				// getRawHeaders returns the request's own cached header map, so this put changes
				// the request itself. optString gives an empty string when extras has no
				// accessToken, so the header is then set to empty. The RauiVideo and RauiApp
				// branches do the same.
				requestObj.getRawHeaders().put("Authorization", requestObj.getRawExtras().optString("accessToken"));
			} else if ("RauiVideo".equals(controller)) {
				response = new BaseNetDataResponse(new ResponsePromotionList());
				requestObj.getRawHeaders().put("Authorization", requestObj.getRawExtras().optString("accessToken"));
			} else if ("RauiApp".equals(controller)) {
				response = new BaseNetDataResponse(new ResponseAppStorePromotionList());
				requestObj.getRawHeaders().put("Authorization", requestObj.getRawExtras().optString("accessToken"));
			} else if ("Ratv_System_AppConfig".equals(controller)) {
				response = new BaseNetDataResponse(new ResponseAppConfig());
			} else if ("Ratv_Talsavia_AppConfig".equals(controller)) {
				response = new BaseNetDataResponse(new ResponseTalsaviaAppConfig());
			}
			
			if (response != null) {
				// BaseNetDataRequest reads the request lazily through its Raw accessors, so the
				// Authorization header set above is seen when it later copies headers or signs the
				// j parameter.
				return new BaseNetController(context, new RealBaseNetStringRequestController(response, new BaseNetDataRequest(requestObj)));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	
	/**
	 * 根据Response的controller对ResponseBase对象进行初始化
	 */
	public static final ResponseBase getResponseBase(String controller) {
		// Follows getController's key list but builds only the empty response object and leaves
		// headers untouched. Unknown keys return null.
		ResponseBase res = null;
		if (R_LAUNCHER_GET_DEVICE_COUPON_NUMBER.equals(controller)) {
			res = new Responses.GetDeviceCouponNumber();
		} else if (R_LAUNCHER_GET_COUPON_URL.equals(controller)) {
			res = new Responses.GetCouponWebUrl();
		} else if ("RauiLogin".equals(controller)) {
			res = new ResponseRauiLogin();
		} else if ("RauiVideo".equals(controller)) {
			res = new ResponsePromotionList();
		} else if ("RauiApp".equals(controller)) {
			res = new ResponseAppStorePromotionList();
		} else if ("Ratv_System_AppConfig".equals(controller)) {
			res = new ResponseAppConfig();
		} else if ("Ratv_Talsavia_AppConfig".equals(controller)) {
			res = new ResponseTalsaviaAppConfig();
		}
		return res;
	}
	
	public static final RequestBase getRequestBase(String controller) {
		// Builds request objects with null constructor arguments or default constructors for the
		// same keys. Unknown keys return null.
		RequestBase res = null;
		if (R_LAUNCHER_GET_DEVICE_COUPON_NUMBER.equals(controller)) {
			res = new Requests.GetDeviceCouponNumber(null);
		} else if (R_LAUNCHER_GET_COUPON_URL.equals(controller)) {
			res = new Requests.GetCouponWebUrl(null, null, null);
		} else if ("RauiLogin".equals(controller)) {
			res = new RequestRauiLogin(null, null);
		} else if ("RauiVideo".equals(controller)) {
			res = new RequestVideoPromotionList();
		} else if ("RauiApp".equals(controller)) {
			res = new RequestAppStorePromotionList();
		} else if ("Ratv_System_AppConfig".equals(controller)) {
			res = new RequestAppConfig();
		} else if ("Ratv_Talsavia_AppConfig".equals(controller)) {
			res = new RequestTalsaviaAppsConfig();
		}
		return res;
	}
}
