/*
 * Exposes one custom permission name as a string constant for the account package.
 */
package com.talsavia.sdk.account;

public final class Manifest {
    public static final class permission {
        public static final String JPUSH_MESSAGE="com.dradato.remote.permission.JPUSH_MESSAGE";
    }
}
