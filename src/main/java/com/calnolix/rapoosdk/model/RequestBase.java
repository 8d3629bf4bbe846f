/*
 * Serializable description of one request whose network parts (headers, params, encoding, content
 * type, body, method, URL, extras) are produced by overridable protected hooks the first time they
 * are read, then cached in the public fields. The getRaw accessors and toJson all go through the
 * safe methods, so a field set directly or restored by fromJson takes precedence over its hook.
 * toJson fills every part before writing, so the JSON carries the derived values.
 */
package com.calnolix.rapoosdk.model;

import com.calnolix.rapoosdk.utils.UtilsJson;
import com.calnolix.rapoosdk.utils.UtilsString;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 请求的结构对象，各网络相关部分在首次访问时由对应的get方法生成
 */
public class RequestBase extends UtilsJson.JsonBase {
	
	public String jskl = "request";
	
    public String controller = "request";

    public String data = null;
    
    public String extras = null;
    
    public String body = null;
	public HashMap<String, String> params = null;
	public HashMap<String, String> headers = null;
	
	public String paramsEncoding = null;
	public String bodyContentType = null;
	public String url = null;
	public String action = null;
	
	public RequestBase(String controller) {
		super();
		// A null controller is replaced by "RequestBase".
		this.controller = controller == null? "RequestBase": controller;
	}
    
	public void fromJson(String data) {
		try {
			JSONObject jobj = new JSONObject(data);
			// isNull is true both for absent keys and for JSON null, so each such field keeps its
			// current value and its hook can still fill it later.
			if (!jobj.isNull("controller")) {
				this.controller = jobj.optString("controller");
			} 
			if (!jobj.isNull("data")) {
				this.data = jobj.optString("data", null);
				if (this.data == null) this.data = (new JSONObject()).toString();
			}
			if (!jobj.isNull("extras")) {
				this.extras = jobj.optString("extras", null);
				if (this.extras == null) this.extras = (new JSONObject()).toString();
			}
			if (!jobj.isNull("body")) {
				this.body = jobj.optString("body");
			} 
			if (!jobj.isNull("params")) {
				// params and headers travel as strings and are decoded with
				// UtilsString.deSerialHashMap, matching the serialHashMap calls in toJson.
				this.params = UtilsString.deSerialHashMap(jobj.optString("params"));
			} 
			if (!jobj.isNull("headers")) {
				this.headers = UtilsString.deSerialHashMap(jobj.optString("headers"));
			}
			if (!jobj.isNull("paramsEncoding")) {
				this.paramsEncoding = jobj.optString("paramsEncoding");
			} 
			if (!jobj.isNull("bodyContentType")) {
				this.bodyContentType = jobj.optString("bodyContentType");
			} 
			if (!jobj.isNull("url")) {
				this.url = jobj.optString("url");
			} 
			if (!jobj.isNull("action")) {
				this.action = jobj.optString("action");
			} 
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	
	public JSONObject toJson() {
		//在转换为字符串做网络传输前，序列化这些跟网络有关的子部件
		safeExtras();
		safeHeaders();
		safeParams();
		safeParamsEncoding();
		safeBodyContentType();
		safeBody();
		safeAction();
		safeUrl();
		
		// org.json's put removes the key when the value is null, so parts whose hooks return null,
		// such as body and url by default, are left out of the JSON.
		JSONObject jobj = new JSONObject();
		try {
			jobj.put("controller", controller);
			jobj.put("jskl", jskl);
			jobj.put("data", data);
			jobj.put("extras", extras);
			
			jobj.put("body", body);
			jobj.put("params", UtilsString.serialHashMap(params));
			jobj.put("headers", UtilsString.serialHashMap(headers));
			
			jobj.put("paramsEncoding", paramsEncoding);
			jobj.put("bodyContentType", bodyContentType);
			jobj.put("url", url);
			jobj.put("action", action);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return jobj;
	}
	
	/**
	 * Each safe method calls its hook only while the field is null, so a hook that returns null is
	 * called again on each read.
	 */
	private final String safeAction() {
		if (action == null) {
			action = getAction();
		}
		return action;
	}
	
	private final String safeUrl() {
		if (url == null) {
			url = getUrl();
		}
		return url;
	}
	
	private final String safeBodyContentType() {
		if (bodyContentType == null) {
			bodyContentType = getBodyContentType();
		}
		return bodyContentType;
	}
	
	private final String safeBody() {
		if (body == null) {
			body = getBody();
		}
		return body;
	}
	
	private final HashMap<String, String> safeHeaders() {
		if (headers == null) {
			headers = getHeaders();
		}
		return headers;
	}
	
	private final String safeParamsEncoding() {
		if (paramsEncoding == null) {
			paramsEncoding = getParamsEncoding();
		}
		return paramsEncoding;
	}
	
	private final HashMap<String, String> safeParams() {
		if (params == null) {
			params = getParams();
		}
		return params;
	}

	@Deprecated
	private final String safeExtras() {
		if (extras == null) {
			extras = getExtraJsonObject().toString();
		}
		return extras;
	}
	
	@Deprecated
	protected JSONObject getExtraJsonObject() {
		JSONObject jo = new JSONObject();
		return jo;
	}
	
	/**
	 * Hook defaults are empty header and param maps, "utf-8", form URL-encoded content, no body,
	 * GET and no URL. Subclasses override them to shape a request.
	 */
	protected HashMap<String, String> getHeaders() {
		HashMap<String, String> map = new HashMap<String, String>();
		return map;
	}

	protected HashMap<String, String> getParams() {
		HashMap<String, String> map = new HashMap<String, String>();
		return map;
	}
	
	protected String getParamsEncoding() {
		return "utf-8";
	}
	
	protected String getBodyContentType() {
		return "application/x-www-form-urlencoded";
	}
	
	protected String getBody() {
		return null;
	}
	
	protected String getAction() {
		return "GET";
	}
	
	protected String getUrl() {
		return null;
	}
	
	public final String getRawAction() {
		return safeAction();
	}
	
	public final String getRawUrl() {
		return safeUrl();
	}
	
	public final String getRawBodyContentType() {
		return safeBodyContentType();
	}
	
	public final String getRawBody() {
		return safeBody();
	}
	
	/**
	 * Returns the cached map itself, not a copy, so puts by callers change this request's headers.
	 */
	public final HashMap<String, String> getRawHeaders() {
		return safeHeaders();
	}
	
	public final String getRawParamsEncoding() {
		return safeParamsEncoding();
	}
	
	public final HashMap<String, String> getRawParams() {
		return safeParams();
	}
	
	public final String getRawController() {
		return controller;
	}
	
	@Deprecated
	public final JSONObject getRawExtras() {
		JSONObject res = new JSONObject();
		try {
			res = new JSONObject(safeExtras());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return res;
	}
	
	/**
	 * Setting null lets the next read call getUrl again.
	 */
	public final void setRawUrl(String url) {
		this.url = url;
	}
	
	public void setRawAction(String action) {
		this.action = action;
	}
}
