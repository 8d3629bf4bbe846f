/*
 * PUT request that updates a role's profile: getDataJsonObject copies nine fields into a new JSON
 * object, and getExtraJsonObject puts roleId alone in another.
 */
package com.calnolix.rapoosdk.game.business.game;

import com.calnolix.rapoosdk.model.RequestBaseWithJ;

import org.json.JSONObject;

public class RequestGameRoleUpdateInfo extends RequestBaseWithJ {
	
	

	public long roleId;
	// 别名
	public String alias;
	// 性别
	public long sex;
	// 生辰八字
	public long birthday;
	// 敏捷体魄
	public long agility_physique_delta;
	// 智力力量
	public long intelligence_strength_delta;
	// 幸运灵巧
	public long luck_dexterity_delta;
	
	// 时间戳
	public long timestamp;
	// 闯关数
	public long score;
	
	// 财富
	public long wealth;

	public long championDaren;
	public long charm;
	public long lastLoginTime;
	public long level;
	public long life;
	public long onlineDuration;
	public long onlineDurationPerWeek;
	public long sequenceLoginDays;
	public long sequenceSignInDays;
	public long serverId;
	

	public RequestGameRoleUpdateInfo() {
		super("RequestGameRoleUpdateInfo");
	}

	@Override
	protected String getAction() {
		return "PUT";
	}

	@Override
	public JSONObject getDataJsonObject() {
		JSONObject json = new JSONObject();
		try {
			// With org.json, a null alias removes the key, so the data then holds eight keys.
			json.put("alias", this.alias);
			json.put("sex", this.sex);
			json.put("birthday", this.birthday);
			// Snake_case fields go out under camelCase keys, so only the key strings decide what
			// the request carries.
			json.put("agilityPhysiqueDelta", this.agility_physique_delta);
			json.put("intelligenceStrengthDelta", this.intelligence_strength_delta);
			json.put("luckDexterityDelta", this.luck_dexterity_delta);
			json.put("timestamp", this.timestamp);
			json.put("score", this.score);
			json.put("wealth", this.wealth);
		} catch(Exception e) {
			e.printStackTrace();
		}

		return json;
	}

	@Override
	public JSONObject getExtraJsonObject() {
		JSONObject json = new JSONObject();

		try {
			json.put("roleId", this.roleId);
		} catch(Exception e) {
			e.printStackTrace();
		}

		return json;
	}
}
