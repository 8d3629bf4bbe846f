/*
 * Describes one prop (id, name, description, type, level, equipment part and life bonus,
 * consumable flag) and converts it to and from JSON. fromJson fills each field whose key is
 * present and not null, in declaration order, and then passes the text to the base class. toJson
 * writes the eight keys into the base object.
 */
package com.calnolix.rapoosdk.game.business.game;

import com.calnolix.rapoosdk.model.ResponseBase;

import org.json.JSONObject;

public class ResponsePropInfo extends ResponseBase {
    public long id;
    public String description;
    public long type;
    public long level;
    public long equipmentDecoratePart;
    public long equipmentAddLife;
    public boolean consumable;
    public String name;


    public ResponsePropInfo() {
        super("ResponsePropInfo");
    }

    @Override
    public void fromJson(String jsonStr) {
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);

            // All reads share one try block. A wrong-typed value, such as a non-numeric "type",
            // stops at that field, so later fields like consumable and name keep their previous
            // values.
            if(!jsonObject.isNull("id")) {
                id = jsonObject.getLong("id");
            }
            // description and name are the only String fields. They stay null when their keys are
            // absent or null.
            if(!jsonObject.isNull("description")) {
                description = jsonObject.getString("description");
            }
            if(!jsonObject.isNull("type")) {
                type = jsonObject.getLong("type");
            }
            if(!jsonObject.isNull("level")) {
                level = jsonObject.getLong("level");
            }
            if(!jsonObject.isNull("equipmentDecoratePart")) {
                equipmentDecoratePart = jsonObject.getLong("equipmentDecoratePart");
            }
            if(!jsonObject.isNull("equipmentAddLife")) {
                equipmentAddLife = jsonObject.getLong("equipmentAddLife");
            }
            // consumable is read with getBoolean and stays false on a new object when the key is
            // missing or null.
            if(!jsonObject.isNull("consumable")) {
                consumable = jsonObject.getBoolean("consumable");
            }
            if(!jsonObject.isNull("name")) {
                name = jsonObject.getString("name");
            }
        }catch (Exception e) {
            e.printStackTrace();
        }

        // Base parsing runs last and still happens after a failure above.
        super.fromJson(jsonStr);
    }

    @Override
    public JSONObject toJson() {
        JSONObject jsonObject = null;

        try {
            jsonObject = super.toJson();

            jsonObject.put("id", id);
            // With org.json, putting a null value removes the key, so a null description or name
            // is left out of the output.
            jsonObject.put("description", description);
            jsonObject.put("type", type);
            jsonObject.put("level", level);
            jsonObject.put("equipmentDecoratePart", equipmentDecoratePart);
            jsonObject.put("equipmentAddLife", equipmentAddLife);
            jsonObject.put("consumable", consumable);
            jsonObject.put("name", name);

        }catch (Exception e) {
            e.printStackTrace();
            // The fallback returns a new base-only object, without any of the eight prop keys.
            jsonObject = super.toJson();
        }

        return jsonObject;
    }
}
