package com.dradato.remote;

/**
 * Holds the ids of style resources, which can be passed to Activity.setTheme. The type byte is
 * 0x08, so 2131230720 is 0x7F080000, entry 0.
 */
public final class R$style {
    public static final int AppBaseTheme = 2131230720;
    public static final int AppTheme = 2131230721;
    public static final int Animations = 2131230732;
    public static final int Dialog_Fullscreen = 2131230731;
    public static final int MediaController_SeekBar = 2131230729;
    public static final int MediaController_Text = 2131230730;
    public static final int TextAppearance_TabPageIndicator = 2131230727;
    public static final int Theme_PageIndicatorDefaults = 2131230724;
    public static final int Widget = 2131230725;
    public static final int Widget_IconPageIndicator = 2131230728;
    public static final int Widget_TabPageIndicator = 2131230726;
    /**
     * 2131230733 is 0x7F08000D, entry 13, the last of 14 contiguous entries.
     */
    public static final int Animations_GrowFromTop = 2131230733;
    public static final int com_sina_weibo_sdk_loginview_default_style = 2131230722;
    public static final int com_sina_weibo_sdk_loginview_silver_style = 2131230723;
}
