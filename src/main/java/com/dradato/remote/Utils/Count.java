package com.dradato.remote.Utils;

/**
 * Counter object of a photo scan; each scan starts with a fresh one.
 */
public class Count {
}
