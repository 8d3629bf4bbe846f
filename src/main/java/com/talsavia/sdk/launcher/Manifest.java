package com.talsavia.sdk.launcher;

/**
 * No members; the permission constant sits in the separate Manifest.permission class.
 */
public final class Manifest {

	public final static class permission {
	    /**
	     * Android matches permission names as exact strings, so keep this spelling identical.
	     */
	    public static final String JPUSH_MESSAGE = "com.dradato.remote.permission.JPUSH_MESSAGE";
	}
}
