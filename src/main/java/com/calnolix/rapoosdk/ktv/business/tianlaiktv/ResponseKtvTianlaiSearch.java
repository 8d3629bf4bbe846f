/*
 * Holds a search response with numeric result and type fields plus two lists, artist matches and
 * song matches. fromJson uses UtilsJson to turn the artists array into
 * ResponseKtvTianlaiSearchArtistInfo items and the songs array into
 * ResponseKtvTianlaiHdCategoryInfo items. toJson converts both lists back onto the base object.
 */
package com.calnolix.rapoosdk.ktv.business.tianlaiktv;

import com.calnolix.rapoosdk.model.ResponseBase;
import com.calnolix.rapoosdk.utils.UtilsJson;

import java.util.ArrayList;

import org.json.JSONObject;

public class ResponseKtvTianlaiSearch extends ResponseBase {
    public static final int SEARCH_TYPE_ARTIST = 1;
    public static final int SEARCH_TYPE_SONG = 2;

    public long result;
    public long type;
    /**
     * On a fresh object both lists start empty, so a response carrying only one of the arrays
     * leaves the other empty rather than null; each parse replaces a list wholesale.
     */
    public ArrayList<ResponseKtvTianlaiSearchArtistInfo> artists = new ArrayList<>();
    public ArrayList<ResponseKtvTianlaiHdCategoryInfo> songs = new ArrayList<>();

    public ResponseKtvTianlaiSearch() {
        super(ResponseKtvTianlaiSearch.class.getSimpleName());
    }

    @Override
    public void fromJson(String jsonString) {
        JSONObject jsonObject;

        try {
            jsonObject = new JSONObject(jsonString);

            if (!jsonObject.isNull("result")) result = jsonObject.getLong("result");
            // A failure here or in either list conversion skips the remaining keys but not the
            // base parse below.
            if (!jsonObject.isNull("type")) type = jsonObject.getLong("type");
            if (!jsonObject.isNull("artists"))
                artists = UtilsJson.getArrayListFromJsonArray(ResponseKtvTianlaiSearchArtistInfo.class, jsonObject.getString("artists"));
            if (!jsonObject.isNull("songs"))
                songs = UtilsJson.getArrayListFromJsonArray(ResponseKtvTianlaiHdCategoryInfo.class, jsonObject.getString("songs"));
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
            result.put("result", this.result);
            result.put("type", this.type);
            result.put("artists", UtilsJson.getJsonArrayFromJsonBaseArrayList(this.artists));
            result.put("songs", UtilsJson.getJsonArrayFromJsonBaseArrayList(this.songs));
        } catch (Exception e) {
            e.printStackTrace();
            // A failed put returns the base object without any search fields.
            result = super.toJson();
        }

        return result;
    }
}
