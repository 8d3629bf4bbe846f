package com.calnolix.rapoosdk.game.business.game;

import com.calnolix.rapoosdk.utils.UtilsJson.JsonBase;

/**
 * One daily or login quest; id and type are what CompleteQuest_Params sends back.
 */
public class Quest extends JsonBase {
	public long id;
	public long type;
	public String description = new String();
	public boolean complete;
}
