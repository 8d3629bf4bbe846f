/*
 * Asks the Tianlai HD category endpoint for the categories under parentId. The payload holds
 * parentId and the common block, and the base class signs and sends it.
 */
package com.calnolix.rapoosdk.ktv.business.tianlaiktv;

import com.calnolix.rapoosdk.model.constants.ConstantResources;
import com.calnolix.rapoosdk.utils.UtilsString;

import org.json.JSONObject;

/**
 * 天籁K歌
 */
public class RequestKtvTianlaiHdCategory extends RequestKtvTianlaiBase {
    
    public KtvTianlaiCommonInfo common = new KtvTianlaiCommonInfo();
    /**
     * Defaults to -6 unless the caller sets another parent before the request is built.
     */
    public long parentId = -6;        // 父分类ID；

    public RequestKtvTianlaiHdCategory() {
        super("RequestKtvTianlaiHdCategory");
    }

    @Override
    protected String getUrl() {
        return ConstantResources.RATV_KTV_TIANLAI_HD_CATEGORY;
    }
    
    @Override
    public String getRequest() {
        JSONObject request = new JSONObject();
        try {
            request.put("parentId", this.parentId);
            request.put("common", (new JSONObject(this.common.toString())));
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        String info = request.toString();
        
        info = UtilsString.base64ReplacePlusForKtvSearch(info);
        
        return info;
    }
}
