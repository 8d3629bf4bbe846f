/*
 * Lazily created singleton with no state; the private constructor leaves getInstance as the only
 * way to obtain it.
 */
package com.dradato.remote.setting;

public class RatvSetting {

	private static RatvSetting instance;

	private RatvSetting() {
	}

	public static RatvSetting getInstance() {
		if (instance == null) {
			instance = new RatvSetting();
		}
		return instance;
	}

}
