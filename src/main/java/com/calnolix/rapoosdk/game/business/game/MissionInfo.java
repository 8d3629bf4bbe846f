package com.calnolix.rapoosdk.game.business.game;

import com.calnolix.rapoosdk.utils.UtilsJson.JsonBase;

/**
 * One mission of the mission list; its sub missions come from GetMissionInfo(id).
 */
public class MissionInfo extends JsonBase {
	public long id;
	public String name = new String(), description = new String(), pics = new String();
	public long createdDate, modifiedDate;
}
