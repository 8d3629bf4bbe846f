/*
 * Holds one page of an app list response. It carries paging counters, the order and keyword echoed
 * back, the update date, and two lists of ResponseAppStoreApkDetail named apks and videos.
 * fromJson reads each value only when its key is present and not null, and builds each list from
 * its array. toJson writes all of these fields on top of the base response JSON.
 */
package com.calnolix.rapoosdk.appstore.business.appstore;

import com.calnolix.rapoosdk.model.ResponseBase;
import com.calnolix.rapoosdk.utils.UtilsJson;

import java.util.ArrayList;

import org.json.JSONObject;

public class ResponseAppStoreApkList  extends ResponseBase  {

	public long total;
	public long result;
	public String order;
	public String keyword;
	public long totalpage;
	public long pagesize;
	public long page;
	public long update_date;
	
	public ArrayList<ResponseAppStoreApkDetail> apks = new ArrayList<ResponseAppStoreApkDetail>();
	public ArrayList<ResponseAppStoreApkDetail> videos = new ArrayList<ResponseAppStoreApkDetail>();

	public ResponseAppStoreApkList()
	{
		super(ResponseAppStoreApkList.class.getSimpleName());
	}
	
	@Override
	public void fromJson(String jsonStr) {	
		try {
			JSONObject json = new JSONObject(jsonStr);			
			
			if(!json.isNull("total")){
				// An absent or null key keeps the field's current value, which is 0 or null on a
				// new instance, instead of resetting it.
				total = json.getLong("total");				
			}
			if(!json.isNull("result")){
				result = json.getLong("result");				
			}
			if(!json.isNull("order")){
				order = json.getString("order");
			}
			if(!json.isNull("keyword")){
				keyword = json.getString("keyword");
			}
			if(!json.isNull("totalpage")){
				totalpage = json.getLong("totalpage");				
			}
			if(!json.isNull("pagesize")){
				pagesize = json.getLong("pagesize");				
			}
			if(!json.isNull("page")){
				page = json.getLong("page");				
			}
			if(!json.isNull("update_date")){
				update_date = json.getLong("update_date");
			}
			
			if(!json.isNull("apks")){
				String apksJson = json.getString("apks");
				// A present apks array replaces the whole list; when the key is absent, the
				// previous list is kept, which is empty on a new instance.
				apks = UtilsJson.getArrayListFromJsonArray(ResponseAppStoreApkDetail.class, apksJson);
			}	
			if(!json.isNull("videos")){
				String videosJson = json.getString("videos");
				// videos is parsed into the same detail type as apks, so each video entry carries
				// the same fields as an apk entry.
				videos = UtilsJson.getArrayListFromJsonArray(ResponseAppStoreApkDetail.class, videosJson);
			}
			
		} catch (Exception e) {
			e.printStackTrace();
		}
		// This runs after the try block, so if parsing fails partway, the fields set before the
		// failure stay set and the base fields are still read.
		super.fromJson(jsonStr);
	}
	
	@Override
	public JSONObject toJson() {
		JSONObject json = null;
		try {
			json = super.toJson();
			
			json.put("update_date", update_date);
			json.put("total", total);
			json.put("result", result);
			// order and keyword are null when unset, and org.json's put removes a key whose value
			// is null, so in that case they are left out.
			json.put("order", order);
			json.put("keyword", keyword);
			json.put("totalpage", totalpage);
			json.put("pagesize", pagesize);
			json.put("page", page);				
			
			// Both lists are always written, as empty arrays when nothing was parsed.
			json.put("apks", UtilsJson.getJsonArrayFromJsonBaseArrayList(apks));
			json.put("videos", UtilsJson.getJsonArrayFromJsonBaseArrayList(videos));
		}catch (Exception e) 
		{
			e.printStackTrace();
			// If any put throws, json is replaced by a new super.toJson() result, so the returned
			// object may lack this class's fields.
			json = super.toJson();
		}
		
		return json;
	}
}
