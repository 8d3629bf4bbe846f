/*
 * Parses a login response into a user profile, an advert list, a sort list and several string
 * fields, and writes them back with toJson. The nested user is filled by its own fromJson. The
 * adverts become ResponseKtvTianlaiLoginAdverts items through UtilsJson. sort becomes a plain list
 * of strings.
 */
package com.calnolix.rapoosdk.ktv.business.tianlaiktv;

import com.calnolix.rapoosdk.model.ResponseBase;
import com.calnolix.rapoosdk.utils.UtilsJson;

import java.util.ArrayList;

import org.json.JSONObject;

public class ResponseKtvTianlaiLogin extends ResponseBase {
    public long result;
    public ResponseKtvTianlaiLoginUserInfo user = new ResponseKtvTianlaiLoginUserInfo();
    public String host;
    public ArrayList<ResponseKtvTianlaiLoginAdverts> adverts = new ArrayList<>();
    /**
     * Unlike adverts, this list starts null and stays null until a response carries a non-null
     * sort key.
     */
    public ArrayList<String> sort;
    public String downurl;
    public String login_ewm;
    public String binding_ewm;
    public String kefu_ewm;
    public String down_ewm;

    public ResponseKtvTianlaiLogin() {
        super(ResponseKtvTianlaiLogin.class.getSimpleName());
    }

    @Override
    public void fromJson(String jsonString) {
        JSONObject jsonObject;

        try {
            jsonObject = new JSONObject(jsonString);

            if (!jsonObject.isNull("result")) result = jsonObject.getLong("result");
            // A fresh user object is made for each parse that has the key, so no profile data from
            // an earlier response leaks into this one; without the key the previous user object is
            // kept.
            if (!jsonObject.isNull("user")) {
                user = new ResponseKtvTianlaiLoginUserInfo();
                user.fromJson(jsonObject.getString("user"));
            }
            if (!jsonObject.isNull("host")) host = jsonObject.getString("host");
            if (!jsonObject.isNull("adverts"))
                adverts = UtilsJson.getArrayListFromJsonArray(ResponseKtvTianlaiLoginAdverts.class, jsonObject.getString("adverts"));
            if (!jsonObject.isNull("sort"))
                sort = UtilsJson.getStringArrayListFromJsonArray(jsonObject.getString("sort"));
            if (!jsonObject.isNull("downurl")) downurl = jsonObject.getString("downurl");
            if (!jsonObject.isNull("login_ewm")) login_ewm = jsonObject.getString("login_ewm");
            if (!jsonObject.isNull("binding_ewm")) binding_ewm = jsonObject.getString("binding_ewm");
            if (!jsonObject.isNull("kefu_ewm")) kefu_ewm = jsonObject.getString("kefu_ewm");
            if (!jsonObject.isNull("down_ewm")) down_ewm = jsonObject.getString("down_ewm");
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Runs whether or not the field parsing above succeeded.
        super.fromJson(jsonString);
    }

    @Override
    public JSONObject toJson() {
        JSONObject result;

        try {
            result = super.toJson();
            result.put("result", this.result);
            result.put("user", this.user);
            result.put("host", this.host);
            result.put("adverts", UtilsJson.getJsonArrayFromJsonBaseArrayList(this.adverts));
            // sort's strings go through UtilsJson's converter for plain object lists, while
            // adverts use the converter for ResponseBase items.
            result.put("sort", UtilsJson.getJsonArrayFromObjectArrayList(this.sort));
            result.put("downurl", this.downurl);
            result.put("login_ewm", this.login_ewm);
            result.put("binding_ewm", this.binding_ewm);
            result.put("kefu_ewm", this.kefu_ewm);
            result.put("down_ewm", this.down_ewm);
        } catch (Exception e) {
            e.printStackTrace();
            // Any put failure discards the partial object and returns only what the base class
            // produces.
            result = super.toJson();
        }

        return result;
    }
}
