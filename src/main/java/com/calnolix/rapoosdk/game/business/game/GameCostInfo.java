package com.calnolix.rapoosdk.game.business.game;

import com.calnolix.rapoosdk.utils.UtilsJson.JsonBase;

/**
 * What one innings of a game costs.
 */
public class GameCostInfo extends JsonBase {
	public String game_key = new String();
	public long cost_type;
	public long cost;
}
