package com.talsavia.sdk.launcher;

/**
 * Boolean resource ids, 0x7f0b0000 to 0x7f0b0004, one per field with no gaps.
 */
public final class R$bool {
	public static int default_circle_indicator_centered = 0x7f0b0000;
	public static int default_circle_indicator_snap = 0x7f0b0001;
	public static int default_line_indicator_centered = 0x7f0b0002;
	public static int default_title_indicator_selected_bold = 0x7f0b0003;
	public static int default_underline_indicator_fades = 0x7f0b0004;
}
