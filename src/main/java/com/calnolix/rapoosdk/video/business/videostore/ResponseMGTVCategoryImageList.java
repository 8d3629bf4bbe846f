/*
 * Carries up to six image URL strings for one category item. ResponseMGTVCategoryInfo owns one
 * instance and feeds it the nested video_img_list text, and toJson rebuilds the same six keys for
 * that owner to embed.
 */
package com.calnolix.rapoosdk.video.business.videostore;

import com.calnolix.rapoosdk.model.ResponseBase;

import org.json.JSONObject;

public class ResponseMGTVCategoryImageList extends ResponseBase {
    public String video_img_url_1;
    public String video_img_url_2;
    public String video_img_url_3;
    public String video_img_url_4;
    public String video_img_url_5;
    public String video_img_url_6;

    public ResponseMGTVCategoryImageList() {
        super("RatvMGTVCategoryList");
    }

    /**
     * Each of the six keys is checked on its own. A payload holding only video_img_url_1 and
     * video_img_url_3 sets those two fields and leaves the other four as they were, which is null
     * on a fresh instance.
     */
    @Override
    public void fromJson(String json) {
        try {
            JSONObject obj = new JSONObject(json);
            if(!obj.isNull("video_img_url_1")) {
                video_img_url_1 = obj.getString("video_img_url_1");
            }
            if(!obj.isNull("video_img_url_2")) {
                video_img_url_2 = obj.getString("video_img_url_2");
            }
            if(!obj.isNull("video_img_url_3")) {
                video_img_url_3 = obj.getString("video_img_url_3");
            }
            if(!obj.isNull("video_img_url_4")) {
                video_img_url_4 = obj.getString("video_img_url_4");
            }
            if(!obj.isNull("video_img_url_5")) {
                video_img_url_5 = obj.getString("video_img_url_5");
            }
            if(!obj.isNull("video_img_url_6")) {
                video_img_url_6 = obj.getString("video_img_url_6");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        super.fromJson(json);
    }

    /**
     * org.json's put drops a key whose value is null, so unset URLs are absent from the output
     * rather than written as null. If anything in the block throws, the partly filled object is
     * discarded and a fresh super.toJson() result is returned.
     */
    @Override
    public JSONObject toJson() {
        JSONObject jsonObject = null;

        try {
            jsonObject = super.toJson();
            jsonObject.put("video_img_url_1", video_img_url_1);
            jsonObject.put("video_img_url_2", video_img_url_2);
            jsonObject.put("video_img_url_3", video_img_url_3);
            jsonObject.put("video_img_url_4", video_img_url_4);
            jsonObject.put("video_img_url_5", video_img_url_5);
            jsonObject.put("video_img_url_6", video_img_url_6);
        } catch (Exception e) {
            e.printStackTrace();

            jsonObject = super.toJson();
        }

        return jsonObject;
    }

}
