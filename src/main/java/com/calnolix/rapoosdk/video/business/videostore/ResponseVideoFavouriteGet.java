/*
 * Parses and writes the favourites list reply. The outer class maps the "videoFavouriteList" array
 * to Item objects through UtilsJson and leaves the remaining keys to ResponseBase. Each Item adds
 * a favourite id and a creation value to the video fields of ResponseVideoItem, reading its own
 * keys before handing the same text to the parent.
 */
package com.calnolix.rapoosdk.video.business.videostore;

import com.calnolix.rapoosdk.model.ResponseBase;
import com.calnolix.rapoosdk.utils.UtilsJson;

import java.util.ArrayList;

import org.json.JSONObject;

public class ResponseVideoFavouriteGet extends ResponseBase{

    /**
     * Stays empty when the key is missing or null; a parsed array replaces the list.
     */
    public ArrayList<Item> videoFavouriteList=new ArrayList<>();

    public ResponseVideoFavouriteGet(){
        super("VideoFavouriteGet");
    }

    @Override
    public void fromJson(String json_str){
        try {
            JSONObject video_favourite_get_json = new JSONObject(json_str);
            if (!video_favourite_get_json.isNull("videoFavouriteList")) {
                this.videoFavouriteList = UtilsJson.getArrayListFromJsonArray(Item.class, video_favourite_get_json.getString("videoFavouriteList"));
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
            rst.put("videoFavouriteList", UtilsJson.getJsonArrayFromJsonBaseArrayList(this.videoFavouriteList));
        }
        catch (Exception e) {
            e.printStackTrace();
            // Reached when the array could not be added; returns a fresh base object so the caller
            // still gets ResponseBase's fields.
            rst = super.toJson();
        }
        return rst;
    }

    public static class Item extends ResponseVideoItem{

        enum Type {
              movie
            , series
        }

        public long    videoFavouriteId;
        public long    createDate;

        public Item(){
        }

        @Override
        public void fromJson(String json_str) {
            try {
                JSONObject video_favourite_get_item_json = new JSONObject(json_str);
                if (!video_favourite_get_item_json.isNull("videoFavouriteId")) {
                    this.videoFavouriteId = video_favourite_get_item_json.getLong("videoFavouriteId");
                }
                if (!video_favourite_get_item_json.isNull("createDate")) {
                    this.createDate = video_favourite_get_item_json.getLong("createDate");
                }
            }
            catch (Exception e) {
                e.printStackTrace();
            }
            // Called after the catch so the video fields are read even if one of the two longs
            // failed to parse.
            super.fromJson(json_str);
        }

        @Override
        public JSONObject toJson() {
            // The parent supplies the video fields, so both id keys are added flat to that object;
            // on failure the partly filled object is returned.
            JSONObject rst = super.toJson();
            try {
                rst.put("videoFavouriteId", this.videoFavouriteId);
                rst.put("createDate", this.createDate);
            }
            catch (Exception e) {
                e.printStackTrace();
            }
            return rst;
        }
    }
}
