package uk.co.senab.photoview;

/**
 * style资源
 */
public final class R$style {

	/**
	 * Style ids are written in hex, unlike the decimal string ids. They all share the upper half
	 * 0x7f08, with lower halves from 0x0000 to 0x000d. They are not final either, so none can be a
	 * switch case label.
	 */
	public static int Animations = 0x7f08000c;
	public static int Animations_GrowFromTop = 0x7f08000d;

	public static int AppBaseTheme = 0x7f080000;
	public static int AppTheme = 0x7f080001;

	public static int Dialog_Fullscreen = 0x7f08000b;

	public static int MediaController_SeekBar = 0x7f080009;
	public static int MediaController_Text = 0x7f08000a;

	public static int TextAppearance_TabPageIndicator = 0x7f080007;

	public static int Theme_PageIndicatorDefaults = 0x7f080004;
	public static int Widget = 0x7f080005;
	public static int Widget_IconPageIndicator = 0x7f080008;
	public static int Widget_TabPageIndicator = 0x7f080006;
	public static int com_sina_weibo_sdk_loginview_default_style = 0x7f080002;
	public static int com_sina_weibo_sdk_loginview_silver_style = 0x7f080003;
}
