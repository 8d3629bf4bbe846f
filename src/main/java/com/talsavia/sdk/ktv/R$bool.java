package com.talsavia.sdk.ktv;

/**
 * Boolean ids, type byte 0x0b: default_circle_indicator_centered is 0x7f0b0000, entry 0.
 */
public final class R$bool {
    public static int default_circle_indicator_centered = 2131427328;
    public static int default_circle_indicator_snap = 2131427329;
    public static int default_line_indicator_centered = 2131427330;
    public static int default_title_indicator_selected_bold = 2131427331;
    public static int default_underline_indicator_fades = 2131427332;
}
