/*
 * Represents one page of a video listing: paging counters, the order and keyword of the query, an
 * update value and the videos themselves. fromJson reads each top-level key when present and turns
 * the "videos" array into ResponseVideoDetail objects through UtilsJson. toJson writes the same
 * keys flat onto ResponseBase's output, so the written shape matches what fromJson reads.
 */
package com.calnolix.rapoosdk.video.business.videostore;

import com.calnolix.rapoosdk.model.ResponseBase;
import com.calnolix.rapoosdk.utils.UtilsJson;

import java.util.ArrayList;

import org.json.JSONObject;

public class ResponseVideoList extends ResponseBase{

    /**
     * The paging counters default to 0 and are copied as sent; nothing here checks that page,
     * pagesize, totalpage and total agree.
     */
    public long    total;
    public long    result;
    public long    totalpage;
    public long    pagesize;
    public long    page;
    public String  order;
    public String  keyword;
    public long    update_date;
    /**
     * Empty until a reply with "videos" arrives, which replaces the list.
     */
    public ArrayList<ResponseVideoDetail> videos = new ArrayList<>();

    public ResponseVideoList(){
        super("VideoList");
    }

    @Override
    public void fromJson(String json_str) {
        try{
            // A malformed string fails here, before any field is touched, leaving all fields as
            // they were while the base still receives the text.
            JSONObject video_json = new JSONObject(json_str);
            if (!video_json.isNull("total")) {
                this.total = video_json.getLong("total");
            }
            if (!video_json.isNull("result")) {
                this.result = video_json.getLong("result");
            }
            if (!video_json.isNull("order")) {
                this.order = video_json.getString("order");
            }
            if (!video_json.isNull("keyword")) {
                this.keyword = video_json.getString("keyword");
            }
            if (!video_json.isNull("totalpage")) {
                this.totalpage = video_json.getLong("totalpage");
            }
            if (!video_json.isNull("pagesize")) {
                this.pagesize = video_json.getLong("pagesize");
            }
            if (!video_json.isNull("page")) {
                this.page = video_json.getLong("page");
            }
            if (!video_json.isNull("update_date")) {
                this.update_date = video_json.getLong("update_date");
            }
            if (!video_json.isNull("videos")) {
                this.videos = UtilsJson.getArrayListFromJsonArray(ResponseVideoDetail.class, video_json.getString("videos"));
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        super.fromJson(json_str);
    }

    @Override
    public JSONObject toJson() {
        JSONObject rst=null;
        try {
            rst = super.toJson();
            rst.put("total", this.total);
            rst.put("result", this.result);
            // put drops a key whose value is null, so an unset order or keyword is simply absent
            // from the output.
            rst.put("order", this.order);
            rst.put("keyword", this.keyword);
            rst.put("totalpage", this.totalpage);
            rst.put("pagesize", this.pagesize);
            rst.put("page", this.page);
            rst.put("update_date", this.update_date);
            rst.put("videos", UtilsJson.getJsonArrayFromJsonBaseArrayList(this.videos));
        }
        catch (Exception e) {
            e.printStackTrace();
            // Any failure discards the partial keys and returns the base object alone.
            rst = super.toJson();
        }
        return rst;
    }
}
