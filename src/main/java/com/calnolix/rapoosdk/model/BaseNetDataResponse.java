/*
 * Carries one HTTP result: the status code plus a ResponseBase that the response text is parsed
 * into. parse stores the status on both objects, and parseResponse and parseError feed text into
 * the same ResponseBase. postResult hands that object to a listener and then runs the
 * finalizeTasks hook.
 */
package com.calnolix.rapoosdk.model;

import com.calnolix.rapoosdk.controller.BaseController;
import com.calnolix.rapoosdk.utils.UtilsJson;
import com.calnolix.rapoosdk.utils.UtilsString;

import org.json.JSONObject;

public class BaseNetDataResponse extends UtilsJson.JsonBase{
	public ResponseBase responseBase = new ResponseString();
	public int statusCode;
	
	public BaseNetDataResponse(ResponseBase responseBase) {
		super();
		this.responseBase = responseBase;
	};
	
	public BaseNetDataResponse() {
		this(new ResponseString());
	}
	
	public void fromJson(String dataString) {
		if (null != responseBase && null != dataString) {
			// Text that looks like a JSON object or array goes to fromJson and XML goes to
			// parseXml. Anything else is kept only when the target is a ResponseString; other
			// types ignore plain text.
			if (UtilsString.guessJson(dataString)) {
				responseBase.fromJson(dataString);
			} else if (UtilsString.guessJsonArray(dataString)) {
				responseBase.fromJson(dataString);
			} else if (UtilsString.guessXml(dataString)) {
				responseBase.parseXml(dataString);
			}
			else if (responseBase instanceof ResponseString) {
				responseBase.fromJson(dataString);
			}
		}
	}
	
	public BaseNetDataResponse parse(int statusCode) {
		this.statusCode = statusCode;
		if (null != responseBase) {
			responseBase.statusCode = statusCode;
		}
		return this;
	}
	
	public BaseNetDataResponse parseResponse(String parsed) {
		fromJson(parsed);
		return this;
	}
	
	public BaseNetDataResponse parseError(String parsed) {
		fromJson(parsed);
		return this;
	}
	
	public JSONObject toJson() {
		JSONObject obj = new JSONObject();
		try {
			obj.put("statusCode", statusCode);
			if (null != responseBase) {
				obj.put("controller", responseBase.controller);
				obj.put("data", responseBase);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return obj;
	}
	
	public void postResult(BaseController.OnResultListener listener) {
		if (null != listener) {
			toString();
			listener.OnResult(responseBase);
			// Runs after the listener returns, and only when a listener was given.
			finalizeTasks();
		}
	}
	
	public void finalizeTasks() {
	}

	/**
	 * 存储下一次请求的action
	 */
	public static class NextUrl extends UtilsJson.JsonBase {
		public String method;
		public String uri;

		public String getAction() {
			// A missing method counts as GET, and a given one is upper-cased, so "post" becomes
			// "POST".
			return method != null ? method.toUpperCase() : "GET";
		}

		/**
		 * Equal when method and uri are equal (both may be null), so a link can be compared
		 * with a default NextUrl.
		 */
		@Override
		public boolean equals(Object o) {
			if (this == o) {
				return true;
			}
			if (!(o instanceof NextUrl)) {
				return false;
			}
			NextUrl other = (NextUrl) o;
			return UtilsString.equals(method, other.method) && UtilsString.equals(uri, other.uri);
		}

		/**
		 * Combines the same two fields that equals compares, so equal links hash alike. Equality
		 * uses the method as stored, so "get" and "GET" differ.
		 */
		@Override
		public int hashCode() {
			return (method == null ? 0 : method.hashCode()) * 31 + (uri == null ? 0 : uri.hashCode());
		}

		@Override
		public JSONObject toJson() {
			JSONObject obj = new JSONObject();
			try {
				obj.put("method", method);
				obj.put("uri", uri);
			} catch (Exception e) {
				e.printStackTrace();
			}
			return obj;
		}

		@Override
		public void fromJson(String str) {
			try {				
				JSONObject obj = new JSONObject(str);
				// Missing keys become null. Text that is not a JSON object leaves both fields as
				// they were.
				method = obj.optString("method", null);
				uri = obj.optString("uri", null);				
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
}
