/*
 * Describes one promotion entry: an int id, a video id, display strings, an update_date and a list
 * of ResponseMGTVPromotionUrls. Unlike the search and category items, video_kind, video_actors and
 * video_director are single strings here. fromJson builds the urls list by running each array
 * element through ResponseMGTVPromotionUrls.fromJson via UtilsJson, and toJson turns that list
 * back into an array.
 */
package com.calnolix.rapoosdk.video.business.videostore;

import com.calnolix.rapoosdk.model.ResponseBase;
import com.calnolix.rapoosdk.utils.UtilsJson;

import java.util.ArrayList;

import org.json.JSONObject;

public class ResponseMGTVPromotionInfo extends ResponseBase {
    public int id;
    public String video_id;
    public String name;
    public String type;
    public String position;
    public String image;
    public String video_kind;
    public String video_actors;
    public String video_director;
    public String video_description;
    public long update_date;
    public String video_thumbnail;
    /**
     * Stays null until a payload with a non-null urls key is parsed.
     */
    public ArrayList<ResponseMGTVPromotionUrls> urls;

    /**
     * Uses the same base-class name as ResponseMGTVPromotion, whose promotions list holds these
     * entries.
     */
    public ResponseMGTVPromotionInfo() {
        super("RatvMGTVCategoryPromotion");
    }

    /**
     * Keys are checked one by one, so a partial entry holding only an id of 7 and a name sets just
     * those two fields. urls is read last, so a throw in its conversion still leaves the scalars
     * already read in place.
     */
    @Override
    public void fromJson(String json) {
        try {
            JSONObject obj = new JSONObject(json);
            if(!obj.isNull("id")) {
                id = obj.getInt("id");
            }
            if(!obj.isNull("video_id")) {
                video_id = obj.getString("video_id");
            }
            if(!obj.isNull("name")) {
                name = obj.getString("name");
            }
            if(!obj.isNull("type")) {
                type = obj.getString("type");
            }
            if(!obj.isNull("position")) {
                position = obj.getString("position");
            }
            if(!obj.isNull("image")) {
                image = obj.getString("image");
            }
            if(!obj.isNull("video_kind")) {
                video_kind = obj.getString("video_kind");
            }
            if(!obj.isNull("video_actors")) {
                video_actors = obj.getString("video_actors");
            }
            if(!obj.isNull("video_director")) {
                video_director = obj.getString("video_director");
            }
            if(!obj.isNull("video_description")) {
                video_description = obj.getString("video_description");
            }
            if(!obj.isNull("video_thumbnail")) {
                video_thumbnail = obj.getString("video_thumbnail");
            }
            if(!obj.isNull("update_date")) {
                update_date = obj.getLong("update_date");
            }
            if(!obj.isNull("urls")) {
                urls = UtilsJson.getArrayListFromJsonArray(ResponseMGTVPromotionUrls.class, obj.getString("urls"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        super.fromJson(json);
    }

    /**
     * id and update_date are written as numbers even when they were never read, so they appear as
     * 0, while null strings drop out of the output. On any exception only the base class's fields
     * are returned.
     */
    @Override
    public JSONObject toJson() {
        JSONObject jsonObject = null;

        try {
            jsonObject = super.toJson();
            jsonObject.put("id", id);
            jsonObject.put("video_id", video_id);
            jsonObject.put("name", name);
            jsonObject.put("type", type);
            jsonObject.put("position", position);
            jsonObject.put("image", image);
            jsonObject.put("video_kind", video_kind);
            jsonObject.put("video_actors", video_actors);
            jsonObject.put("video_director", video_director);
            jsonObject.put("video_description", video_description);
            jsonObject.put("update_date", update_date);
            jsonObject.put("video_thumbnail", video_thumbnail);
            jsonObject.put("urls", UtilsJson.getJsonArrayFromObjectArrayList(urls));
        } catch (Exception e) {
            e.printStackTrace();

            jsonObject = super.toJson();
        }

        return jsonObject;
    }

}
