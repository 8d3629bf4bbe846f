/*
 * Builds the request to the QR-code URL endpoint for either a login or a registration action, with
 * the access token in the Authorization header. getAction is not overridden, so the method comes
 * from the base class.
 */
package com.calnolix.rapoosdk.account.business.accounts;

import com.calnolix.rapoosdk.model.RequestBaseWithJ;
import com.calnolix.rapoosdk.model.constants.ConstantResources;

import java.util.HashMap;

import org.json.JSONObject;

public class RequestAccountQrcodeUrlGet extends RequestBaseWithJ {
    public enum Action{
        login,
        registration
    }
    public String accessToken;
    public Action action;

    public RequestAccountQrcodeUrlGet(){
        super("AccountQrcodeUrlGet");
    }

    @Override
    protected HashMap<String, String> getHeaders() {
        HashMap<String, String> headers = super.getHeaders();
        headers.put("Authorization", accessToken);
        return headers;
    }

    @Override
    protected JSONObject getDataJsonObject() {
        JSONObject jsonObject = new JSONObject();
        try {
            // When action is null the body is an empty object; otherwise it holds the enum
            // constant's name, so Action.login is sent as "login".
            if(this.action != null)
                jsonObject.put("action", this.action.name());
        }catch (Exception e){
            e.printStackTrace();
        }
        return jsonObject;
    }

    @Override
    protected String getUrl() {
        return ConstantResources.RATV_SERVICE_ACCOUNT_QRCODEURL;
    }
}
