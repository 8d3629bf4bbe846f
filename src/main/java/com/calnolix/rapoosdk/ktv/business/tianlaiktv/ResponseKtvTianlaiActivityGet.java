/*
 * Parses the activity hall reply: the result code, the time string and a content array of
 * ResponseKtvTianlaiActivityInfo items. ResponseBase then reads the same text. toJson writes the
 * three values over the base JSON.
 */
package com.calnolix.rapoosdk.ktv.business.tianlaiktv;

import com.calnolix.rapoosdk.model.ResponseBase;
import com.calnolix.rapoosdk.utils.UtilsJson;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * 活动大厅
 */
public class ResponseKtvTianlaiActivityGet extends ResponseBase {
    
    public long result; 
    public String time;
    public ArrayList<ResponseKtvTianlaiActivityInfo> content = new ArrayList<ResponseKtvTianlaiActivityInfo>();

    public ResponseKtvTianlaiActivityGet() {
        super("ResponseKtvTianlaiActivityGet");
    }

    @Override
    public void fromJson(String info) {
        try {
            JSONObject jsonObject = new JSONObject(info);

            if (!jsonObject.isNull("result")) {
                this.result =  jsonObject.getLong("result");
            }
            
            if (!jsonObject.isNull("time")) {
                this.time =  jsonObject.getString("time");
            }
            
            // A missing content key keeps the current list, which is empty for a new object. Each
            // element is parsed by ResponseKtvTianlaiActivityInfo.fromJson.
            if (!jsonObject.isNull("content")) {
                this.content = UtilsJson.getArrayListFromJsonArray(ResponseKtvTianlaiActivityInfo.class, jsonObject.getString("content"));
            }
        } catch (Exception e) {
            // If result is not numeric, the exception skips time and content, and the failure is
            // only logged.
            e.printStackTrace();
        }

        super.fromJson(info);
    }
    
    @Override
    public JSONObject toJson() {
        JSONObject jsonObject = null;
        
        try {
            jsonObject = super.toJson();
            
            jsonObject.put("result", this.result);
            jsonObject.put("time", this.time);
            jsonObject.put("content", UtilsJson.getJsonArrayFromJsonBaseArrayList(this.content));
        } catch (Exception e) {
            e.printStackTrace();
            // If building the JSON fails, only the base JSON is returned.
            jsonObject = super.toJson();
        }
        
        return jsonObject;
    }
}
