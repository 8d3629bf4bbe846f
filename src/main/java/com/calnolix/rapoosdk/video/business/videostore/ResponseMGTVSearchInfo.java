/*
 * Describes one search hit: id, name, display style, one image URL, duration, description, three
 * string lists and a nested ResponseMGTVSearchIndexInfo. ResponseMGTVSearch creates one per
 * element of its video_infos array. fromJson turns the list keys into string lists with UtilsJson
 * and passes the video_index_info text to the nested object, and toJson reverses both steps.
 */
package com.calnolix.rapoosdk.video.business.videostore;

import com.calnolix.rapoosdk.model.ResponseBase;
import com.calnolix.rapoosdk.utils.UtilsJson;

import java.util.ArrayList;

import org.json.JSONObject;

public class ResponseMGTVSearchInfo extends ResponseBase {
    public String video_id;
    public String video_name;
    public int video_ui_style;
    /**
     * A single URL, whereas category items carry a nested object with up to six.
     */
    public String video_img_url;
    public long video_duration;
    public String video_description;
    public ArrayList<String> video_kind;
    public ArrayList<String> video_actors;
    public ArrayList<String> video_director;
    /**
     * Created up front so fromJson fills it in place and toJson can serialise it even when the key
     * was never received.
     */
    public ResponseMGTVSearchIndexInfo video_index_info = new ResponseMGTVSearchIndexInfo();

    public ResponseMGTVSearchInfo() {
        super("MGTVSearch");
    }

    /**
     * Keys are read in declaration order, and video_index_info comes last. Any throw in the list
     * conversions leaves the nested index values as they were, and super.fromJson runs regardless.
     */
    @Override
    public void fromJson(String json) {
        try {
            JSONObject obj = new JSONObject(json);
            if(!obj.isNull("video_id")) {
                video_id = obj.getString("video_id");
            }
            if(!obj.isNull("video_name")) {
                video_name = obj.getString("video_name");
            }
            if(!obj.isNull("video_ui_style")) {
                video_ui_style = obj.getInt("video_ui_style");
            }
            if(!obj.isNull("video_img_url")) {
                video_img_url = obj.getString("video_img_url");
            }
            if(!obj.isNull("video_duration")) {
                video_duration = obj.getLong("video_duration");
            }
            if(!obj.isNull("video_description")) {
                video_description = obj.getString("video_description");
            }
            if(!obj.isNull("video_kind")) {
                video_kind = UtilsJson.getStringArrayListFromJsonArray(obj.getString("video_kind"));
            }
            if(!obj.isNull("video_actors")) {
                video_actors = UtilsJson.getStringArrayListFromJsonArray(obj.getString("video_actors"));
            }
            if(!obj.isNull("video_director")) {
                video_director = UtilsJson.getStringArrayListFromJsonArray(obj.getString("video_director"));
            }
            if(!obj.isNull("video_index_info")) {
                video_index_info.fromJson(obj.getString("video_index_info"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        super.fromJson(json);
    }

    /**
     * The lists are converted by UtilsJson, and the nested index info is written as its JSON
     * string so fromJson can read it back with getString. On any exception only the base class's
     * fields are returned.
     */
    @Override
    public JSONObject toJson() {
        JSONObject jsonObject = null;

        try {
            jsonObject = super.toJson();
            jsonObject.put("video_id", video_id);
            jsonObject.put("video_name", video_name);
            jsonObject.put("video_ui_style", video_ui_style);
            jsonObject.put("video_img_url", video_img_url);
            jsonObject.put("video_duration", video_duration);
            jsonObject.put("video_description", video_description);
            jsonObject.put("video_kind", UtilsJson.getJsonArrayFromObjectArrayList(video_kind));
            jsonObject.put("video_actors", UtilsJson.getJsonArrayFromObjectArrayList(video_actors));
            jsonObject.put("video_director", UtilsJson.getJsonArrayFromObjectArrayList(video_director));
            jsonObject.put("video_index_info", video_index_info.toJson().toString());
        } catch (Exception e) {
            e.printStackTrace();
            jsonObject = super.toJson();
        }

        return jsonObject;
    }

}
