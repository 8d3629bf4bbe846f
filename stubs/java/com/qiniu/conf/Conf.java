/*
 * Stand-in for the Qiniu Android SDK 6.x (com.qiniu.conf.Conf): where uploads go. The upload
 * host is a setting: the system property qiniu.up.host, else UP_HOST; runs and tests point it
 * at the cloud stand-in on this machine. With neither set, uploads fail.
 */
package com.qiniu.conf;

public class Conf {
	public static String UP_HOST = null;

	public static String upHost() {
		return System.getProperty("qiniu.up.host", UP_HOST);
	}
}
