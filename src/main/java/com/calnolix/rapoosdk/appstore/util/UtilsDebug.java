/*
 * Declares an empty public class with no fields or methods.
 */
package com.calnolix.rapoosdk.appstore.util;

public class UtilsDebug {
}
