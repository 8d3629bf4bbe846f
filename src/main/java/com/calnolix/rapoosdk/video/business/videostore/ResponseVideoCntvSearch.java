/*
 * Holds a search response that is read from JSON only. UtilsJson.fromJson fills the fields, the
 * "ResultList" array becomes the result entries, and toJson writes them back under the same key.
 * Total is kept as text and exposed as a number through getTotal.
 */
package com.calnolix.rapoosdk.video.business.videostore;

import android.text.TextUtils;

import com.calnolix.rapoosdk.model.ResponseBase;
import com.calnolix.rapoosdk.utils.UtilsJson;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class ResponseVideoCntvSearch extends ResponseBase
{
    private String State;
    private String Total;
    public ArrayList<ResponseVideoCntvSearchItem> result = new ArrayList<ResponseVideoCntvSearchItem>();

    public ResponseVideoCntvSearch()
    {
        super("VideoCntvSearch");
    }

    /**
     * Returns Total as a long, or 0 when it is null, empty or not a valid number. For example,
     * "42" gives 42 and "4x" gives 0.
     */
    public long getTotal()
    {
        long total = 0;
        if (!TextUtils.isEmpty(Total))
        {
            try {
                total = Long.valueOf(Total);
            }catch (Exception e) {
            }
        }
        return total;
    }

    @Override
    public void fromJson(String json)
    {
        try {
            JSONObject jsonObject = new JSONObject(json);
            UtilsJson.fromJson(this, jsonObject);

            // A missing or null ResultList leaves result as it was.
            if (!jsonObject.isNull("ResultList")) {
                result = UtilsJson.getArrayListFromJsonArray(ResponseVideoCntvSearchItem.class, jsonObject.getString("ResultList"));
            }
        }catch (Exception e)
        {
            e.printStackTrace();
        }
        super.fromJson(json);
    }

    /**
     * Any exception returns a fresh base-only object.
     */
    @Override
    public JSONObject toJson()
    {
        JSONObject jsonObject = null;
        try {
            jsonObject = super.toJson();
            UtilsJson.toJson(this, jsonObject);
            JSONArray jsonArray = UtilsJson.getJsonArrayFromJsonBaseArrayList(result);
            jsonObject.put("ResultList", jsonArray);
        }catch (Exception e)
        {
            e.printStackTrace();
            jsonObject = super.toJson();
        }
        return jsonObject;
    }

}
