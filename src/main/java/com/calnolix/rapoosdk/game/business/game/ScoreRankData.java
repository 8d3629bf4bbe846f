/*
 * One ranking-list entry: RankData plus score, name, avatar and position fields.
 */
package com.calnolix.rapoosdk.game.business.game;

public class ScoreRankData extends RankData {
	public long aggregatesScore;
	public String nickName;
	public int sysAvatarId;
	public long topNumber, highestScore, id;
}
