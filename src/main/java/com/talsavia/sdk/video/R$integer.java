package com.talsavia.sdk.video;

/**
 * Handles 0x7F0C0000 to 0x7F0C0005, not the integers themselves; resolve each through resources.
 */
public final class R$integer {
    public static int activity_anim = 2131492869;
    public static int default_circle_indicator_orientation = 2131492864;
    public static int default_title_indicator_footer_indicator_style = 2131492865;
    public static int default_title_indicator_line_position = 2131492866;
    public static int default_underline_indicator_fade_delay = 2131492867;
    public static int default_underline_indicator_fade_length = 2131492868;

    public R$integer() {
    }
}
