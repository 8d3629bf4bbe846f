package com.calnolix.rapoosdk.game.business.game;

import com.calnolix.rapoosdk.utils.UtilsJson.JsonBase;

/**
 * The role's record on one sub mission (same values as FinishMission returns).
 */
public class MissionPlayInfo extends JsonBase {
	public long subMissionId;
	public long roleId;
	public long playCount;
	public long totalScore;
	public boolean pastMissionOrNot;
}
