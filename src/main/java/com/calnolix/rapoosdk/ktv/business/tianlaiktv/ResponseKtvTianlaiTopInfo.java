/*
 * Maps one JSON object onto twenty-five public long and String fields and back again. fromJson
 * copies each key that holds a non-null value into its field, then passes the same raw string to
 * ResponseBase.fromJson so the base part is filled too. toJson works the other way: it takes the
 * object built by ResponseBase.toJson and adds every field of this class to it. Callers read and
 * write the fields directly, and no value is checked.
 */
package com.calnolix.rapoosdk.ktv.business.tianlaiktv;

import com.calnolix.rapoosdk.model.ResponseBase;

import org.json.JSONObject;

public class ResponseKtvTianlaiTopInfo extends ResponseBase {
    /**
     * Each long field stays 0 and each String stays null until fromJson finds a non-null value for
     * its key, so a missing key and a JSON null leave the same result.
     */
    public String refresh;
    public long id;
    public String mvname;
    public long userid;
    public String nickname;
    public long sex;
    public String constellations;
    public long mvsize;
    public String image_url;
    public long level;
    public String initial;
    public String date;
    public long play_num;
    public long flower_num;
    public long comment_num;
    public long type;
    public String state_time;
    public String long_time;
    public long attest;
    public long is_pay;
    public long price;
    public String resources_id;
    public long up_type;
    public long img_type;
    public String shareurl;

    public ResponseKtvTianlaiTopInfo() {
        // Passes this class's simple name, as a string, to the ResponseBase constructor.
        super("ResponseKtvTianlaiTopInfo");
    }

    /**
     * All keys are read in one try block in declaration order, so the first failure skips the
     * rest: with "id":"abc", getLong throws, refresh is already set, and mvname through shareurl
     * keep their earlier values.
     */
    public void fromJson(String jsonString) {
        try {
            JSONObject json = new JSONObject(jsonString);
            // isNull is true for an absent key and for JSON null, and in both cases the field is
            // left as it was. A reused instance therefore keeps old values for keys the new text
            // lacks.
            if(false == json.isNull("refresh")) {
                this.refresh = json.getString("refresh");
            }

            if(false == json.isNull("id")) {
                // getLong truncates a fractional number, so "id":3.7 stores 3.
                this.id = json.getLong("id");
            }

            if(false == json.isNull("mvname")) {
                this.mvname = json.getString("mvname");
            }

            if(false == json.isNull("userid")) {
                this.userid = json.getLong("userid");
            }

            if(false == json.isNull("nickname")) {
                this.nickname = json.getString("nickname");
            }

            if(false == json.isNull("sex")) {
                this.sex = json.getLong("sex");
            }

            if(false == json.isNull("constellations")) {
                this.constellations = json.getString("constellations");
            }

            if(false == json.isNull("mvsize")) {
                this.mvsize = json.getLong("mvsize");
            }

            if(false == json.isNull("image_url")) {
                this.image_url = json.getString("image_url");
            }

            if(false == json.isNull("level")) {
                this.level = json.getLong("level");
            }

            if(false == json.isNull("initial")) {
                this.initial = json.getString("initial");
            }

            if(false == json.isNull("date")) {
                this.date = json.getString("date");
            }

            if(false == json.isNull("play_num")) {
                this.play_num = json.getLong("play_num");
            }

            if(false == json.isNull("flower_num")) {
                this.flower_num = json.getLong("flower_num");
            }

            if(false == json.isNull("comment_num")) {
                this.comment_num = json.getLong("comment_num");
            }

            if(false == json.isNull("type")) {
                this.type = json.getLong("type");
            }

            if(false == json.isNull("state_time")) {
                this.state_time = json.getString("state_time");
            }

            if(false == json.isNull("long_time")) {
                this.long_time = json.getString("long_time");
            }

            if(false == json.isNull("attest")) {
                this.attest = json.getLong("attest");
            }

            if(false == json.isNull("is_pay")) {
                this.is_pay = json.getLong("is_pay");
            }

            if(false == json.isNull("price")) {
                this.price = json.getLong("price");
            }

            if(false == json.isNull("resources_id")) {
                this.resources_id = json.getString("resources_id");
            }

            if(false == json.isNull("up_type")) {
                this.up_type = json.getLong("up_type");
            }

            if(false == json.isNull("img_type")) {
                this.img_type = json.getLong("img_type");
            }

            if(false == json.isNull("shareurl")) {
                this.shareurl = json.getString("shareurl");
            }
        } catch(Exception e) {
            // The error is only printed, and fromJson returns normally, so the caller cannot tell
            // that parsing stopped early.
            e.printStackTrace();
        }

        // Runs after the try block whether or not parsing failed, so the base fields are read from
        // the same raw string even when this class's fields were only partly filled.
        super.fromJson(jsonString);
    }

    public JSONObject toJson() {
        JSONObject json = null;

        try {
            json = super.toJson();
            // org.json drops a key when put gets a null value, so a null String field is left out,
            // while every long is written. An "id" missing on input comes back as "id":0.
            json.put("refresh", this.refresh);
            json.put("id", this.id);
            json.put("mvname", this.mvname);
            json.put("userid", this.userid);
            json.put("nickname", this.nickname);
            json.put("sex", this.sex);
            json.put("constellations", this.constellations);
            json.put("mvsize", this.mvsize);
            json.put("image_url", this.image_url);
            json.put("level", this.level);
            json.put("initial", this.initial);
            json.put("date", this.date);
            json.put("play_num", this.play_num);
            json.put("flower_num", this.flower_num);
            json.put("comment_num", this.comment_num);
            json.put("type", this.type);
            json.put("state_time", this.state_time);
            json.put("long_time", this.long_time);
            json.put("attest", this.attest);
            json.put("is_pay", this.is_pay);
            json.put("price", this.price);
            json.put("resources_id", this.resources_id);
            json.put("up_type", this.up_type);
            json.put("img_type", this.img_type);
            json.put("shareurl", this.shareurl);
        } catch(Exception e) {
            e.printStackTrace();
            // On failure the partly built object is thrown away and ResponseBase.toJson is called
            // again, so the result holds only what the base writes.
            json = super.toJson();
        }

        return json;
    }
}
