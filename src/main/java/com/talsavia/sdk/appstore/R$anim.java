package com.talsavia.sdk.appstore;

/**
 * Animation resource IDs. Each value packs the app package byte 0x7f, the type byte 0x04 and an
 * entry index, so loading=0x7f040005 is entry 5 of this type.
 */
public final class R$anim {
        public static int activity_close=0x7f040000;
        public static int activity_open=0x7f040001;
        public static int finish_from_top=0x7f040002;
        public static int grow_from_bottom=0x7f040003;
        public static int grow_from_top=0x7f040004;
        public static int loading=0x7f040005;
        public static int no_anim=0x7f040006;
        public static int shrink_from_bottom=0x7f040007;
        public static int slide_in_from_bottom=0x7f040008;
        public static int slide_in_from_top=0x7f040009;
        public static int slide_out_to_bottom=0x7f04000a;
        public static int slide_out_to_top=0x7f04000b;
        public static int start=0x7f04000c;
    }
