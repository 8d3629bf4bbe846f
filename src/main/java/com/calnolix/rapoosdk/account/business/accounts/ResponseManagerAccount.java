/*
 * Bundles a controller Item, an account login response and a type string into one response.
 * fromJson passes each nested JSON value to that object's own fromJson, keeps the current type
 * unless the key is present, and then parses the base fields. toJson builds on the base object.
 */
package com.calnolix.rapoosdk.account.business.accounts;

import com.calnolix.rapoosdk.account.managers.ManagerAccountController.Item;
import com.calnolix.rapoosdk.model.ResponseBase;

import org.json.JSONObject;

public class ResponseManagerAccount extends ResponseBase{
	public Item item = new Item();
	public ResponseAccountLogin accountLogin = new ResponseAccountLogin();
	public String type;
	
	public ResponseManagerAccount() {
		super("ManagerAccount");
	}
	
	@Override
	public void fromJson(String jsonModel) {
		
		try {
			JSONObject jsn = new JSONObject(jsonModel);
			
			// optString returns null for a missing key, so the nested fromJson receives null when
			// a section is absent.
			item.fromJson(jsn.optString("item", null));
			accountLogin.fromJson(jsn.optString("accountLogin", null));
			// The current type is the fallback, so a missing key leaves it unchanged.
			type = jsn.optString("type", type);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		super.fromJson(jsonModel);
	}

	@Override
	public JSONObject toJson() {
		
		JSONObject jsn;
		try {
			jsn = super.toJson();
			jsn.put("item", item);
			// accountLogin is stored as the string from its toString, not as a nested JSONObject.
			jsn.put("accountLogin", accountLogin.toString());
			jsn.put("type", type);
		} catch (Exception e) {
			e.printStackTrace();
			jsn = super.toJson();
		}
		return jsn;
	}

}
