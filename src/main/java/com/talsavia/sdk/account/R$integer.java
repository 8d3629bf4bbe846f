package com.talsavia.sdk.account;

/**
 * These are integer resource IDs with type byte 0x0c. Read the number itself with
 * Resources.getInteger, not from these fields.
 */
public final class R$integer {
    public static int activity_anim = 0x7f0c0005;
    public static int default_circle_indicator_orientation = 0x7f0c0000;
    public static int default_title_indicator_footer_indicator_style = 0x7f0c0001;
    public static int default_title_indicator_line_position = 0x7f0c0002;
    public static int default_underline_indicator_fade_delay = 0x7f0c0003;
    public static int default_underline_indicator_fade_length = 0x7f0c0004;
}
