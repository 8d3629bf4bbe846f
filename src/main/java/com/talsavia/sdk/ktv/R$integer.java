package com.talsavia.sdk.ktv;

/**
 * These are IDs of integer resources, with type byte 0x0c, not the integers themselves. Read a
 * value with Resources.getInteger(id).
 */
public final class R$integer {
	public static int activity_anim = 0x7f0c0005;
	public static int default_circle_indicator_orientation = 0x7f0c0000;
	public static int default_title_indicator_footer_indicator_style = 0x7f0c0001;
	public static int default_title_indicator_line_position = 0x7f0c0002;
	public static int default_underline_indicator_fade_delay = 0x7f0c0003;
	public static int default_underline_indicator_fade_length = 0x7f0c0004;
}
