/*
 * Common response fields shared by every response type. fromJson reads them only when the text
 * looks like a JSON object, and toJson writes them all back.
 */
package com.calnolix.rapoosdk.model;

import com.calnolix.rapoosdk.utils.UtilsJson;
import com.calnolix.rapoosdk.utils.UtilsString;

import org.json.JSONObject;

public class ResponseBase extends UtilsJson.JsonBase {
	public String jskl = "response";
	public String controller = "ResponseBase";
	public int errorCode;
	public int statusCode;
	public int specialState;
	public String errorMessage;
	
	public ResponseBase(String controller) {
		super();
		this.controller = controller;
	}

	/**
	 * Does nothing here. BaseNetDataResponse calls it for XML-looking text, so only subclasses
	 * that override it read XML.
	 */
	public void parseXml(String xml){}
	
	public void fromJson(String data) {
		if (UtilsString.guessJson(data))
		{
			try {
				JSONObject jobj = new JSONObject(data);
				// controller, jskl, statusCode and specialState are taken only when the first
				// three keys are all present, while errorCode and errorMessage are read on their
				// own.
				if (!jobj.isNull("controller") 
						&& !jobj.isNull("statusCode")
						&& !jobj.isNull("jskl")
						) 
				{
					this.controller = jobj.getString("controller");
					this.jskl = jobj.getString("jskl");
					if (!jobj.isNull("statusCode")) {
						this.statusCode = jobj.getInt("statusCode");
					}
					if (!jobj.isNull("specialState")) {
						this.specialState = jobj.getInt("specialState");
					}
				}
				if (!jobj.isNull("errorCode")) {
					this.errorCode = jobj.getInt("errorCode");
				}
				if (!jobj.isNull("errorMessage")) {
					this.errorMessage = jobj.getString("errorMessage");
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	
	public JSONObject toJson() {
		JSONObject jobj = new JSONObject();
		try {
			jobj.put("controller", controller);
			jobj.put("jskl", jskl);
			jobj.put("errorCode", errorCode);
			jobj.put("statusCode", statusCode);
			jobj.put("specialState", specialState);
			// A null errorMessage makes put drop the key.
			jobj.put("errorMessage", errorMessage);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return jobj;
	}
}
