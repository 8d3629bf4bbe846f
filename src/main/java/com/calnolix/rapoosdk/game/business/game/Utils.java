/*
 * Debug logging helper; with DEBUG false, log discards every message and never calls Log.
 */
package com.calnolix.rapoosdk.game.business.game;

import android.util.Log;

public class Utils {
	private static final boolean DEBUG = false;

	public static void log(final String subject, final String text) {
		if (DEBUG) {
			Log.d(subject, ":<" + text + ">");
		}
	}
}
