package com.calnolix.rapoosdk.launcher.business.launcher;

/**
 * Empty holder. The request classes below are named after it with a $ suffix.
 */
public class Requests {
}
