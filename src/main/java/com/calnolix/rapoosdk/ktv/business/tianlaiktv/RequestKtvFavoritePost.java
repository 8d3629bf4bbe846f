/*
 * Builds a POST to the same favourite endpoint as the delete request, adding one song described by
 * songId, name, artist and pic. The caller's accessToken is sent as the Authorization header. The
 * four song fields form the JSON body that RequestBaseWithJ takes from getDataJsonObject.
 */
package com.calnolix.rapoosdk.ktv.business.tianlaiktv;

import com.calnolix.rapoosdk.model.RequestBaseWithJ;
import com.calnolix.rapoosdk.model.constants.ConstantResources;

import java.util.HashMap;

import org.json.JSONObject;

public class RequestKtvFavoritePost extends RequestBaseWithJ {
    
    public String accessToken;
    
    public String songId;
    public String name;
    public String artist;
    public String pic;

    public RequestKtvFavoritePost() {
        super("RequestKtvFavoritePost");
    }

    @Override
    protected HashMap<String, String> getHeaders() {
        HashMap<String, String> params = super.getHeaders();
        params.put("Authorization", this.accessToken);
        
        return params;
    }

    @Override
    protected JSONObject getDataJsonObject() {
        JSONObject data = new JSONObject();
        
        try {
            // Any of these fields left null is dropped from the body, because JSONObject.put
            // removes a key when given null.
            data.put("songId", this.songId);
            data.put("name", this.name);
            data.put("artist", this.artist);
            data.put("pic", this.pic);
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        return data;
    }
    
    @Override
    protected String getAction() {
        return "POST";
    }

    @Override
    protected String getUrl() {
        return ConstantResources.RATV_SERVICE_KTV_FAVOURITE;
    }
}
