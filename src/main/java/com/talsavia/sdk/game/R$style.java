package com.talsavia.sdk.game;

/**
 * This class uses the same packed layout as the string IDs but with type byte 0x08. AppBaseTheme
 * is 2131230720 (0x7F080000), so no style ID here equals a string ID.
 */
public final class R$style {
  public static int AppBaseTheme = 2131230720;
  public static int AppTheme = 2131230721;
  public static int Animations = 2131230732;
  public static int Animations_GrowFromTop = 2131230733;
  public static int Dialog_Fullscreen = 2131230731;
  public static int MediaController_SeekBar = 2131230729;
  public static int MediaController_Text = 2131230730;
  public static int TextAppearance_TabPageIndicator = 2131230727;
  public static int Theme_PageIndicatorDefaults = 2131230724;
  public static int Widget = 2131230725;
  public static int Widget_IconPageIndicator = 2131230728;
  public static int Widget_TabPageIndicator = 2131230726;
  public static int com_sina_weibo_sdk_loginview_default_style = 2131230722;
  public static int com_sina_weibo_sdk_loginview_silver_style = 2131230723;
}
