/*
 * Looks up Tianlai songs by their song number, paging forward with lastNum. The payload holds
 * parentId, indexNum, length, lastNum and the common block, and the base class signs and sends it.
 */
package com.calnolix.rapoosdk.ktv.business.tianlaiktv;

import com.calnolix.rapoosdk.model.constants.ConstantResources;
import com.calnolix.rapoosdk.utils.UtilsString;

import org.json.JSONObject;

/**
 * 按点歌编号获取歌曲
 */
public class RequestKtvTianlaiSongByNumber extends RequestKtvTianlaiBase {
    
    public KtvTianlaiCommonInfo common = new KtvTianlaiCommonInfo();
     public long indexNum;         //点歌编号；
     public long length;            //获取长度；
     public long parentId;          //1-制作，2-用户；
     public long lastNum;           //分页时传入上一页返回的lastNum；
    
    public RequestKtvTianlaiSongByNumber() {
        super("RequestKtvTianlaiSongByNumber");
    }

    @Override
    protected String getUrl() {
        return ConstantResources.RATV_KTV_TIANLAI_SONG_BY_NUMBER;
    }
    
    @Override
    public String getRequest() {
        JSONObject request = new JSONObject();
        try {
            // Every field is sent on each call, so on a first page lastNum goes out as 0 unless
            // the caller sets it.
            request.put("parentId", this.parentId);
            request.put("indexNum", this.indexNum);
            request.put("length", this.length);
            request.put("lastNum", this.lastNum);
            request.put("common", (new JSONObject(this.common.toString())));
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        String info = request.toString();
        
        info = UtilsString.base64ReplacePlusForKtvSearch(info);
        
        return info;
    }
}
