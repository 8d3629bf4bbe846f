/*
 * Adds a favourite with a POST to RATV_SERVICE_VIDEO_FAVOURITE. Public fields set by the caller
 * are copied into a new JSON data object, and accessToken becomes the Authorization header. The
 * fields are declared at the bottom but read only when the request is built, so they must be set
 * before sending.
 */
package com.calnolix.rapoosdk.video.business.videostore;

import com.calnolix.rapoosdk.model.RequestBaseWithJ;
import com.calnolix.rapoosdk.model.constants.ConstantResources;

import java.util.HashMap;

import org.json.JSONObject;

public class RequestVideoFavouritePost extends RequestBaseWithJ {

    /**
     * Values for source, which defaults to 0, the same as SOURCE_CNTV.
     */
    public static final long SOURCE_CNTV = 0;
    public static final long SOURCE_MANGUO = 1;

    public RequestVideoFavouritePost() {
        super("VideoFavouritePost");
    }

    @Override
    protected HashMap<String,String> getHeaders() {
        HashMap<String,String> params = super.getHeaders();
        params.put("Authorization",accessToken);
        return params;
    }

    @Override
    protected JSONObject getDataJsonObject() {
        JSONObject js = new JSONObject();
        try {
            // With org.json, putting a null String removes the key, so unset text fields are left
            // out instead of being sent as null.
            js.put("videoId"    , videoId);
            js.put("videoName"  , videoName);
            js.put("videoType"  , videoType);
            js.put("videoPic"   , videoPic);
            js.put("isFinish"   , isFinish);
            js.put("source"    , source);
        } catch (Exception e) {
            // A failed put is logged, and the object is returned with whatever keys were added.
            e.printStackTrace();
        }
        return js;
    }

    @Override
    protected String getAction() {
        return "POST";
    }

    @Override
    protected String getUrl(){
        return ConstantResources.RATV_SERVICE_VIDEO_FAVOURITE;
    }

    public String accessToken;
    public String videoId;
    public String videoName;
    public String videoType;
    public String videoPic;
    public boolean isFinish;
    public long source;
}
