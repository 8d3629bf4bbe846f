package com.calnolix.rapoosdk.game.business.game;

import com.calnolix.rapoosdk.model.BaseNetDataResponse.NextUrl;
import com.calnolix.rapoosdk.utils.UtilsJson.JsonBase;

/**
 * One game of game_select_list with the role's record in it and the links to its rankings. The
 * links start as default NextUrls, never null.
 */
public class GameDetailInfo extends JsonBase {
	public String description = new String();
	public String gamePic = new String();
	public long innings;
	public long winningStreak;
	public long highestScore;
	public NextUrl highestScoreRank = new NextUrl();
	public NextUrl highestScoreTopNumber = new NextUrl();
}
