package com.talsavia.sdk.game;

/**
 * Attribute IDs use type byte 0x01. Entry indexes do not follow the alphabetical field order:
 * arcWidth is entry 0x22 and arcHeight is entry 0x23. No ID should be derived from its neighbour's
 * value.
 */
public final class R$attr {
	/**
	 * None of these fields are final, so they are not compile-time constants. They cannot be used
	 * as switch case labels, and a write to one changes every later lookup that reads it.
	 */
	public static int adapterViewBackground = 0x7f010069;
	public static int arcHeight = 0x7f010023;
	public static int arcWidth = 0x7f010022;
	public static int cacheColorHint = 0x7f010007;
	public static int centered = 0x7f010035;
	public static int childSize = 0x7f01001f;
	public static int clipPadding = 0x7f010040;
	public static int columnWidth = 0x7f01000e;
	public static int drawSelectorOnTop = 0x7f010003;
	public static int edgeSlide = 0x7f01002b;
	public static int edgeSlideWidth = 0x7f01002c;
	public static int fadeDelay = 0x7f01004c;
	public static int fadeLength = 0x7f01004d;
	public static int fades = 0x7f01004b;
	public static int fillColor = 0x7f010039;
	/**
	 * This shares its name with R$dimen.fixRadius (0x7f070025), but the type byte differs: 0x01
	 * here, 0x07 there. Passing one where the other is expected selects a different kind of
	 * resource.
	 */
	public static int fixRadius = 0x7f010020;
	public static int footerColor = 0x7f010041;
	public static int footerIndicatorHeight = 0x7f010044;
	public static int footerIndicatorStyle = 0x7f010043;
	public static int footerIndicatorUnderlinePadding = 0x7f010045;
	public static int footerLineHeight = 0x7f010042;
	public static int footerPadding = 0x7f010046;
	public static int fromDegrees = 0x7f01001d;
	public static int gapWidth = 0x7f01003f;
	/**
	 * Entry 0 of this type, so the full ID is 0x7f010000. The ID is nonzero even at entry 0
	 * because the package and type bytes are set.
	 */
	public static int gravity = 0x7f010000;
	public static int gridViewStyle = 0x7f010001;
	public static int headerBackground = 0x7f01006a;
	public static int headerTextColor = 0x7f01006b;
	public static int horizontalSpacing = 0x7f01000b;
	public static int interpolator = 0x7f01002e;
	public static int interruptValue = 0x7f010068;
	public static int layout_role = 0x7f010026;
	public static int leftGildeEdge = 0x7f010066;
	public static int leftHolderWidth = 0x7f010024;
	public static int linePosition = 0x7f010047;
	public static int lineWidth = 0x7f01003e;
	public static int listSelector = 0x7f010002;
	public static int mode = 0x7f01006c;
	public static int numColumns = 0x7f010010;
	public static int numRows = 0x7f010011;
	public static int pageColor = 0x7f01003a;
	public static int point_divide = 0x7f010063;
	public static int point_height = 0x7f010062;
	public static int point_width = 0x7f010061;
	public static int primaryShadowDrawable = 0x7f010029;
	public static int primaryShadowWidth = 0x7f010027;
	public static int pstsDividerColor = 0x7f010014;
	public static int pstsDividerPadding = 0x7f010017;
	public static int pstsIndicatorColor = 0x7f010012;
	public static int pstsIndicatorHeight = 0x7f010015;
	public static int pstsScrollOffset = 0x7f010019;
	public static int pstsShouldExpand = 0x7f01001b;
	public static int pstsTabBackground = 0x7f01001a;
	public static int pstsTabPaddingLeftRight = 0x7f010018;
	public static int pstsTextAllCaps = 0x7f01001c;
	public static int pstsUnderlineColor = 0x7f010013;
	public static int pstsUnderlineHeight = 0x7f010016;
	public static int ptrAdapterViewBackground = 0x7f01005e;
	public static int ptrAnimationStyle = 0x7f01005a;
	public static int ptrDrawable = 0x7f010054;
	public static int ptrDrawableBottom = 0x7f010060;
	public static int ptrDrawableEnd = 0x7f010056;
	public static int ptrDrawableStart = 0x7f010055;
	public static int ptrDrawableTop = 0x7f01005f;
	public static int ptrHeaderBackground = 0x7f01004f;
	public static int ptrHeaderSubTextColor = 0x7f010051;
	public static int ptrHeaderTextAppearance = 0x7f010058;
	public static int ptrHeaderTextColor = 0x7f010050;
	public static int ptrListViewExtrasEnabled = 0x7f01005c;
	public static int ptrMode = 0x7f010052;
	public static int ptrOverScroll = 0x7f010057;
	public static int ptrRefreshableViewBackground = 0x7f01004e;
	public static int ptrRotateDrawableWhilePulling = 0x7f01005d;
	public static int ptrScrollingWhileRefreshingEnabled = 0x7f01005b;
	public static int ptrShowIndicator = 0x7f010053;
	public static int ptrSubHeaderTextAppearance = 0x7f010059;
	public static int radius = 0x7f01003b;
	public static int rightGildeEdge = 0x7f010067;
	public static int rowHeight = 0x7f01000f;
	public static int scrollDirectionLandscape = 0x7f01000a;
	public static int scrollDirectionPortrait = 0x7f010009;
	public static int scrollingCache = 0x7f010005;
	public static int secondaryShadowDrawable = 0x7f01002a;
	public static int secondaryShadowWidth = 0x7f010028;
	public static int selectedBold = 0x7f010048;
	public static int selectedColor = 0x7f010036;
	public static int slideDirection = 0x7f01002d;
	public static int slideMenuStyle = 0x7f010025;
	public static int smoothScrollbar = 0x7f010008;
	public static int snap = 0x7f01003c;
	public static int stackFromBottom = 0x7f010004;
	public static int stretchMode = 0x7f01000d;
	public static int strokeColor = 0x7f01003d;
	public static int strokeWidth = 0x7f010037;
	public static int titlePadding = 0x7f010049;
	public static int toDegrees = 0x7f01001e;
	public static int topPadding = 0x7f01004a;
	public static int transcriptMode = 0x7f010006;
	public static int unselectedColor = 0x7f010038;
	public static int useFixRadius = 0x7f010021;
	public static int verticalSpacing = 0x7f01000c;
	public static int volume_divide = 0x7f010065;
	public static int volume_panel = 0x7f010064;
	public static int vpiCirclePageIndicatorStyle = 0x7f01002f;
	public static int vpiIconPageIndicatorStyle = 0x7f010030;
	public static int vpiLinePageIndicatorStyle = 0x7f010031;
	public static int vpiTabPageIndicatorStyle = 0x7f010033;
	public static int vpiTitlePageIndicatorStyle = 0x7f010032;
	/**
	 * The highest attribute entry listed is 0x6c (mode, entry 108). The indicator style entries
	 * run 0x2f through 0x34.
	 */
	public static int vpiUnderlinePageIndicatorStyle = 0x7f010034;
}
