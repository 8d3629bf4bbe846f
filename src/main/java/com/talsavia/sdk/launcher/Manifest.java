package com.talsavia.sdk.launcher;

/**
 * No members; the permission constant sits in the separate Manifest$permission class.
 */
public final class Manifest {
}
