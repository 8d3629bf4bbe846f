/*
 * Holds an HTTP status code and raw body, and parses the body into a JSONObject on the first
 * request, caching it for later calls.
 */
package com.calnolix.rapoosdk.model.wechat;

import org.json.JSONException;
import org.json.JSONObject;

public class HttpServerResponse {
	
	private int statusCode;
	private String jsonString;
	
	private JSONObject jsonObject = null;
	
	/**
	 * The no-argument form reports status 404 with a null body.
	 */
	public HttpServerResponse() {
		statusCode = 404;// NotFound
		jsonObject = null;
	}
	
	public HttpServerResponse(int code, String json){
		statusCode = code;
		jsonString = json;
	}
	
	public int getStatusCode(){
		return statusCode;
	}
	
	public String getJsonString(){
		return jsonString;
	}
	
	/**
	 * Returns null when the body is null or not valid JSON; a failed parse runs again on the next
	 * call, because the cache stays null.
	 */
	public JSONObject getJsonObject(){
		if(jsonObject == null){
			try {
				if(jsonString != null){
					jsonObject = new JSONObject(jsonString);
				}
			} catch (JSONException e) {
				jsonObject = null;
			}
		}
		return jsonObject;
	}
	
}
