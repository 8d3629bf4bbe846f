/*
 * Describes one video in a category listing: identifiers, names, descriptions, a display style
 * number, a duration, a nested ResponseMGTVCategoryImageList and three string lists.
 * ResponseMGTVCategoryList builds these through UtilsJson from its video_infos array, and each
 * instance parses its own element text in fromJson. Nested values travel as JSON text: fromJson
 * reads video_img_list with getString and hands it to the image list's fromJson. toJson writes
 * that object back as a string, so the two methods mirror each other.
 */
package com.calnolix.rapoosdk.video.business.videostore;

import com.calnolix.rapoosdk.model.ResponseBase;
import com.calnolix.rapoosdk.utils.UtilsJson;

import java.util.ArrayList;

import org.json.JSONObject;

public class ResponseMGTVCategoryInfo extends ResponseBase {
    public String video_id;
    public String video_name;
    public String video_category_name;
    public String video_desc;
    public String video_description;
    public String video_category_id;
    public int video_ui_style;
    public long video_duration;
    /**
     * Created eagerly so fromJson can fill it in place and toJson can call toJson on it even when
     * the key never arrived.
     */
    public ResponseMGTVCategoryImageList video_img_list = new ResponseMGTVCategoryImageList();
    public ArrayList<String> video_kind;
    public ArrayList<String> video_actors;
    public ArrayList<String> video_director;

    public ResponseMGTVCategoryInfo() {
        super("RatvMGTVCategoryList");
    }

    /**
     * Fields are read in key order inside one try block. If the video_kind conversion throws,
     * video_kind, video_actors and video_director keep their old values, while earlier fields keep
     * whatever was just read. super.fromJson still runs afterwards.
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
            if(!obj.isNull("video_category_name")) {
                video_category_name = obj.getString("video_category_name");
            }
            if(!obj.isNull("video_desc")) {
                video_desc = obj.getString("video_desc");
            }
            if(!obj.isNull("video_description")) {
                video_description = obj.getString("video_description");
            }
            if(!obj.isNull("video_category_id")) {
                video_category_id = obj.getString("video_category_id");
            }
            // Both numbers stay 0 on a fresh instance when their keys are absent or null, so a 0
            // here cannot be told apart from a missing value.
            if(!obj.isNull("video_ui_style")) {
                video_ui_style = obj.getInt("video_ui_style");
            }
            if(!obj.isNull("video_duration")) {
                video_duration = obj.getLong("video_duration");
            }
            if(!obj.isNull("video_img_list")) {
                video_img_list.fromJson(obj.getString("video_img_list"));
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
        } catch (Exception e) {
            e.printStackTrace();
        }

        super.fromJson(json);
    }

    /**
     * The lists go out through UtilsJson.getJsonArrayFromObjectArrayList, and the image list goes
     * out as its JSON string. On any exception the partial result is dropped and only the base
     * class's fields are returned.
     */
    @Override
    public JSONObject toJson() {
        JSONObject jsonObject = null;

        try {
            jsonObject = super.toJson();
            jsonObject.put("video_id", video_id);
            jsonObject.put("video_name", video_name);
            jsonObject.put("video_category_name", video_category_name);
            jsonObject.put("video_desc", video_desc);
            jsonObject.put("video_description", video_description);
            jsonObject.put("video_category_id", video_category_id);
            jsonObject.put("video_ui_style", video_ui_style);
            jsonObject.put("video_duration", video_duration);
            jsonObject.put("video_img_list", video_img_list.toJson().toString());
            jsonObject.put("video_kind", UtilsJson.getJsonArrayFromObjectArrayList(video_kind));
            jsonObject.put("video_actors", UtilsJson.getJsonArrayFromObjectArrayList(video_actors));
            jsonObject.put("video_director", UtilsJson.getJsonArrayFromObjectArrayList(video_director));
        } catch (Exception e) {
            e.printStackTrace();
            jsonObject = super.toJson();
        }

        return jsonObject;
    }

}
