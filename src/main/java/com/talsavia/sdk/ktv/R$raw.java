package com.talsavia.sdk.ktv;

/**
 * IDs of raw files, with type byte 0x05. Open one as a stream with Resources.openRawResource(id).
 */
public final class R$raw {
	public static int beep = 0x7f050000;
	public static int ding2 = 0x7f050001;
	public static int libarm = 0x7f050002;
	public static int player = 0x7f050003;
	public static int realm_properties = 0x7f050004;
}
