/*
 * Fraction of the smaller side used for the motion frame's square images.
 */
package com.dradato.remote.bluetooth;

public class Size {
    public static final float SCALE = 0.95f;
}
