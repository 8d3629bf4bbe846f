/*
 * Builds a PUT request that carries the avatar and alias fields to the account endpoint, with the
 * access token sent as Authorization.
 */
package com.calnolix.rapoosdk.account.business.accounts;

import com.calnolix.rapoosdk.model.RequestBaseWithJ;
import com.calnolix.rapoosdk.model.constants.ConstantResources;
import com.calnolix.rapoosdk.utils.UtilsJson;

import java.util.HashMap;

import org.json.JSONObject;

public class RequestAccountPost extends RequestBaseWithJ {
    public String accessToken;

    public RequestAccountPost(){
        super("AccountPost");
    }

    @Override
    protected JSONObject getDataJsonObject() {
        // The body starts from the base data and is filled from this object by UtilsJson.toJson.
        // Any accessToken key is then removed, so the token travels only in the header.
        JSONObject jsonObject = super.getDataJsonObject();
        UtilsJson.toJson(this, jsonObject);
        jsonObject.remove("accessToken");
        return jsonObject;
    }

    @Override
    protected HashMap<String, String> getHeaders() {
        HashMap<String, String> headers = super.getHeaders();
        headers.put("Authorization", accessToken);
        return headers;
    }

    @Override
    protected String getUrl() {
        return ConstantResources.RATV_SERVICE_ACCOUNT_ACCOUNT;
    }

    @Override
    protected String getAction() {
        return "PUT";
    }

    public String avatar;
    public String alias;

}
