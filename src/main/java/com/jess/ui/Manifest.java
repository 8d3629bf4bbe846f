/*
 * Holds one permission name constant, built by joining two string literals.
 */
package com.jess.ui;

public final class Manifest {

	public static final class permission {

		public static final String JPUSH_MESSAGE = "com.dradato.remote.permission"
				+ ".JPUSH_MESSAGE";

	}
}
