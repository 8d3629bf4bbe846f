/*
 * Sends a Tianlai search built from keyword, paging values and a search type, with the common
 * block added. The base class signs the payload and sends it to the search endpoint.
 */
package com.calnolix.rapoosdk.ktv.business.tianlaiktv;

import com.calnolix.rapoosdk.model.constants.ConstantResources;
import com.calnolix.rapoosdk.utils.UtilsString;

import org.json.JSONObject;

/**
 * 搜索
 */
public class RequestKtvTianlaiSearch extends RequestKtvTianlaiBase {
    
    public KtvTianlaiCommonInfo common = new KtvTianlaiCommonInfo();
    public String keyword;           // 搜索关键字；
    public long firstSize;       // 页码起始；
    public long length;              // 页面长度，作为maxSize发送；
    public long type;               // 搜索类型；

    public RequestKtvTianlaiSearch() {
        super("RequestKtvTianlaiSearch");
    }

    @Override
    protected String getUrl() {
        return ConstantResources.RATV_KTV_TIANLAI_SEARCH;
    }
    
    @Override
    public String getRequest() {
        JSONObject request = new JSONObject();
        try {
            // The key is written as keyWord with a capital W, and a null keyword removes the key
            // altogether.
            request.put("keyWord", this.keyword);
            request.put("firstSize", this.firstSize);
            // length is renamed here. For example, firstSize 0 with length 20 sends "firstSize":0
            // and "maxSize":20.
            request.put("maxSize", this.length);
            request.put("type", this.type);
            request.put("common", (new JSONObject(this.common.toString())));
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        String info = request.toString();
        
        info = UtilsString.base64ReplacePlusForKtvSearch(info);
        
        return info;
    }
}
