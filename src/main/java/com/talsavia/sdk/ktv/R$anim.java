package com.talsavia.sdk.ktv;

/**
 * Animation resource ids, type byte 0x04: activity_close is 0x7f040000 (entry 0), start is
 * 0x7f04000C (entry 12).
 */
public final class R$anim {
    public static int activity_close = 2130968576;
    public static int activity_open = 2130968577;
    public static int finish_from_top = 2130968578;
    public static int grow_from_bottom = 2130968579;
    public static int grow_from_top = 2130968580;
    public static int loading = 2130968581;
    public static int no_anim = 2130968582;
    public static int shrink_from_bottom = 2130968583;
    public static int slide_in_from_bottom = 2130968584;
    public static int slide_in_from_top = 2130968585;
    public static int slide_out_to_bottom = 2130968586;
    public static int slide_out_to_top = 2130968587;
    public static int start = 2130968588;
}
