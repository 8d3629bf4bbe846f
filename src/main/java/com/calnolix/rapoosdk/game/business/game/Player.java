package com.calnolix.rapoosdk.game.business.game;

import com.calnolix.rapoosdk.utils.UtilsJson.JsonBase;

import java.util.ArrayList;

/**
 * A game role as get_role returns it. Both lists start empty, never null.
 */
public class Player extends JsonBase {
	public ArrayList<CommonAttribute> commonAttributes = new ArrayList<CommonAttribute>();
	public ArrayList<ItemAttribute> currencyAttributes = new ArrayList<ItemAttribute>();
}
