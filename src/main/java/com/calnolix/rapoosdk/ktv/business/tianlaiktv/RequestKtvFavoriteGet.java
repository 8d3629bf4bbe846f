package com.calnolix.rapoosdk.ktv.business.tianlaiktv;

import com.calnolix.rapoosdk.model.RequestBaseWithJ;
import com.calnolix.rapoosdk.model.constants.ConstantResources;

import java.util.HashMap;

/**
 * Lists the favourites with HTTP GET on the URL shared with RequestKtvFavoritePost and
 * RequestKtvFavoriteDelete. The reply is a ResponseKtvFavoriteGet (favouriteList).
 */
public class RequestKtvFavoriteGet extends RequestBaseWithJ {

    public String accessToken;

    public RequestKtvFavoriteGet() {
        super("RequestKtvFavoriteGet");
    }

    @Override
    protected HashMap<String, String> getHeaders() {
        HashMap<String, String> params = super.getHeaders();
        params.put("Authorization", this.accessToken);

        return params;
    }

    @Override
    protected String getAction() {
        return "GET";
    }

    @Override
    protected String getUrl() {
        return ConstantResources.RATV_SERVICE_KTV_FAVOURITE;
    }
}
