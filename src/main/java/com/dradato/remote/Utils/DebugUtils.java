package com.dradato.remote.Utils;

/**
 * Debug switch of the app: log output and test shortcuts run only while it is on.
 */
public class DebugUtils {
	public static boolean debug = false;
}
