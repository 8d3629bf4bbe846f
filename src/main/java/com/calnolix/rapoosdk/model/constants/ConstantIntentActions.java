/*
 * Keeps four local-media action strings and wraps any action in an Intent flagged
 * FLAG_ACTIVITY_NEW_TASK.
 */
package com.calnolix.rapoosdk.model.constants;

import android.content.Intent;

public class ConstantIntentActions {
	
	public static final String local_medial_music = "com.calnolix.dradato.apps.media.MUSIC";
	public static final String local_medial_video = "com.calnolix.dradato.apps.media.VIDEO";
	public static final String local_medial_image = "com.calnolix.dradato.apps.media.IMAGE";
	public static final String local_medial_apk = "com.calnolix.dradato.apps.media.APK";
	
	public static Intent getLocalMedialIntent(String action){
		Intent intent = new Intent(action);
		// setFlags replaces all flags; NEW_TASK is required when starting an activity from a
		// non-Activity Context.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		return intent;
	}

}
