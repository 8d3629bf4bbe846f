package com.talsavia.sdk.model;

/**
 * No members; the permission constant sits in the separate Manifest$permission class.
 */
public final class Manifest {
}
