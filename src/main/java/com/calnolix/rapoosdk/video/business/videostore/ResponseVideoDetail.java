/*
 * Holds one video's detail record and converts it to and from JSON, on top of the fields
 * ResponseBase handles. fromJson accepts either a flat object or one whose details sit under a
 * "video" key. It parses that nested value by calling itself on it before reading the top level,
 * so top-level keys win when both are present. toJson always writes the details nested under
 * "video" beside ResponseBase's own output, which the "video" branch of fromJson reads back.
 * getVideoUrlInfo picks one entry of urls by its type.
 */
package com.calnolix.rapoosdk.video.business.videostore;

import com.calnolix.rapoosdk.model.ResponseBase;
import com.calnolix.rapoosdk.utils.UtilsJson;

import java.util.ArrayList;

import org.json.JSONObject;

public class ResponseVideoDetail extends ResponseBase{

    public long    id;
    public String name;
    public String url;
    public String image_url;
    public long   played;
    public String category;
    public String product_area;
    public String type;
    public String main_actors;
    public String product_time;
    public String scenarist;
    public String director;
    public String language;
    public String length;
    public String description;
    /**
     * Starts empty so getVideoUrlInfo and toJson can iterate it before any parse; a parsed "urls"
     * array replaces the whole list rather than adding to it.
     */
    public ArrayList<ResponseVideoUrlInfo> urls = new ArrayList<>();

    public ResponseVideoDetail(){
        super("VideoDetail");
    }

    /**
     * Returns the first entry whose type equals videoUrlType by a linear scan, or null when
     * videoUrlType is null or nothing matches; for urls with types "hd", "sd", "hd", asking for
     * "hd" returns the first of the two.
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
    public void fromJson(String json_str) {
        try {
            JSONObject video_json = new JSONObject(json_str);
            // The nested call runs this whole method on the inner value, including its own
            // super.fromJson, and then the outer keys below overwrite whatever it set.
            if (!video_json.isNull("video")) {
                fromJson(video_json.getString("video"));
            }
            // Each key is read only when present and not JSON null, so absent keys keep the
            // field's current value; if a getter throws, fields read before it stay set, later
            // ones are skipped, and the base still parses after the catch.
            if (!video_json.isNull("id")) {
                this.id = video_json.getLong("id");
            }
            if (!video_json.isNull("name")) {
                this.name = video_json.getString("name");
            }
            if (!video_json.isNull("url")) {
                this.url = video_json.getString("url");
            }
            if (!video_json.isNull("image_url")) {
                this.image_url = video_json.getString("image_url");
            }
            if (!video_json.isNull("played")) {
                this.played = video_json.getLong("played");
            }
            if (!video_json.isNull("product_area")) {
                this.product_area = video_json.getString("product_area");
            }
            if (!video_json.isNull("type")) {
                this.type = video_json.getString("type");
            }
            if (!video_json.isNull("main_actors")) {
                this.main_actors = video_json.getString("main_actors");
            }
            if (!video_json.isNull("scenarist")) {
                this.scenarist = video_json.getString("scenarist");
            }
            if (!video_json.isNull("product_time")) {
                this.product_time = video_json.getString("product_time");
            }
            if (!video_json.isNull("director")) {
                this.director = video_json.getString("director");
            }
            if (!video_json.isNull("language")) {
                this.language = video_json.getString("language");
            }
            if (!video_json.isNull("length")) {
                this.length = video_json.getString("length");
            }
            if (!video_json.isNull("description")) {
                this.description = video_json.getString("description");
            }
            if (!video_json.isNull("category")) {
                this.category = video_json.getString("category");
            }
            if (!video_json.isNull("urls")) {
                this.urls = UtilsJson.getArrayListFromJsonArray(ResponseVideoUrlInfo.class, video_json.getString("urls"));
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        // Runs even when parsing above failed, so ResponseBase always sees the full outer text.
        super.fromJson(json_str);
    }

    @Override
    public JSONObject toJson() {
        JSONObject rst=null;
        try {
            JSONObject video_json = new JSONObject();
            video_json.put("id", this.id);
            video_json.put("name", this.name);
            video_json.put("url", this.url);
            video_json.put("image_url", this.image_url);
            video_json.put("played", this.played);
            video_json.put("product_area", this.product_area);
            video_json.put("type", this.type);
            video_json.put("main_actors", this.main_actors);
            video_json.put("scenarist", this.scenarist);
            video_json.put("product_time", this.product_time);
            video_json.put("director", this.director);
            video_json.put("language", this.language);
            video_json.put("length", this.length);
            video_json.put("description", this.description);
            video_json.put("category", this.category);
            video_json.put("urls", UtilsJson.getJsonArrayFromJsonBaseArrayList(this.urls));


            // The details are built first and attached last, so a failure while building leaves
            // rst unset and the catch falls back to the bare base object without "video".
            rst = super.toJson();
            rst.put("video", video_json);
        }
        catch (Exception e) {
            e.printStackTrace();
            rst = super.toJson();
        }
        return rst;
    }
}
