package com.talsavia.sdk.game;

/**
 * Type byte 0x0b, entries 0 to 4. Each field holds the resource ID, not the flag, so the boolean
 * must be read through the app's Resources.
 */
public final class R$bool {
	public static int default_circle_indicator_centered = 0x7f0b0000;
	public static int default_circle_indicator_snap = 0x7f0b0001;
	public static int default_line_indicator_centered = 0x7f0b0002;
	public static int default_title_indicator_selected_bold = 0x7f0b0003;
	public static int default_underline_indicator_fades = 0x7f0b0004;
}
