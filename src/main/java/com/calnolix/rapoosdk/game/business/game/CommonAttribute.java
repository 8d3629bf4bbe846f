package com.calnolix.rapoosdk.game.business.game;

import com.calnolix.rapoosdk.utils.UtilsJson.JsonBase;

import java.util.List;

/**
 * One common role attribute (nickname, sex, age, ...) as a name and a text value, e.g.
 * {"name":"sex","value":"true"}.
 */
public class CommonAttribute extends JsonBase {
	public static final String NICKNAME = "nickname";
	public static final String SEX = "sex";
	public static final String AGE = "age";
	public static final String HEIGHT = "height";
	public static final String WEIGHT = "weight";
	public static final String STRENGTH = "strength";

	public String name = new String();
	public String value = new String();

	public CommonAttribute() {
	}

	public CommonAttribute(String name, String value) {
		this.name = name;
		this.value = value;
	}

	/**
	 * Reads attributes by name from a role's attribute list.
	 */
	public static class ArrayAccess {

		/**
		 * Value of the first attribute with this name, or null when the list is null or has none.
		 */
		public static String get(List<CommonAttribute> attributes, String name) {
			if (attributes != null) {
				for (CommonAttribute attribute : attributes) {
					if (attribute != null && name.equals(attribute.name)) {
						return attribute.value;
					}
				}
			}
			return null;
		}

		/**
		 * The value as a number; 0 when missing or not a number.
		 */
		public static long getLong(List<CommonAttribute> attributes, String name) {
			String value = get(attributes, name);
			if (value != null) {
				try {
					return (long) Double.parseDouble(value.trim());
				} catch (NumberFormatException e) {
					e.printStackTrace();
				}
			}
			return 0;
		}

		public static String getNickname(List<CommonAttribute> attributes) {
			return get(attributes, NICKNAME);
		}

		/**
		 * "true" means male.
		 */
		public static String getSex(List<CommonAttribute> attributes) {
			return get(attributes, SEX);
		}

		public static long getAge(List<CommonAttribute> attributes) {
			return getLong(attributes, AGE);
		}

		public static long getHeight(List<CommonAttribute> attributes) {
			return getLong(attributes, HEIGHT);
		}

		public static long getWeight(List<CommonAttribute> attributes) {
			return getLong(attributes, WEIGHT);
		}

		public static String getStrength(List<CommonAttribute> attributes) {
			return get(attributes, STRENGTH);
		}
	}
}
