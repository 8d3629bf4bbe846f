/*
 * Adapts a RequestBase into what an HTTP call needs: method, URL, headers, parameters, body and
 * content type. Each getter reads through the request's Raw accessors, which compute every part
 * once and cache it on the request, and the maps returned here are fresh copies. Requests carrying
 * a j payload get it signed and added as a parameter.
 */
package com.calnolix.rapoosdk.model;

import android.os.Build;

import com.calnolix.rapoosdk.utils.RatvSign;
import com.calnolix.rapoosdk.utils.UtilsString;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class BaseNetDataRequest {
	/**
	 * Fallback used when the constructor receives null, so the getters always have a request to
	 * read.
	 */
	public RequestBase requestBase = new RequestBase("request");

	public BaseNetDataRequest(RequestBase requestBase) {
		if (null != requestBase) {
			this.requestBase = requestBase;
		}
	}
	
	/**
	 * 判断是否需要将请求的数据生成url后附加在actionParam之后
	 * @return 是否需要将请求的数据生成url后附加在actionParam之后
	 */
	protected boolean shouldAppendParamsToUrl(){
		return "GET".equalsIgnoreCase(requestBase.getRawAction()) || "DELETE".equalsIgnoreCase(requestBase.getRawAction());
	}

	public Map<String, String> getParams() {
		// The put order sets precedence: j goes in first, the request's own params may replace it,
		// and device and fwver overwrite any key with the same name. The map is rebuilt, and j
		// re-signed, on every call.
		Map<String, String> params = new HashMap<String, String>();
		if (requestBase instanceof RequestBaseWithJ) {
			String token = getHeaders().get("Authorization");
			// The signing token is the Authorization header, or an empty string when none is set.
			if (token == null) token = "";
			String j = null;
			try {
				JSONObject obj = ((RequestBaseWithJ)requestBase).getRawData();
				if (requestBase instanceof RequestBaseWithJWithKS) {
					j = RatvSign.signatureWithAppkeySecret(obj, token, ((RequestBaseWithJWithKS)requestBase).aK, ((RequestBaseWithJWithKS)requestBase).aS);
				} else {	
					j = RatvSign.signature(obj, "YOUR_APP_SECRET", token);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			params.put("j", j);
		}
		
		params.putAll(requestBase.getRawParams());
		params.put("device", Build.MODEL);
		params.put("fwver", Build.VERSION.INCREMENTAL);
		return params;
	}
	
	/**
	 * 访问Params的字符集
	 * @return 传输内容的字符集
	 */
	public String getParamsEncoding() {
		if (!UtilsString.isNullOrEmpty(requestBase.getRawParamsEncoding())) {
			return requestBase.getRawParamsEncoding();
		}
		return "UTF-8";
	}
	
	/**
	 * @return 请求头的副本
	 */
	public Map<String, String> getHeaders() {
		Map<String, String> headers = new HashMap<String, String>();
		headers.putAll(requestBase.getRawHeaders());
		return headers;
	}
	
	/**
	 * 访问Body方法，body为空时返回null
	 * @return body内容
	 */
	public byte[] getBody() {
		if (!UtilsString.isNullOrEmpty(requestBase.getRawBody())) {
			// String.getBytes here uses the platform default charset, not getParamsEncoding.
			return requestBase.getRawBody().getBytes();
		}
		return null;
	}
	
	/**
	 * Body内容类型，默认为"application/x-www-form-urlencoded"
	 * @return Body内容类型及字符集
	 */
	public String getBodyContentType() {
		if (!UtilsString.isNullOrEmpty(requestBase.getRawBodyContentType())) {
			return requestBase.getRawBodyContentType() + "; charset=" + getParamsEncoding();
		}
		return "application/x-www-form-urlencoded" + "; charset=" + getParamsEncoding();
	}
	
	/**
	 * 请求地址，GET和DELETE请求会附加编码后的参数
	 * @return 请求地址
	 */
	public String getUrl() {
		String url = requestBase.getRawUrl();
		if (null != url && shouldAppendParamsToUrl()){
			try {
				StringBuilder encodedParams = new StringBuilder();
				Map<String, String> params = getParams();
	            String paramsEncoding = getParamsEncoding();
	            for (Map.Entry<String, String> entry : params.entrySet()) {
	                // Each pair gets a leading "&", and the first one becomes "?" when the URL has
	                // no query yet. So "/list" turns into "/list?a=1&b=2" and "/list?x=0" into
	                // "/list?x=0&a=1&b=2". Pair order follows HashMap iteration.
	                encodedParams.append("&");
	            	encodedParams.append(URLEncoder.encode(entry.getKey(), paramsEncoding));
	            	encodedParams.append("=");
	            	encodedParams.append(URLEncoder.encode(entry.getValue(), paramsEncoding));
	            }
	            if (url.contains("?")) {
	            	url += encodedParams.toString();
	            } else {
	            	url += encodedParams.replace(0, 1, "?").toString();
	            }
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return url;
	}
	
	/**
	 * @return http请求方式
	 */
	public String getAction() {
		return requestBase.getRawAction();
	}
}
