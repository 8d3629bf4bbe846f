/*
 * Request whose payload is a JSON object kept as the data string and produced once from the
 * getDataJsonObject hook. toJson fills it first so that the payload is serialized.
 */
package com.calnolix.rapoosdk.model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 将RequestBase中将params这个部分，变成一个j字段的原始json对象
 *
 */
public class RequestBaseWithJ extends RequestBase {
	public RequestBaseWithJ(String controller) {
		super(controller);
	}
	
	/**
	 * 外部不能直接clear引用地址，所以这个函数外部只可以get使用
	 */
	public final JSONObject getRawData() {
		// Parses a new object on each call, so edits to it do not reach the cached data.
		JSONObject res = new JSONObject();
		try {
			res = new JSONObject(safeData());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return res;
	}
	
	protected final String safeData() {
		if (data == null) {
			data = getDataJsonObject().toString();
		}
		return data;
	}
	
	/**
	 * 每一个业务都重写自己负责的部分
	 */
	protected JSONObject getDataJsonObject() {
		JSONObject jo = new JSONObject();
		return jo;
	}
	
	public JSONObject toJson() {
		//在转换为字符串做网络传输前，序列化这些跟网络有关的子部件
		safeData();
		return super.toJson();
	}
}
