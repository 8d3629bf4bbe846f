/*
 * Startup request to RATV_GET_START_UP that adds last_update as a decimal string to the base
 * parameters.
 */
package com.calnolix.rapoosdk.video.business.videostore;

import com.calnolix.rapoosdk.model.constants.ConstantResources;

import java.util.HashMap;

public class RequestStartup extends RequestCntvBase {
    public long last_update;

    public RequestStartup() {
        super("RatvStartUp");
        setRawUrl(ConstantResources.RATV_GET_START_UP);
    }

    @Override
    protected HashMap<String, String> getParams() {
        HashMap<String,String> params = super.getParams();
        // Nothing is added when the base returns null; that null is returned as it is.
        if(params != null) {
            try {
                // An unset last_update is sent as "0".
                params.put("last_update", String.valueOf(last_update)+"");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return params;
    }

}
