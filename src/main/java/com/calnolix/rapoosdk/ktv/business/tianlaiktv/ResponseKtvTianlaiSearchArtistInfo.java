/*
 * Describes one artist match with type, picture, id, name and an index string, converting it to
 * and from JSON for the artists list of ResponseKtvTianlaiSearch.
 */
package com.calnolix.rapoosdk.ktv.business.tianlaiktv;

import com.calnolix.rapoosdk.model.ResponseBase;

import org.json.JSONObject;

public class ResponseKtvTianlaiSearchArtistInfo extends ResponseBase {
    /**
     * Defaults to 1, the value ResponseKtvTianlaiSearch names SEARCH_TYPE_ARTIST, so an entry
     * without a type key still carries that value.
     */
    public int type = 1;
    public String picurl;
    public long id;
    public String name;
    /**
     * Filled from the JSON key pindex, or from artPindex when pindex is absent; toJson writes it
     * under artPindex.
     */
    public String artPindex;

    public ResponseKtvTianlaiSearchArtistInfo() {
        super(ResponseKtvTianlaiSearchArtistInfo.class.getSimpleName());
    }

    @Override
    public void fromJson(String jsonString) {
        JSONObject jsonObject;

        try {
            jsonObject = new JSONObject(jsonString);
            if (!jsonObject.isNull("type")) type = jsonObject.getInt("type");
            if (!jsonObject.isNull("picurl")) picurl = jsonObject.getString("picurl");
            if (!jsonObject.isNull("id")) id = jsonObject.getLong("id");
            if (!jsonObject.isNull("name")) name = jsonObject.getString("name");
            // When both keys are present pindex wins: {"pindex":"A","artPindex":"B"} gives "A".
            // Since toJson writes only artPindex, re-parsing its output reaches the else branch
            // and recovers the same value.
            if (!jsonObject.isNull("pindex")) artPindex = jsonObject.getString("pindex");
            else if (!jsonObject.isNull("artPindex")) artPindex = jsonObject.getString("artPindex");
        } catch (Exception e) {
            e.printStackTrace();
        }

        super.fromJson(jsonString);
    }

    @Override
    public JSONObject toJson() {
        JSONObject result;

        try {
            result = super.toJson();
            result.put("type", this.type);
            result.put("picurl", this.picurl);
            result.put("id", this.id);
            result.put("name", this.name);
            result.put("artPindex", this.artPindex);
        } catch (Exception e) {
            e.printStackTrace();
            // A failed put returns only the base object's keys.
            result = super.toJson();
        }

        return result;
    }
}
