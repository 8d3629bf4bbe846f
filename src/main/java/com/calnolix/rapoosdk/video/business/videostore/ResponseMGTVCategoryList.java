/*
 * Top-level reply for a category video list: an identification string, a nested
 * ResponseMGTVCategoryError, a list of ResponseMGTVCategoryInfo items, counts and time values.
 * fromJson delegates the error object and each video element to those classes' own fromJson.
 * toJson mirrors it, embedding the error as JSON text and the items as an array built by
 * UtilsJson.
 */
package com.calnolix.rapoosdk.video.business.videostore;

import com.calnolix.rapoosdk.model.ResponseBase;
import com.calnolix.rapoosdk.utils.UtilsJson;

import java.util.ArrayList;

import org.json.JSONObject;

public class ResponseMGTVCategoryList extends ResponseBase {
    public String src_identification;
    /**
     * Always present so error.fromJson and error.toJson can be called without a null check. It is
     * filled in place rather than replaced.
     */
    public ResponseMGTVCategoryError error = new ResponseMGTVCategoryError();
    public ArrayList<ResponseMGTVCategoryInfo> video_infos;
    public String update_time;
    public int video_total_count;
    public int video_count;
    public long version_time;

    public ResponseMGTVCategoryList() {
        super("RatvMGTVCategoryList");
    }

    /**
     * video_infos is replaced by a new list only when its key is present, and the counts and
     * version_time default to 0. A throw while building the list leaves update_time and every
     * field read after it unchanged.
     */
    @Override
    public void fromJson(String json) {
        try {
            JSONObject obj = new JSONObject(json);
            if(!obj.isNull("src_identification")) {
                src_identification = obj.getString("src_identification");
            }
            if(!obj.isNull("error")) {
                error.fromJson(obj.getString("error"));
            }
            if(!obj.isNull("video_infos")) {
                video_infos = UtilsJson.getArrayListFromJsonArray(ResponseMGTVCategoryInfo.class, obj.getString("video_infos"));
            }
            if(!obj.isNull("update_time")) {
                update_time = obj.getString("update_time");
            }
            if(!obj.isNull("video_total_count")) {
                video_total_count = obj.getInt("video_total_count");
            }
            if(!obj.isNull("video_count")) {
                video_count = obj.getInt("video_count");
            }
            if(!obj.isNull("version_time")) {
                version_time = obj.getLong("version_time");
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
            jsonObject.put("error", error.toJson().toString());
            jsonObject.put("video_infos", UtilsJson.getJsonArrayFromObjectArrayList(video_infos));
            jsonObject.put("update_time", update_time);
            jsonObject.put("video_total_count", video_total_count);
            jsonObject.put("video_count", video_count);
            jsonObject.put("version_time", version_time);
        } catch (Exception e) {
            e.printStackTrace();

            jsonObject = super.toJson();
        }

        return jsonObject;
    }

}
