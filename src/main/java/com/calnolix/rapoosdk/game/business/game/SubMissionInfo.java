/*
 * Plain JsonBase holder for one sub-mission, as listed by GetMissionInfo; the three strings start
 * empty rather than null, and every numeric field starts at zero.
 */
package com.calnolix.rapoosdk.game.business.game;

import com.calnolix.rapoosdk.utils.UtilsJson.JsonBase;

public class SubMissionInfo extends JsonBase {
	public String description = new String(), pics = new String(),
			gameName = new String();
	public long missionId;
	public long scoreType;
	public long scoreReward;
	public long strengthNeed;
	public long subId, level, position, pastScore;
	public long requiredSubMissionId;
	public long createdDate, modifiedDate;
	public int scoreFactor;
}
