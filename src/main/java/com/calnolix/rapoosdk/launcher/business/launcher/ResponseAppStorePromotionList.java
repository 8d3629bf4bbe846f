/*
 * Holds a page of recommended app-store entries: total count, result count, order, server update
 * time and a list of ResponseAppStoreInfo items. fromJson reads the scalar keys only when present
 * and non-null. It replaces the list by converting the "promotions" array element by element, then
 * passes the whole string to the base class. toJson writes the same keys on top of the base JSON.
 */
package com.calnolix.rapoosdk.launcher.business.launcher;

import com.calnolix.rapoosdk.model.ResponseBase;
import com.calnolix.rapoosdk.utils.UtilsJson;

import java.util.ArrayList;

import org.json.JSONObject;

public class ResponseAppStorePromotionList extends ResponseBase{
	public long total;		// 应用总数
	public long result;		// 查询结果数
	public long update_date;	// 服务器推荐数据更新时间
	public String order;	// 推荐
	public ArrayList<ResponseAppStoreInfo> promotions = new ArrayList<ResponseAppStoreInfo>();	// 初始化为空

	public ResponseAppStorePromotionList(){
		super("RauiApp");
	}

	@Override
	public void fromJson(String jsonStr){
		JSONObject jobj;
		// A malformed string is caught and printed, leaving every field unchanged; the base class
		// parse still runs afterwards.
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
			// The list is replaced, so an absent or null "promotions" key keeps the previous list,
			// empty on a new object.
			if(!jobj.isNull("promotions")){
				promotions = UtilsJson.getArrayListFromJsonArray(ResponseAppStoreInfo.class,
						jobj.getString("promotions"));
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
			jobj.put("promotions",UtilsJson.getJsonArrayFromJsonBaseArrayList(promotions));
		}catch(Exception e){
			// Falling back to the base JSON drops all page fields and entries.
			e.printStackTrace();
			jobj = super.toJson();
		}
		return jobj;
	}

}
