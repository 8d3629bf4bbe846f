/*
 * Fetches a Tianlai chart page from the top endpoint. The chart is chosen by topid and the song
 * source by type, with start and length for paging. The base class signs the payload and sends it.
 */
package com.calnolix.rapoosdk.ktv.business.tianlaiktv;

import com.calnolix.rapoosdk.model.constants.ConstantResources;
import com.calnolix.rapoosdk.utils.UtilsString;

import org.json.JSONObject;

/**
 * 排行榜获取
 */
public class RequestKtvTianlaiTopGet extends RequestKtvTianlaiBase {
    
    /**
     * Named values for topid and type.
     */
    public static final int TOP_ID_HOT = 1;
    public static final int TOP_ID_ORIGINAL = 3;
    public static final int TOP_TYPE_PRODUCTION = 0;
    public static final int TOP_TYPE_USER = 1;

    public KtvTianlaiCommonInfo common = new KtvTianlaiCommonInfo();
    public long topid;          // 排行榜，1-热门，3-原创；
    public long type;           // 歌曲来源，0-制作，1-用户；
    public long start;          // 开始位置；
    public long length;         // 需要取的条目数；

    public RequestKtvTianlaiTopGet() {
        super("RequestKtvTianlaiTopGet");
    }

    @Override
    protected String getUrl() {
        return ConstantResources.RATV_KTV_TIANLAI_TOP;
    }
    
    @Override
    public String getRequest() {
        JSONObject request = new JSONObject();
        try {
            // For example, the first ten entries of the hot chart for user songs are topid
            // TOP_ID_HOT (1), type TOP_TYPE_USER (1), start 0 and length 10.
            request.put("topid", this.topid);
            request.put("type", this.type);
            request.put("start", this.start);
            request.put("length", this.length);
            request.put("common", (new JSONObject(this.common.toString())));
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        String info = request.toString();
        
        info = UtilsString.base64ReplacePlusForKtvSearch(info);
        
        return info;
    }
}
