/*
 * Carries the per-video state reply (history and favourite flags and ids, watch position and
 * counts). It leaves the mapping between these public fields and JSON keys to UtilsJson rather
 * than naming keys itself.
 */
package com.calnolix.rapoosdk.video.business.videostore;

import com.calnolix.rapoosdk.model.ResponseBase;
import com.calnolix.rapoosdk.utils.UtilsJson;

import org.json.JSONObject;

public class ResponseVideoIdGet extends ResponseBase{

    public boolean finish;
    public String  videoPic;
    public long    videoHistoryId;
    public long    videoFavouriteId;
    public String  videoName;
    public String  videoType;
    public long    videoTime;
    public long    lastWatchTime;
    public long    lastWatchSeries;
    public long    favTimes;
    public long    playTimes;
    public boolean history;
    public boolean favourite;

    public ResponseVideoIdGet(){
        super("VideoIdGet");
    }

    @Override
    public void fromJson(String json_str){
        try {
            JSONObject object_json = new JSONObject(json_str);
            // Runs before super.fromJson on the same text; an exception here is printed while the
            // base still parses.
            UtilsJson.fromJson(this, object_json);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        super.fromJson(json_str);
    }

    @Override
    public JSONObject toJson() {
        JSONObject object_json=null;
        try {
            object_json = super.toJson();
            UtilsJson.toJson(this, object_json);
        }
        catch (Exception e) {
            e.printStackTrace();
            // On failure the base object is rebuilt, so the result carries only ResponseBase's
            // fields and none of this class's.
            object_json = super.toJson();
        }
        return object_json;
    }
}
