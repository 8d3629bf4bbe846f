/*
 * Constant holding the app's push message permission name.
 */
package uk.co.senab.photoview;

public final class Manifest {

	public final static class permission {
	     public final static java.lang.String JPUSH_MESSAGE="com.dradato.remote.permission.JPUSH_MESSAGE";
	}
}
