package com.calnolix.rapoosdk.game.business.game;

import com.calnolix.rapoosdk.utils.UtilsJson.JsonBase;

/**
 * One exchange package (e.g. gold for strength); package_key is what BuyHealthSet_Params sends.
 */
public class GoodsSetInfo extends JsonBase {
	public String package_key = new String();
	public String description = new String();
	public long original_type;
	public long original_quantity;
	public long dest_type;
	public long dest_quantity;
}
