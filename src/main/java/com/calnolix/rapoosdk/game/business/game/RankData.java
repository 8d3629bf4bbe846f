package com.calnolix.rapoosdk.game.business.game;

import com.calnolix.rapoosdk.utils.UtilsJson.JsonBase;

/**
 * Base of the ranking rows; ScoreRankData carries the fields.
 */
public class RankData extends JsonBase {
}
