/*
 * Builds a DELETE call to the KTV favourite endpoint that removes the favourites whose ids are
 * listed. The access token goes in the Authorization header and the ids go as a JSON array under
 * "favouriteIds". The class extends RequestBaseWithJ, which takes its body from getDataJsonObject.
 * The caller fills accessToken and favouriteIds before the request is sent.
 */
package com.calnolix.rapoosdk.ktv.business.tianlaiktv;

import com.calnolix.rapoosdk.model.RequestBaseWithJ;
import com.calnolix.rapoosdk.model.constants.ConstantResources;
import com.calnolix.rapoosdk.utils.UtilsJson;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;

public class RequestKtvFavoriteDelete extends RequestBaseWithJ {
    
    public String accessToken;
    /**
     * Starts empty, which sends an empty array if no ids are added.
     */
    public ArrayList<Long> favouriteIds = new ArrayList<Long>();

    public RequestKtvFavoriteDelete() {
        super("RequestKtvFavoriteDelete");
    }

    @Override
    protected HashMap<String, String> getHeaders() {
        HashMap<String, String> params = super.getHeaders();
        // The token is passed unchanged, and no scheme prefix is added here.
        params.put("Authorization", this.accessToken);
        
        return params;
    }

    @Override
    protected JSONObject getDataJsonObject() {
        JSONObject data = new JSONObject();
        
        try {
            data.put("favouriteIds", UtilsJson.getJsonArrayFromObjectArrayList(this.favouriteIds));
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        return data;
    }
    
    @Override
    protected String getAction() {
        return "DELETE";
    }

    @Override
    protected String getUrl() {
        return ConstantResources.RATV_SERVICE_KTV_FAVOURITE;
    }
}
