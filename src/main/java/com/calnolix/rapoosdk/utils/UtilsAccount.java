/*
 * Builds device account strings by inserting the given id into fixed patterns; a null id gives the
 * text "null" in each.
 */
package com.calnolix.rapoosdk.utils;

public class UtilsAccount {
	public static final String getDeviceEmail(String renentId) {
		return String.format("device_%s@mail.example", renentId);
	}

	public static final String getDeviceDefaultPassword(String renentId) {
		return String.format("111111%s", renentId);
	}

	public static final String getDeviceAlias(String renentId) {
		return String.format("alias%s", renentId);
	}

}
