/*
 * Describes one advert entry from the login response: a link with its link type and a content
 * string with its content type. Each field is converted to and from JSON under its own key.
 */
package com.calnolix.rapoosdk.ktv.business.tianlaiktv;

import com.calnolix.rapoosdk.model.ResponseBase;

import org.json.JSONObject;

public class ResponseKtvTianlaiLoginAdverts extends ResponseBase {
    public long linktype;
    public String link;
    public long contenttype;
    public String content;

    public ResponseKtvTianlaiLoginAdverts() {
        super(ResponseKtvTianlaiLoginAdverts.class.getSimpleName());
    }

    @Override
    public void fromJson(String jsonString) {
        JSONObject jsonObject;

        try {
            jsonObject = new JSONObject(jsonString);

            // A missing or null key leaves the field unchanged, and a failure on one key skips the
            // rest; the base parse below still runs.
            if (!jsonObject.isNull("linktype")) linktype = jsonObject.getLong("linktype");
            if (!jsonObject.isNull("link")) link = jsonObject.getString("link");
            if (!jsonObject.isNull("contenttype")) contenttype = jsonObject.getLong("contenttype");
            if (!jsonObject.isNull("content")) content = jsonObject.getString("content");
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
            result.put("linktype", this.linktype);
            result.put("link", this.link);
            result.put("contenttype", this.contenttype);
            result.put("content", this.content);
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure while adding keys yields the bare base object with none of them.
            result = super.toJson();
        }

        return result;
    }
}
