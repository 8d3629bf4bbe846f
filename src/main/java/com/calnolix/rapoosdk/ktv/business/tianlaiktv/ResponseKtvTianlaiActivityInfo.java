/*
 * Holds one activity from the activity hall list, with its id, name, cover, state, review status,
 * score display rule, entry count, password settings, times and score rule. fromJson reads each
 * key that is present into the matching field, then passes the same text to ResponseBase. toJson
 * writes every field onto the JSON from ResponseBase under the same key names, so a toJson result
 * can be read back by fromJson. The activity list response creates one of these for each content
 * element.
 */
package com.calnolix.rapoosdk.ktv.business.tianlaiktv;

import com.calnolix.rapoosdk.model.ResponseBase;

import org.json.JSONObject;

/**
 * 活动大厅
 */
public class ResponseKtvTianlaiActivityInfo extends ResponseBase {
    
    public long activity_id;            // 活动ID；
    public String activity_name;        // 活动名称；
    public String logo_url;             // 活动封面；
    public long type;                   // 活动状态，0-未开始，1-进行中，2-已结束；
    public String nick_name;            // 昵称；
    public long status;                 // 0-待审核，1-审核失败，2-审核成功
    public long show_type;              // 0-投票前显示得分，1-投票后显示得分，2-投票结束后显示得分；
    public long mv_count;               // 参赛个数；
    public long is_pass;                // 是否设置密码，0-没有，1-有；
    public String pass_word;            // 密码；
    public String activity_start_time;  // 活动开始时间；
    public String activity_end_time;    // 活动关闭时间；
    public long scores_type;            // 积分规则；

    public ResponseKtvTianlaiActivityInfo() {
        super("ResponseKtvTianlaiActivityInfo");
    }

    /**
     * Keys are read in the order written. An exception on one key stops every later key, so those
     * fields keep their earlier values.
     */
    @Override
    public void fromJson(String info) {
        try {
            JSONObject jsonObject = new JSONObject(info);

            if (!jsonObject.isNull("activity_id")) {
                // getLong accepts a number or a numeric string. For example, "12" gives 12, while
                // "abc" throws and ends the parse at this key.
                this.activity_id =  jsonObject.getLong("activity_id");
            }
            
            if (!jsonObject.isNull("activity_name")) {
                this.activity_name =  jsonObject.getString("activity_name");
            }
            
            if (!jsonObject.isNull("logo_url")) {
                this.logo_url =  jsonObject.getString("logo_url");
            }
            
            if (!jsonObject.isNull("type")) {
                this.type =  jsonObject.getLong("type");
            }
            
            if (!jsonObject.isNull("nick_name")) {
                this.nick_name =  jsonObject.getString("nick_name");
            }
            
            if (!jsonObject.isNull("status")) {
                this.status =  jsonObject.getLong("status");
            }
            
            if (!jsonObject.isNull("show_type")) {
                this.show_type =  jsonObject.getLong("show_type");
            }
            
            if (!jsonObject.isNull("mv_count")) {
                this.mv_count =  jsonObject.getLong("mv_count");
            }
            
            if (!jsonObject.isNull("is_pass")) {
                this.is_pass =  jsonObject.getLong("is_pass");
            }
            
            // The password is stored as the reply gives it, whatever is_pass holds.
            if (!jsonObject.isNull("pass_word")) {
                this.pass_word =  jsonObject.getString("pass_word");
            }
            
            if (!jsonObject.isNull("activity_start_time")) {
                this.activity_start_time =  jsonObject.getString("activity_start_time");
            }
            
            if (!jsonObject.isNull("activity_end_time")) {
                this.activity_end_time =  jsonObject.getString("activity_end_time");
            }
            
            if (!jsonObject.isNull("scores_type")) {
                this.scores_type =  jsonObject.getLong("scores_type");
            }
            
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Runs even after a parse failure, so the base class still reads its own fields from the
        // same text.
        super.fromJson(info);
    }
    
    @Override
    public JSONObject toJson() {
        JSONObject jsonObject = null;
        
        try {
            jsonObject = super.toJson();
            
            // The long fields are always written, as 0 when never set. A null String field is
            // removed instead of written, because put with null removes the key.
            jsonObject.put("activity_id", this.activity_id);
            jsonObject.put("activity_name", this.activity_name);
            jsonObject.put("logo_url", this.logo_url);
            jsonObject.put("type", this.type);
            jsonObject.put("nick_name", this.nick_name);
            jsonObject.put("status", this.status);
            jsonObject.put("show_type", this.show_type);
            jsonObject.put("mv_count", this.mv_count);
            jsonObject.put("is_pass", this.is_pass);
            jsonObject.put("pass_word", this.pass_word);
            jsonObject.put("activity_start_time", this.activity_start_time);
            jsonObject.put("activity_end_time", this.activity_end_time);
            jsonObject.put("scores_type", this.scores_type);
        } catch (Exception e) {
            e.printStackTrace();
            // On failure the JSON is rebuilt from the base class alone, so none of the activity
            // fields come back.
            jsonObject = super.toJson();
        }
        
        return jsonObject;
    }
}
