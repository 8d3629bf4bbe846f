/*
 * Holds a page of recommended video entries: total, result count, order, update time and a list of
 * ResponseVideoInfo. fromJson reads scalar keys only when present and non-null. It then builds one
 * ResponseVideoInfo per element of the "promotions" array and appends it to the existing list,
 * before calling the base parse. toJson writes the same keys on top of the base JSON.
 */
package com.calnolix.rapoosdk.launcher.business.launcher;

import com.calnolix.rapoosdk.model.ResponseBase;
import com.calnolix.rapoosdk.utils.UtilsJson;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class ResponsePromotionList extends ResponseBase{
	public long total;				// 应用总数
	public long result;				// 查询结果数
	public long update_date;		// 服务器推荐数据更新时间
	public String order;				// 推荐
	public ArrayList<ResponseVideoInfo> promotions = new ArrayList<ResponseVideoInfo>();		// 初始化为空

	public ResponsePromotionList(){
		super("RauiVideo");
	}

	@Override
	public void fromJson(String jsonStr){
		JSONObject jobj;
		JSONArray jobjArray;
		ResponseVideoInfo respVideoInfo;
		try{
			jobj = new JSONObject(jsonStr);
			if(!jobj.isNull("total"))
				total = jobj.getLong("total");
			if(!jobj.isNull("result"))
				result = jobj.getLong("result");
			if(!jobj.isNull("order"))
				order = jobj.getString("order");
			if(!jobj.isNull("update_date"))
				update_date = jobj.getLong("update_date");
			if(!jobj.isNull("promotions")){
				// optJSONArray gives null when the value is not an array, so a non-array
				// "promotions" is skipped without an exception.
				jobjArray = jobj.optJSONArray("promotions");
				if(jobjArray != null){
					// Entries are appended, not replaced, so calling fromJson twice on one
					// instance doubles the list. If an element throws, the loop stops and the
					// entries already added remain.
					for(int i = 0 ; i < jobjArray.length() ; i++){
						respVideoInfo = new ResponseVideoInfo();
						respVideoInfo.fromJson(jobjArray.getString(i));
						promotions.add(respVideoInfo);
					}
				}
			}
		}catch(Exception e){
			e.printStackTrace();
		}
		super.fromJson(jsonStr);
	}

	@Override
	public JSONObject toJson(){
		JSONObject jobj = null;
		try{
			jobj = super.toJson();
			jobj.put("total",total);
			jobj.put("result",result);
			jobj.put("order",order);
			jobj.put("update_date",update_date);
			// On an exception here, the fallback base JSON carries none of the page fields.
			jobj.put("promotions",UtilsJson.getJsonArrayFromJsonBaseArrayList(promotions));
		}catch(Exception e){
			e.printStackTrace();
			jobj = super.toJson();
		}
		return jobj;
	}

}
