/*
 * Fetches one Tianlai user's profile by userid. The payload holds userid and the common block, and
 * the base class signs and sends it to the user endpoint.
 */
package com.calnolix.rapoosdk.ktv.business.tianlaiktv;

import com.calnolix.rapoosdk.model.constants.ConstantResources;
import com.calnolix.rapoosdk.utils.UtilsString;

import org.json.JSONObject;

/**
 * 用户信息获取
 */
public class RequestKtvTianlaiUserGet extends RequestKtvTianlaiBase {
    
    public KtvTianlaiCommonInfo common = new KtvTianlaiCommonInfo();
    /**
     * Sent at the top level of the payload. It is set apart from common.userid, which is sent
     * inside the common block.
     */
    public long userid;          // 用户ID；

    public RequestKtvTianlaiUserGet() {
        super("RequestKtvTianlaiUserGet");
    }

    @Override
    protected String getUrl() {
        return ConstantResources.RATV_KTV_TIANLAI_USER;
    }
    
    @Override
    public String getRequest() {
        JSONObject request = new JSONObject();
        try {
            request.put("userid", this.userid);
            request.put("common", (new JSONObject(this.common.toString())));
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        String info = request.toString();
        
        info = UtilsString.base64ReplacePlusForKtvSearch(info);
        
        return info;
    }
}
