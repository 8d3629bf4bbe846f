/*
 * Builds the request for the scan-QR-code endpoint, with the access token as Authorization. The
 * method is inherited because getAction is not overridden here.
 */
package com.calnolix.rapoosdk.account.business.accounts;

import com.calnolix.rapoosdk.model.RequestBaseWithJ;
import com.calnolix.rapoosdk.model.constants.ConstantResources;
import com.calnolix.rapoosdk.utils.UtilsJson;

import java.util.HashMap;

import org.json.JSONObject;

public class RequestAccountScanQrcodeGet extends RequestBaseWithJ {
    public String accessToken;
    public String qrcode;
    public RequestAccountScanQrcodeGet(){
        super("AccountScanQrcodeGet");
    }

    @Override
    protected JSONObject getDataJsonObject() {
        // The body is filled from this object by UtilsJson.toJson, and the accessToken key is then
        // removed so the token is sent only in the header.
        JSONObject object = super.getDataJsonObject();
        UtilsJson.toJson(this, object);
        object.remove("accessToken");
        return object;
    }

    @Override
    protected HashMap<String, String> getHeaders() {
        HashMap<String, String> headers = super.getHeaders();
        headers.put("Authorization", accessToken);
        return headers;
    }

    @Override
    protected String getUrl() {
        return ConstantResources.RATV_SERVICE_ACCOUNT_SCAN_QRCODE;
    }
}
