/*
 * Shared base for the Tianlai requests. getParams calls getRequest, appends the sign key to the
 * result, hashes it with MD5, and sends the payload, the hash and the sign type as the request,
 * sign and type parameters. Subclasses override getRequest and usually getUrl. By default the
 * payload is an empty JSON object sent to the general Tianlai endpoint.
 */
package com.calnolix.rapoosdk.ktv.business.tianlaiktv;

import com.calnolix.rapoosdk.model.RequestBase;
import com.calnolix.rapoosdk.model.constants.ConstantResources;
import com.calnolix.rapoosdk.utils.UtilsString;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * 天籁K歌
 */
public class RequestKtvTianlaiBase extends RequestBase {
    
    private static final String signType = "YOUR_SIGN_TYPE";
    private static final String signValue = "YOUR_SIGN_KEY";

    public RequestKtvTianlaiBase(String className) {
        super(className);
    }

    @Override
    protected String getUrl() {
        return ConstantResources.RATV_KTV_TIANLAI;
    }
    
    @Override
    protected HashMap<String, String> getParams() {
        HashMap<String, String> params = new HashMap<String, String>();
        
        // getRequest is called once, and that same string is both hashed and sent, so the sign
        // always covers the exact payload.
        String request = getRequest();
        String sign = UtilsString.md5(request + signValue);
        
        params.put("request", request);
        params.put("sign", sign);
        params.put("type", signType);
        
        return params;
    }
    
    public String getRequest() {
        String info = null;
        
        JSONObject request = new JSONObject();
        info = request.toString();
       
        info = UtilsString.base64ReplacePlusForKtvSearch(info);
        
        return info;
    }
}
