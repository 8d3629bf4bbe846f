/*
 * Sends a Tianlai login request whose only payload is the common client block. The base class
 * signs it and sends it to the login endpoint.
 */
package com.calnolix.rapoosdk.ktv.business.tianlaiktv;

import com.calnolix.rapoosdk.model.constants.ConstantResources;
import com.calnolix.rapoosdk.utils.UtilsString;

import org.json.JSONObject;

/**
 * 天籁K歌
 */
public class RequestKtvTianlaiLogin extends RequestKtvTianlaiBase {
    
    /**
     * Set userid, imei or other fields on this object before sending, because getRequest reads
     * them only when the base class builds the parameters.
     */
    public KtvTianlaiCommonInfo common = new KtvTianlaiCommonInfo();

    public RequestKtvTianlaiLogin() {
        super("RequestKtvTianlaiLogin");
    }

    @Override
    protected String getUrl() {
        return ConstantResources.RATV_KTV_TIANLAI_LOGIN;
    }
    
    @Override
    public String getRequest() {
        JSONObject request = new JSONObject();
        try {
            request.put("common", (new JSONObject(this.common.toString())));
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        String info = request.toString();
        
        info = UtilsString.base64ReplacePlusForKtvSearch(info);
        
        return info;
    }
}
