/*
 * Requests one page of the activity hall list from the Tianlai game endpoint, sorted by key and
 * filtered by activity state. getRequest replaces the base class's empty payload with key, type,
 * start, length and the nested common block. The base class then signs this string and sends it as
 * the request parameter.
 */
package com.calnolix.rapoosdk.ktv.business.tianlaiktv;

import com.calnolix.rapoosdk.model.constants.ConstantResources;
import com.calnolix.rapoosdk.utils.UtilsString;

import org.json.JSONObject;

/**
 * 活动大厅
 */
public class RequestKtvTianlaiActivityGet extends RequestKtvTianlaiBase {
    
    /**
     * Named values for the key field.
     */
    public static final int ACTIVITY_KEY_HOT = 0;               // 最热
    public static final int ACTIVITY_KEY_START_TIME = 1;        // 最新
    public static final int ACTIVITY_KEY_END_TIME = 2;          // 截止日期
    
    /**
     * Named values for the type field.
     */
    public static final int ACTIVITY_TYPE_NOT_STARTED = 0;      // 未开始
    public static final int ACTIVITY_TYPE_IN_PROGRESS = 1;      // 进行中
    public static final int ACTIVITY_TYPE_FINISHED = 2;         // 已结束
    
    public KtvTianlaiCommonInfo common = new KtvTianlaiCommonInfo();
    public long key;          // 0-最热，1-最新，2-截止日期；
    public long type;         // 活动状态，0-未开始/预定中，1-进行中，2-已结束；
    public long start;        // 开始位置；
    public long length;       // 需要取的条目数；

    public RequestKtvTianlaiActivityGet() {
        super("RequestKtvTianlaiActivityGet");
    }

    @Override
    protected String getUrl() {
        return ConstantResources.RATV_KTV_TIANLAI_GAME;
    }
    
    @Override
    public String getRequest() {
        JSONObject request = new JSONObject();
        try {
            request.put("key", this.key);
            request.put("type", this.type);
            request.put("start", this.start);
            request.put("length", this.length);
            // The common block is parsed from its string form so that it nests as a JSON object
            // rather than as an escaped string.
            request.put("common", (new JSONObject(this.common.toString())));
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        String info = request.toString();
        
        // The base class signs exactly this transformed string, so any change here also changes
        // the MD5 sign.
        info = UtilsString.base64ReplacePlusForKtvSearch(info);
        
        return info;
    }
}
