/*
 * Models a response holding a list of account entries, each converted to and from JSON. fromJson
 * reads the "accountList" array into ResponseAccountLoginDeviceItem objects through UtilsJson,
 * then passes the same text to ResponseBase so inherited fields are read too. toJson works the
 * other way: it starts from the base object and adds the array. The nested item class follows the
 * same pattern one field at a time. Parse errors are printed and swallowed, so callers get
 * whatever was set before the failure.
 */
package com.calnolix.rapoosdk.account.business.accounts;

import com.calnolix.rapoosdk.model.ResponseBase;
import com.calnolix.rapoosdk.utils.UtilsJson;

import java.util.ArrayList;

import org.json.JSONObject;

public class ResponseAccountLoginDeviceGet extends ResponseBase {
	/**
	 * Starts empty rather than null, so a response without "accountList" still gives a list that
	 * can be iterated.
	 */
	public ArrayList<ResponseAccountLoginDeviceItem> mItems = new ArrayList<>();

	public ResponseAccountLoginDeviceGet() {
		super("RequestAccountLoginDeviceGet");
	}

	@Override
	public void fromJson(String jsonModel) {

		try {
			JSONObject jsn = new JSONObject(jsonModel);
			// A missing or JSON-null "accountList" leaves mItems unchanged; otherwise the array
			// text, read with getString, replaces the whole list.
			if (!jsn.isNull("accountList")) {
				mItems = UtilsJson.getArrayListFromJsonArray(ResponseAccountLoginDeviceItem.class, jsn.getString("accountList"));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		// Runs even when the parsing above failed, so base fields are still read from the same
		// text.
		super.fromJson(jsonModel);
	}

	@Override
	public JSONObject toJson() {

		JSONObject jsn;
		try {
			jsn = super.toJson();
			jsn.put("accountList", UtilsJson.getJsonArrayFromJsonBaseArrayList(mItems));
		} catch (Exception e) {
			e.printStackTrace();
			// On any failure the partly filled object is dropped and a fresh base-only object is
			// returned.
			jsn = super.toJson();
		}
		return jsn;
	}

	/**
	 * One account entry. Each field is copied only when its key is present and not JSON null, so
	 * absent keys keep Java defaults such as 0, false or null.
	 */
	public static class ResponseAccountLoginDeviceItem extends ResponseBase {
		public int accountId;
		public String alias;
		public String avatar;
		public long createdDate;
		public long modifiedDate;
		public String email;
		public boolean syncData;
		public boolean messagePush;
		public boolean syncHistory;

		public ResponseAccountLoginDeviceItem() {
			super("ResponseAccountLoginDeviceItem");
		}

		@Override
		public void fromJson(String jsonModel) {

			try {
				JSONObject jsn = new JSONObject(jsonModel);
				if (!jsn.isNull("accountId")) {
					accountId = jsn.getInt("accountId");
				}
				if (!jsn.isNull("alias")) {
					alias = jsn.getString("alias");
				}
				if (!jsn.isNull("avatar")) {
					avatar = jsn.getString("avatar");
				}
				if (!jsn.isNull("createdDate")) {
					createdDate = jsn.getLong("createdDate");
				}
				if (!jsn.isNull("modifiedDate")) {
					modifiedDate = jsn.getLong("modifiedDate");
				}
				if (!jsn.isNull("email")) {
					email = jsn.getString("email");
				}
				if (!jsn.isNull("syncData")) {
					syncData = jsn.getBoolean("syncData");
				}
				if (!jsn.isNull("messagePush")) {
					messagePush = jsn.getBoolean("messagePush");
				}
				if (!jsn.isNull("syncHistory")) {
					syncHistory = jsn.getBoolean("syncHistory");
				}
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
				// Every field is written after the base fields, including null strings and default
				// numbers.
				jsn.put("accountId", accountId);
				jsn.put("alias", alias);
				jsn.put("avatar", avatar);
				jsn.put("createdDate", createdDate);
				jsn.put("modifiedDate", modifiedDate);
				jsn.put("email", email);
				jsn.put("syncData", syncData);
				jsn.put("messagePush", messagePush);
				jsn.put("syncHistory", syncHistory);
			} catch (Exception e) {
				e.printStackTrace();
				jsn = super.toJson();
			}
			return jsn;
		}
	}
}
