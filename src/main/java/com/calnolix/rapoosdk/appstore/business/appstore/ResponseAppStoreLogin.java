/*
 * Parses a login reply into a token and a nested store entry. The store part is delegated to
 * ResponseAppStoreInfo, whose fromJson catches its own errors.
 */
package com.calnolix.rapoosdk.appstore.business.appstore;

import com.calnolix.rapoosdk.model.ResponseBase;

import org.json.JSONObject;

public class ResponseAppStoreLogin extends ResponseBase
{
	public String				token;
	/**
	 * Created up front so that fromJson fills it in place. When the reply has no store key, it
	 * stays a blank entry rather than null.
	 */
	public ResponseAppStoreInfo store = new ResponseAppStoreInfo();

	public ResponseAppStoreLogin()
	{
		super(ResponseAppStoreLogin.class.getSimpleName());
	}

	@Override
	public void fromJson(String content)
	{
		try
		{
			JSONObject jsonObject = new JSONObject(content);

			if (!jsonObject.isNull("token"))
			{
				token = jsonObject.getString("token");
			}
			if (!jsonObject.isNull("store"))
			{
				store.fromJson(jsonObject.getString("store"));
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}

		super.fromJson(content);
	}

	@Override
	public JSONObject toJson()
	{
		JSONObject jsonObject = null;
		try
		{
			jsonObject = super.toJson();

			jsonObject.put("token", token);
			jsonObject.put("store", store);
		}
		catch (Exception e)
		{
			e.printStackTrace();

			jsonObject = super.toJson();
		}

		return jsonObject;
	}

}
