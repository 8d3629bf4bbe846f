/*
 * Holds one promotion content record of five strings: id, descrption, action, image and url. They
 * are read from JSON text and written back under the same keys, so parsing toJson's output
 * restores the record.
 */
package com.calnolix.rapoosdk.video.business.videostore;

import com.calnolix.rapoosdk.model.ResponseBase;

import org.json.JSONObject;

public class ResponsePromotionContentInfo extends ResponseBase {
    public String id;
    public String descrption;
    public String action;
    public String image;
    public String url;
    public ResponsePromotionContentInfo() {
        // Passes its own name to the base class rather than the one ResponsePromotion uses.
        super("RatvPromotionContentInfo");
    }

    /**
     * descrption is read before id. This order only matters if a read throws, in which case every
     * field after it keeps its previous value. The base class still parses the text afterwards.
     */
    @Override
    public void fromJson(String json) {
        try {
            JSONObject obj = new JSONObject(json);
            if(!obj.isNull("descrption")) {
                descrption = obj.getString("descrption");
            }
            if(!obj.isNull("id")) {
                id = obj.getString("id");
            }
            if(!obj.isNull("action")) {
                action = obj.getString("action");
            }
            if(!obj.isNull("image")) {
                image = obj.getString("image");
            }
            if(!obj.isNull("url")) {
                url = obj.getString("url");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        super.fromJson(json);
    }

    @Override
    public JSONObject toJson() {
        JSONObject jsonObject = null;

        try {
            jsonObject = super.toJson();
            jsonObject.put("id", id);
            jsonObject.put("descrption", descrption);
            jsonObject.put("action", action);
            jsonObject.put("image", image);
            jsonObject.put("url", url);
        } catch (Exception e) {
            e.printStackTrace();

            jsonObject = super.toJson();
        }

        return jsonObject;
    }

}
