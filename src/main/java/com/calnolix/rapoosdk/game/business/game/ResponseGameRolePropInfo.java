/*
 * Holds one prop owned by a game role as two long ids, and converts it to and from JSON alongside
 * the ResponseBase fields.
 */
package com.calnolix.rapoosdk.game.business.game;

import com.calnolix.rapoosdk.model.ResponseBase;

import org.json.JSONObject;

public class ResponseGameRolePropInfo extends ResponseBase {
    public long id;
    public long propIdFk;


    public ResponseGameRolePropInfo() {
        super("ResponseGameRolePropInfo");
    }

    @Override
    public void fromJson(String jsonStr) {
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);

            // Keys that are absent or null leave the id untouched, so a new object keeps 0 for
            // them.
            if(!jsonObject.isNull("id")) {
                id = jsonObject.getLong("id");
            }
            if(!jsonObject.isNull("propIdFk")) {
                propIdFk = jsonObject.getLong("propIdFk");
            }
        }catch (Exception e) {
            e.printStackTrace();
        }

        // The base class still parses the text after a failure above.
        super.fromJson(jsonStr);
    }

    @Override
    public JSONObject toJson() {
        JSONObject jsonObject = null;

        try {
            jsonObject = super.toJson();

            jsonObject.put("id", id);
            jsonObject.put("propIdFk", propIdFk);
        }catch (Exception e) {
            e.printStackTrace();
            // On error, only a new base-only object is returned, without id or propIdFk.
            jsonObject = super.toJson();
        }

        return jsonObject;
    }
}
