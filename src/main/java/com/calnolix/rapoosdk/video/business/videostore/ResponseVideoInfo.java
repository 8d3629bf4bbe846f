/*
 * Holds a store or promotion entry with flat id, name, type, image, position and update_date keys
 * plus a list of URL entries, parsed and written in place beside ResponseBase's keys. Two string
 * constants name promotion kinds. getVideoUrlInfo picks a URL entry by its type in the same way as
 * in ResponseVideoDetail.
 */
package com.calnolix.rapoosdk.video.business.videostore;

import com.calnolix.rapoosdk.model.ResponseBase;
import com.calnolix.rapoosdk.utils.UtilsJson;

import java.util.ArrayList;

import org.json.JSONObject;

public class ResponseVideoInfo extends ResponseBase{

    public static final String TYPE_PROMOTION_AD = "ad";// 广告
    public static final String TYPE_PROMOTION_SPECIAL = "special";// 特殊

    public long   id;
    public String name;
    public String type;
    public String image;
    public String position;
    public long   update_date;

    public ArrayList<ResponseVideoUrlInfo> urls = new ArrayList<>();

    public ResponseVideoInfo(){
        super("VideoInfo");
    }

    /**
     * A linear scan returns the first entry whose type equals the argument; it returns null for a
     * null argument, an empty list or no match.
     */
    public ResponseVideoUrlInfo getVideoUrlInfo(String videoUrlType){
        if(videoUrlType!=null){
            for(ResponseVideoUrlInfo urlInfo: urls){
                if(videoUrlType.equals(urlInfo.type)){
                    return urlInfo;
                }
            }
        }
        return null;
    }

    @Override
    public void fromJson(String json_str){
        try {
            // Unlike ResponseVideoDetail there is no nested "video" form: every key is read from
            // the top level, and an absent or null key keeps the field's current value.
            JSONObject video_json = new JSONObject(json_str);
            if (!video_json.isNull("id")) {
                this.id = video_json.getLong("id");
            }
            if (!video_json.isNull("name")) {
                this.name = video_json.getString("name");
            }
            if (!video_json.isNull("type")) {
                this.type = video_json.getString("type");
            }
            if (!video_json.isNull("image")) {
                this.image = video_json.getString("image");
            }
            if (!video_json.isNull("position")) {
                this.position = video_json.getString("position");
            }
            if (!video_json.isNull("update_date")) {
                this.update_date = video_json.getLong("update_date");
            }
            if (!video_json.isNull("urls")) {
                this.urls = UtilsJson.getArrayListFromJsonArray(ResponseVideoUrlInfo.class, video_json.getString("urls"));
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
            // Fields go straight onto the base object rather than into a nested object, so the
            // output has the same flat shape fromJson reads; put leaves out any null string.
            rst = super.toJson();
            rst.put("id", this.id);
            rst.put("name", this.name);
            rst.put("type", this.type);
            rst.put("image", this.image);
            rst.put("position", this.position);
            rst.put("update_date", this.update_date);
            rst.put("urls", UtilsJson.getJsonArrayFromJsonBaseArrayList(this.urls));
        }
        catch (Exception e) {
            e.printStackTrace();
            rst = super.toJson();
        }
        return rst;
    }
}
