/*
 * Two integer codes telling video sources apart, 0 and 1.
 */
package com.dradato.remote.icntv;

public class VideoType {
	public static final int TYPE_ICNTV=0;
	public static final int TYPE_MGTV=1;
}
