/*
 * Builds the GET request for the push-devices endpoint, authorized by the accessToken the caller
 * sets.
 */
package com.calnolix.rapoosdk.account.business.accounts;

import android.util.Log;

import com.calnolix.rapoosdk.model.RequestBaseWithJ;
import com.calnolix.rapoosdk.model.constants.ConstantResources;

import java.util.HashMap;

public class RequestPushDevicesGet extends RequestBaseWithJ {
    public String accessToken;
    public RequestPushDevicesGet(){
        super("RequestPushDevicesGet");
    }

    @Override
    protected HashMap<String, String> getHeaders() {
        HashMap<String, String> headers = super.getHeaders();
        // Logs only whether a token is set, never its value; with a null token, the header is put
        // with a null value.
        Log.d("Tag", "get push device accessToken present : " + (accessToken != null));
        headers.put("Authorization", accessToken);
        return headers;
    }

    @Override
    protected String getAction() {
        return "GET";
    }

    @Override
    protected String getUrl() {
        return ConstantResources.RATV_SERVICE_PUSH_DEVICES;
    }
}
