/*
 * Logs the version code once, when the class is first initialized.
 */
package com.calnolix.rapoosdk.utils;

import android.util.Log;

public class Version {
	public static final int VERION_CODE = 1210042;
	
	static {
		Log.i("com.calnolix.rapoosdk.utils", "model version code " + VERION_CODE);
	}
}
