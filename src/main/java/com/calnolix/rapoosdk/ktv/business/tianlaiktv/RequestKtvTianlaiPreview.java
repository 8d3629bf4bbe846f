/*
 * Requests preview data for one song from the Tianlai preview endpoint. The song is picked by
 * parentId, type and songId, and the common block is added. The base class signs and sends the
 * payload.
 */
package com.calnolix.rapoosdk.ktv.business.tianlaiktv;

import com.calnolix.rapoosdk.model.constants.ConstantResources;
import com.calnolix.rapoosdk.utils.UtilsString;

import org.json.JSONObject;

/**
 * 热门，最新，原创
 */
public class RequestKtvTianlaiPreview extends RequestKtvTianlaiBase {
    
    public KtvTianlaiCommonInfo common = new KtvTianlaiCommonInfo();
    public long parentId;           // 1-最热,2-最新，3-原创；
    public long type;               // 歌曲来源，0-制作,1-用户；
    public long songId;             // 歌曲ID；

    public RequestKtvTianlaiPreview() {
        super("RequestKtvTianlaiPreview");
    }

    @Override
    protected String getUrl() {
        return ConstantResources.RATV_KTV_TIANLAI_PREVIEW;
    }
    
    @Override
    public String getRequest() {
        JSONObject request = new JSONObject();
        try {
            // All three numbers are always sent, so any field the caller leaves unset goes out as
            // 0 from the long default.
            request.put("parentId", this.parentId);
            request.put("type", this.type);
            request.put("songId", this.songId);
            request.put("common", (new JSONObject(this.common.toString())));
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        String info = request.toString();
        
        info = UtilsString.base64ReplacePlusForKtvSearch(info);
        
        return info;
    }
}
