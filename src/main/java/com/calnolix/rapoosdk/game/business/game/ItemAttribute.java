package com.calnolix.rapoosdk.game.business.game;

import com.calnolix.rapoosdk.utils.UtilsJson.JsonBase;

import java.util.List;

/**
 * One currency attribute of a role (money, gold) as a name and an amount, e.g.
 * {"name":"gold","value":120}.
 */
public class ItemAttribute extends JsonBase {
	public static final String MONEY = "money";
	public static final String GOLD = "gold";

	public String name = new String();
	public long value;

	public ItemAttribute() {
	}

	public ItemAttribute(String name, long value) {
		this.name = name;
		this.value = value;
	}

	/**
	 * Reads amounts by name from a role's currency list.
	 */
	public static class ArrayAccess {

		/**
		 * Amount of the first attribute with this name; 0 when the list is null or has none.
		 */
		public static long get(List<ItemAttribute> attributes, String name) {
			if (attributes != null) {
				for (ItemAttribute attribute : attributes) {
					if (attribute != null && name.equals(attribute.name)) {
						return attribute.value;
					}
				}
			}
			return 0;
		}

		public static long getMoney(List<ItemAttribute> attributes) {
			return get(attributes, MONEY);
		}

		public static long getGold(List<ItemAttribute> attributes) {
			return get(attributes, GOLD);
		}
	}
}
