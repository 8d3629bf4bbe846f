/*
 * Identifies the device model by comparing Build.MODEL, ignoring case, with fixed names; isManguo
 * is true for either ZQ102 or ZQ200.
 */
package com.calnolix.rapoosdk.utils;

import android.os.Build;

public class SupportCheckUtils {
  public static boolean isManguo() {
    return isZQ102() || isZQ200();
  }

  public static boolean supportsMotionCamera() {//摄像头是否支持运动效果
    return true;
  }

  public static boolean isZQ200() {
    return Build.MODEL.equalsIgnoreCase("ZQ200");
  }

  public static boolean isZQ102() {
    return Build.MODEL.equalsIgnoreCase("ZQ102");
  }

  public static boolean isZQ100() {
    return Build.MODEL.equalsIgnoreCase("ZQ100");
  }
}
