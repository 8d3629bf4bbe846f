/*
 * Records a watch-history entry with a POST to RATV_SERVICE_VIDEO_HISTORY. getDataJsonObject
 * copies the ten public fields into a new JSON object, and getHeaders puts accessToken in
 * Authorization. Nothing is checked, so unset longs go out as 0 and isFinish as false.
 */
package com.calnolix.rapoosdk.video.business.videostore;

import com.calnolix.rapoosdk.model.RequestBaseWithJ;
import com.calnolix.rapoosdk.model.constants.ConstantResources;

import java.util.HashMap;

import org.json.JSONObject;

public class RequestVideoHistoryPost extends RequestBaseWithJ {

    public RequestVideoHistoryPost() {
        super("VideoHistoryPost");
    }

    @Override
    protected HashMap<String,String> getHeaders() {
        HashMap<String,String> params = super.getHeaders();
        params.put("Authorization",accessToken);
        return params;
    }

    @Override
    protected JSONObject getDataJsonObject() {
        // A new object is used instead of the base data object, so only these keys are present.
        JSONObject js = new JSONObject();
        try {
            js.put("videoId"    , videoId);
            js.put("videoName"  , videoName);
            js.put("videoType"  , videoType);

            js.put("videoPic"   , videoPic);
            js.put("isFinish"   , isFinish);

            js.put("lastWatchSeries"   , lastWatchSeries);
            js.put("lastWatchTime"     , lastWatchTime);


            js.put("videoSeries"   , videoSeries);
            js.put("videoTime"     , videoTime);


            js.put("source"    , source);


        } catch (Exception e) {
            // If a put fails, the object is returned with the keys added before the failure.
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
        return ConstantResources.RATV_SERVICE_VIDEO_HISTORY;
    }

    public String accessToken;

    public String videoId;
    public String videoName;
    public String videoType;
    public String videoPic;
    public boolean isFinish; // 是否全部看完

    public long lastWatchSeries;  // 最后一次观看这个video时是第几集
    public long lastWatchTime;

    public long videoSeries;  // 这一次观看时的一集
    public long videoTime;


    /**
     * Defaults to 0, which RequestVideoFavouritePost names SOURCE_CNTV.
     */
    public long source;

}
