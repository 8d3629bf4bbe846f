/*
 * Top-level search reply: an identification string, returned and total counts, a nested
 * ResponseMGTVSearchError and a list of ResponseMGTVSearchInfo hits. fromJson fills the error
 * object in place and builds the hit list through UtilsJson, with each hit parsing its own
 * element. toJson writes the error back as JSON text and the hits as an array.
 */
package com.calnolix.rapoosdk.video.business.videostore;

import com.calnolix.rapoosdk.model.ResponseBase;
import com.calnolix.rapoosdk.utils.UtilsJson;

import java.util.ArrayList;

import org.json.JSONObject;

public class ResponseMGTVSearch extends ResponseBase {
    public String src_identification;
    public int video_count;
    public int video_total_count;
    /**
     * Never null, so toJson can always serialise it. On a fresh instance, a reply without an error
     * key leaves code and info null.
     */
    public ResponseMGTVSearchError error = new ResponseMGTVSearchError();
    public ArrayList<ResponseMGTVSearchInfo> video_infos;

    public ResponseMGTVSearch() {
        super("MGTVSearch");
    }

    /**
     * Unlike the category list, error is read after video_infos here. A failure while building the
     * hit list therefore leaves the error fields untouched.
     */
    @Override
    public void fromJson(String json) {
        try {
            JSONObject obj = new JSONObject(json);
            if(!obj.isNull("src_identification")) {
                src_identification = obj.getString("src_identification");
            }
            if(!obj.isNull("video_count")) {
                video_count = obj.getInt("video_count");
            }
            if(!obj.isNull("video_total_count")) {
                video_total_count = obj.getInt("video_total_count");
            }
            if(!obj.isNull("video_infos")) {
                video_infos = UtilsJson.getArrayListFromJsonArray(ResponseMGTVSearchInfo.class, obj.getString("video_infos"));
            }
            if(!obj.isNull("error")) {
                error.fromJson(obj.getString("error"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        super.fromJson(json);
    }

    @Override
    public JSONObject toJson() {
        JSONObject jsonObject = null;

        try {
            jsonObject = super.toJson();
            jsonObject.put("src_identification", src_identification);
            jsonObject.put("video_count", video_count);
            jsonObject.put("video_total_count", video_total_count);
            jsonObject.put("error", error.toJson().toString());
            jsonObject.put("video_infos", UtilsJson.getJsonArrayFromObjectArrayList(video_infos));
        } catch (Exception e) {
            e.printStackTrace();

            jsonObject = super.toJson();
        }

        return jsonObject;
    }

}
