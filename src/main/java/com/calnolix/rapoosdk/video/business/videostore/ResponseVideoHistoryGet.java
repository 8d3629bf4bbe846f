/*
 * Parses and writes the watch-history reply. The outer class turns the "videoHistoryList" array
 * into Item objects via UtilsJson and passes the whole text on to ResponseBase; toJson adds the
 * list back as an array on the base output. Each Item extends ResponseVideoItem with history ids,
 * watch position values and dates, reading its own keys first and then letting the parent read the
 * shared video keys from the same text.
 */
package com.calnolix.rapoosdk.video.business.videostore;

import com.calnolix.rapoosdk.model.ResponseBase;
import com.calnolix.rapoosdk.utils.UtilsJson;

import java.util.ArrayList;

import org.json.JSONObject;

public class ResponseVideoHistoryGet extends ResponseBase{

    /**
     * Non-null from construction, so callers can loop over it when the reply had no list; a parsed
     * array replaces it wholesale.
     */
    public ArrayList<Item> videoHistoryList=new ArrayList<>();

    public ResponseVideoHistoryGet(){
        super("VideoHistoryGet");
    }

    @Override
    public void fromJson(String json_str){
        try {
            JSONObject video_history_get_json = new JSONObject(json_str);
            if (!video_history_get_json.isNull("videoHistoryList")) {
                this.videoHistoryList = UtilsJson.getArrayListFromJsonArray(Item.class, video_history_get_json.getString("videoHistoryList"));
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
            rst.put("videoHistoryList", UtilsJson.getJsonArrayFromJsonBaseArrayList(this.videoHistoryList));
        }
        catch (Exception e) {
            e.printStackTrace();
            // Falls back to the base object alone, dropping the list, when building or adding the
            // array throws.
            rst = super.toJson();
        }
        return rst;
    }

    public static class Item extends ResponseVideoItem {

        /**
         * All seven longs default to 0, so after parsing a missing key cannot be told apart from a
         * sent 0.
         */
        public long    videoHistoryId;
        public long    videoTime;
        public long    videoSeries;
        public long    lastWatchSeries;
        public long    lastWatchTime;
        public long    createdDate;
        public long    modifiedDate;

        public Item(){
        }

        @Override
        public void fromJson(String json_str) {
            try {
                JSONObject video_history_get_item_json = new JSONObject(json_str);
                // Keys are read independently; an absent or null key leaves its field as it was,
                // and an exception stops the remaining reads but not the parent call below.
                if (!video_history_get_item_json.isNull("videoHistoryId")) {
                    this.videoHistoryId = video_history_get_item_json.getLong("videoHistoryId");
                }
                if (!video_history_get_item_json.isNull("videoTime")) {
                    this.videoTime = video_history_get_item_json.getLong("videoTime");
                }
                if (!video_history_get_item_json.isNull("videoSeries")) {
                    this.videoSeries = video_history_get_item_json.getLong("videoSeries");
                }
                if (!video_history_get_item_json.isNull("lastWatchSeries")) {
                    this.lastWatchSeries = video_history_get_item_json.getLong("lastWatchSeries");
                }
                if (!video_history_get_item_json.isNull("lastWatchTime")) {
                    this.lastWatchTime = video_history_get_item_json.getLong("lastWatchTime");
                }
                if (!video_history_get_item_json.isNull("createdDate")) {
                    this.createdDate = video_history_get_item_json.getLong("createdDate");
                }
                if (!video_history_get_item_json.isNull("modifiedDate")) {
                    this.modifiedDate = video_history_get_item_json.getLong("modifiedDate");
                }
            }
            catch (Exception e) {
                e.printStackTrace();
            }
            // The parent parses the same text again for the shared video keys, so both levels of
            // keys are expected in one flat object.
            super.fromJson(json_str);
        }

        @Override
        public JSONObject toJson() {
            // Starts from the parent's object so the history keys sit flat beside the video keys,
            // matching the flat layout fromJson reads.
            JSONObject rst = super.toJson();
            try {
                rst.put("videoHistoryId", this.videoHistoryId);
                rst.put("videoTime", this.videoTime);
                rst.put("videoSeries", this.videoSeries);
                rst.put("lastWatchSeries", this.lastWatchSeries);
                rst.put("lastWatchTime", this.lastWatchTime);
                rst.put("createdDate", this.createdDate);
                rst.put("modifiedDate", this.modifiedDate);
            }
            catch (Exception e) {
                e.printStackTrace();
            }
            return rst;
        }

    }
}
