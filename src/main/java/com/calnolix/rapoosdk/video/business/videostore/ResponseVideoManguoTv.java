/*
 * Carries an Android Intent as JSON text. setIntentJson turns the intent's action and extras into
 * an object and keeps its string form. fromJson and toJson leave field mapping to UtilsJson
 * alongside ResponseBase.
 */
package com.calnolix.rapoosdk.video.business.videostore;

import android.content.Intent;
import android.os.Bundle;

import com.calnolix.rapoosdk.model.ResponseBase;
import com.calnolix.rapoosdk.utils.UtilsJson;

import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class ResponseVideoManguoTv extends ResponseBase{

    // intent as JSON: {"action": ..., "data": {extras}}
    private String intentJson;

    public ResponseVideoManguoTv(){
        super("VideoManguoTv");
    }

    @Override
    public void fromJson(String json_str) {
        try {
            JSONObject object_json = new JSONObject(json_str);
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
            object_json = super.toJson();
        }
        return object_json;
    }

    public String getIntentJson(){
        return intentJson;
    }

    /**
     * A null intent clears the stored text; otherwise an intent with action "A" and one extra "k"
     * set to 5 is stored as {"action":"A","data":{"k":5}}.
     */
    public void setIntentJson(Intent intent){
        if(intent!=null){
            intentJson = getIntent(intent).toString();
        }else{
            intentJson = null;
        }
    }

    private JSONObject getIntent(Intent intent){
        JSONObject object_json = new JSONObject();
        if(intent!=null){
            try {
                // A null action makes put drop the key, so the text then holds only "data".
                object_json.put("action", intent.getAction());
                JSONObject data_json = getBundle(intent.getExtras());
                object_json.put("data", data_json);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return object_json;
    }

    private JSONObject getBundle(Bundle bundle){
        JSONObject object_json = new JSONObject();
        if(bundle!=null){
            // Each key has its own try, so one failing extra is skipped without losing the rest;
            // JSONObject.wrap returns null for a value it cannot convert, and put then leaves that
            // key out; null extras give an empty object.
            Set<String> keys = bundle.keySet();
            for(String key: keys){
                try {
                    object_json.put(key, JSONObject.wrap(bundle.get(key)));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        return object_json;
    }
}
