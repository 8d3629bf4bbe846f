/*
 * Parses the login reply into a token and a store record. The store object is created up front and
 * filled in place by ResponseVideoInfo.fromJson, so it is never null.
 */
package com.calnolix.rapoosdk.video.business.videostore;

import com.calnolix.rapoosdk.model.ResponseBase;

import org.json.JSONObject;

public class ResponseVideoLogin extends ResponseBase{

    public String          token;
    public ResponseVideoInfo store = new ResponseVideoInfo();

    public ResponseVideoLogin(){
        super("VideoLogin");
    }

    @Override
    public void fromJson(String json_str) {
        try {
            JSONObject video_json = new JSONObject(json_str);
            if (!video_json.isNull("token")) {
                this.token = video_json.getString("token");
            }
            if (!video_json.isNull("store")) {
                // Reuses the existing store instance, so any fields it already had that the new
                // text lacks keep their old values.
                this.store.fromJson(video_json.getString("store"));
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        super.fromJson(json_str);
    }

    @Override
    public JSONObject toJson() {
        JSONObject rst=null;
        try {
            rst = super.toJson();
            rst.put("token", this.token);
            // Puts the store object itself under "store", not its toJson() result.
            rst.put("store", this.store);
        }
        catch (Exception e) {
            e.printStackTrace();
            rst = super.toJson();
        }
        return rst;
    }
}
