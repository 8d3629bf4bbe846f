package com.talsavia.sdk.model;

/**
 * Raw resource IDs, type 0x05, for example beep at 0x7F050000.
 */
public final class R$raw {
    public static int beep = 2131034112;
    public static int ding2 = 2131034113;
    public static int libarm = 2131034114;
    public static int player = 2131034115;
    public static int realm_properties = 2131034116;

    public R$raw() {
    }
}
