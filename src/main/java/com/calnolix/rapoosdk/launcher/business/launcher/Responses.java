package com.calnolix.rapoosdk.launcher.business.launcher;

/**
 * Has no members; each response type is its own Responses$ class in this package.
 */
public class Responses {
}
