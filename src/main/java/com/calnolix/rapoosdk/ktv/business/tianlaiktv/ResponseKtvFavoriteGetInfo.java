/*
 * Holds one favourite entry: its favouriteId and the song's id, name, artist and picture. fromJson
 * reads each key that is present and then passes the same text to ResponseBase. toJson adds the
 * five fields to the base JSON. The list response builds these items from each element of its
 * favouriteList array.
 */
package com.calnolix.rapoosdk.ktv.business.tianlaiktv;

import com.calnolix.rapoosdk.model.ResponseBase;

import org.json.JSONObject;

/**
 * 收藏列表条目
 */
public class ResponseKtvFavoriteGetInfo extends ResponseBase {
    
    public long favouriteId;
    public String songId;
    public String name;
    public String artist;
    public String pic;

    public ResponseKtvFavoriteGetInfo() {
        super("ResponseKtvFavoriteGet");
    }

    @Override
    public void fromJson(String info) {
        try {
            JSONObject jsonObject = new JSONObject(info);

            // Each key is read only when it is present and not null, so a missing key keeps the
            // earlier value, which is 0 or null on a new object.
            if (!jsonObject.isNull("favouriteId")) {
                // getLong also accepts a numeric string. A non-numeric value throws, which skips
                // every later field, and that failure is only logged.
                this.favouriteId =  jsonObject.getLong("favouriteId");
            }
            
            if (!jsonObject.isNull("songId")) {
                this.songId =  jsonObject.getString("songId");
            }
            
            if (!jsonObject.isNull("name")) {
                this.name =  jsonObject.getString("name");
            }
            
            if (!jsonObject.isNull("artist")) {
                this.artist =  jsonObject.getString("artist");
            }
            
            if (!jsonObject.isNull("pic")) {
                this.pic =  jsonObject.getString("pic");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        super.fromJson(info);
    }
    
    @Override
    public JSONObject toJson() {
        JSONObject jsonObject = null;
        
        try {
            jsonObject = super.toJson();
            
            // A null String field is left out of the output, since put with null removes the key.
            jsonObject.put("favouriteId", this.favouriteId);
            jsonObject.put("songId", this.songId);
            jsonObject.put("name", this.name);
            jsonObject.put("artist", this.artist);
            jsonObject.put("pic", this.pic);
        } catch (Exception e) {
            e.printStackTrace();
            // On failure the base JSON is returned without the entry's fields.
            jsonObject = super.toJson();
        }
        
        return jsonObject;
    }
}
