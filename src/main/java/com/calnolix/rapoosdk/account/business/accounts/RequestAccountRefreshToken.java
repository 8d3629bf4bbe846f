/*
 * Builds a PUT request that carries a refresh token. refreshToken is added to the base class's
 * data object and accountId to its extra object; getUrl and getHeaders are not overridden, so both
 * come from RequestBaseWithJ.
 */
package com.calnolix.rapoosdk.account.business.accounts;

import com.calnolix.rapoosdk.model.RequestBaseWithJ;

import org.json.JSONObject;

public class RequestAccountRefreshToken extends RequestBaseWithJ {
    public String refreshToken;
    public String accountId;
    public RequestAccountRefreshToken(){
        super("RequestAccountRefreshToken");
    }

    @Override
    protected String getAction() {
        return "PUT";
    }

    @Deprecated
    @Override
    protected JSONObject getExtraJsonObject() {
        // Unlike the device login request, this adds to the base extra object instead of replacing
        // it.
        JSONObject object = super.getExtraJsonObject();
        try {
            object.put("accountId", accountId);
        }catch (Exception e){
            e.printStackTrace();
        }
        return object;
    }

    @Override
    protected JSONObject getDataJsonObject() {
        JSONObject object = super.getDataJsonObject();
        try {
            object.put("refreshToken", refreshToken);
        }catch (Exception e){
            e.printStackTrace();
        }
        return object;
    }
}
