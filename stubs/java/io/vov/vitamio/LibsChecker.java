/*
 * Stand-in for the Vitamio player SDK (io.vov.vitamio): this replacement plays through the
 * platform's own decoders, so there are no codec libraries to install.
 */
package io.vov.vitamio;

import android.app.Activity;

public class LibsChecker {

	/**
	 * True: the player is ready (Vitamio would first unpack its codecs here).
	 */
	public static boolean checkVitamioLibs(Activity activity) {
		return activity != null;
	}
}
