package com.calnolix.rapoosdk.game.business.game;

import com.calnolix.rapoosdk.utils.UtilsJson.JsonBase;

/**
 * Outcome of a reported game: the score and the role's records and rank after it.
 */
public class CombatResolve extends JsonBase {
	public long score;
	public long highest_score;
	public long aggregates_score;
	public long top_number;
}
