package com.talsavia.sdk.appstore;

/**
 * Boolean resource IDs, type byte 0x0b, five entries indexed 0 to 4. Each field is an ID, not the
 * boolean itself. The true/false value comes only from resolving the ID through the platform
 * resource lookup.
 */
public final class R$bool {
        public static int default_circle_indicator_centered=0x7f0b0000;
        public static int default_circle_indicator_snap=0x7f0b0001;
        public static int default_line_indicator_centered=0x7f0b0002;
        public static int default_title_indicator_selected_bold=0x7f0b0003;
        public static int default_underline_indicator_fades=0x7f0b0004;
    }
