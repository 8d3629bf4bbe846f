/*
 * Holds one task record for a game role (record id, creation date, task and role ids, integer
 * status) and converts it to and from JSON. fromJson fills each non-null key and then lets the
 * base class parse the same text. toJson adds the five keys to the base object.
 */
package com.calnolix.rapoosdk.game.business.game;

import com.calnolix.rapoosdk.model.ResponseBase;

import org.json.JSONObject;

public class ResponseGameRoleTaskInfo extends ResponseBase {
    public long id;
    public long createdDate;
    public long taskIdFk;
    public long gameRoleIdFk;
    public int status;

    public ResponseGameRoleTaskInfo() {
        super("ResponseGameRoleTaskInfo");
    }

    @Override
    public void fromJson(String jsonStr) {
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);

            // Fields are read in order inside one try block, so a mistyped value stops the reading
            // of every field after it.
            if(!jsonObject.isNull("id")) {
                id = jsonObject.getLong("id");
            }
            if(!jsonObject.isNull("createdDate")) {
                createdDate = jsonObject.getLong("createdDate");
            }
            if(!jsonObject.isNull("taskIdFk")) {
                taskIdFk = jsonObject.getLong("taskIdFk");
            }
            if(!jsonObject.isNull("gameRoleIdFk")) {
                gameRoleIdFk = jsonObject.getLong("gameRoleIdFk");
            }
            // status is read with getInt. If the key is missing or null, it keeps its current
            // value, 0 on a new object.
            if(!jsonObject.isNull("status")) {
                status = jsonObject.getInt("status");
            }

        }catch (Exception e) {
            e.printStackTrace();
        }

        // This runs after the task fields whether they were read or not, so base fields are parsed
        // from malformed input too.
        super.fromJson(jsonStr);
    }

    @Override
    public JSONObject toJson() {
        JSONObject jsonObject = null;

        try {
            jsonObject = super.toJson();

            jsonObject.put("id", id);
            jsonObject.put("createdDate", createdDate);
            jsonObject.put("taskIdFk", taskIdFk);
            jsonObject.put("gameRoleIdFk", gameRoleIdFk);
            jsonObject.put("status", status);

        }catch (Exception e) {
            e.printStackTrace();
            // If any put fails, all task keys are dropped and only the base fields are returned.
            jsonObject = super.toJson();
        }

        return jsonObject;
    }
}
