package com.calnolix.rapoosdk.video.business.videostore;

import com.calnolix.rapoosdk.utils.UtilsJson;

import org.json.JSONObject;

/**
 * Video fields shared by favourite and history entries. It extends JsonBase, not ResponseBase, so
 * there is no base parse to call.
 */
public class ResponseVideoItem extends UtilsJson.JsonBase{

    public static String TYPE_movie="movie";
    public static String TYPE_series="series";

    public String  videoId;
    public String  videoPic;
    public String  videoName;
    public String  videoType;
    /**
     * Boxed so that an absent "finish" stays null rather than false; toJson then leaves the key
     * out.
     */
    public Boolean finish;

    @Override
    public void fromJson(String json_str) {
        try {
            JSONObject video_item_json = new JSONObject(json_str);
            if (!video_item_json.isNull("videoId")) {
                this.videoId = video_item_json.getString("videoId");
            }
            if (!video_item_json.isNull("videoName")) {
                this.videoName = video_item_json.getString("videoName");
            }
            if (!video_item_json.isNull("videoType")) {
                this.videoType = video_item_json.getString("videoType");
            }
            if (!video_item_json.isNull("videoPic")) {
                this.videoPic = video_item_json.getString("videoPic");
            }
            if (!video_item_json.isNull("finish")) {
                this.finish = video_item_json.getBoolean("finish");
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public JSONObject toJson() {
        // A fresh object; subclasses add their own keys to it.
        JSONObject rst = new JSONObject();
        try {
            rst.put("videoId", this.videoId);
            rst.put("videoName", this.videoName);
            rst.put("videoType", this.videoType);
            rst.put("videoPic", this.videoPic);
            rst.put("finish", this.finish);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        return rst;
    }
}
