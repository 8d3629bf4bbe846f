package com.talsavia.sdk.ktv;

/**
 * Custom attribute ids under package 0x7f, type byte 0x01, in the 0xPPTTEEEE layout. gravity =
 * 2130771968 = 0x7f010000 is entry 0; adapterViewBackground = 2130772073 = 0x7f010069 is entry
 * 105. Fields are listed by name, not by id. Because these fields are static but not final, they
 * are not compile-time constants: Java does not inline them into callers and they cannot serve as
 * switch case labels, so compare them with if/else.
 */
public final class R$attr {
    public static int adapterViewBackground = 2130772073;
    public static int arcHeight = 2130772003;
    public static int arcWidth = 2130772002;
    public static int cacheColorHint = 2130771975;
    public static int centered = 2130772021;
    public static int childSize = 2130771999;
    public static int clipPadding = 2130772032;
    public static int columnWidth = 2130771982;
    public static int drawSelectorOnTop = 2130771971;
    public static int edgeSlide = 2130772011;
    public static int edgeSlideWidth = 2130772012;
    public static int fadeDelay = 2130772044;
    public static int fadeLength = 2130772045;
    public static int fades = 2130772043;
    public static int fillColor = 2130772025;
    public static int fixRadius = 2130772000;
    public static int footerColor = 2130772033;
    public static int footerIndicatorHeight = 2130772036;
    public static int footerIndicatorStyle = 2130772035;
    public static int footerIndicatorUnderlinePadding = 2130772037;
    public static int footerLineHeight = 2130772034;
    public static int footerPadding = 2130772038;
    public static int fromDegrees = 2130771997;
    public static int gapWidth = 2130772031;
    /**
     * This gravity is the package's own attribute, separate from the platform's android:gravity,
     * whose id lies outside the 0x7f range.
     */
    public static int gravity = 2130771968;
    public static int gridViewStyle = 2130771969;
    public static int headerBackground = 2130772074;
    public static int headerTextColor = 2130772075;
    public static int horizontalSpacing = 2130771979;
    public static int interpolator = 2130772014;
    public static int interruptValue = 2130772072;
    public static int layout_role = 2130772006;
    public static int leftGildeEdge = 2130772070;
    public static int leftHolderWidth = 2130772004;
    public static int linePosition = 2130772039;
    public static int lineWidth = 2130772030;
    public static int listSelector = 2130771970;
    public static int mode = 2130772076;
    public static int numColumns = 2130771984;
    public static int numRows = 2130771985;
    public static int pageColor = 2130772026;
    public static int point_divide = 2130772067;
    public static int point_height = 2130772066;
    public static int point_width = 2130772065;
    public static int primaryShadowDrawable = 2130772009;
    public static int primaryShadowWidth = 2130772007;
    public static int pstsDividerColor = 2130771988;
    public static int pstsDividerPadding = 2130771991;
    public static int pstsIndicatorColor = 2130771986;
    public static int pstsIndicatorHeight = 2130771989;
    public static int pstsScrollOffset = 2130771993;
    public static int pstsShouldExpand = 2130771995;
    public static int pstsTabBackground = 2130771994;
    public static int pstsTabPaddingLeftRight = 2130771992;
    public static int pstsTextAllCaps = 2130771996;
    public static int pstsUnderlineColor = 2130771987;
    public static int pstsUnderlineHeight = 2130771990;
    /**
     * ptrAdapterViewBackground (0x7f01005E) and adapterViewBackground (0x7f010069) are separate
     * attributes; reading one id never picks up a value set under the other name.
     */
    public static int ptrAdapterViewBackground = 2130772062;
    public static int ptrAnimationStyle = 2130772058;
    public static int ptrDrawable = 2130772052;
    public static int ptrDrawableBottom = 2130772064;
    public static int ptrDrawableEnd = 2130772054;
    public static int ptrDrawableStart = 2130772053;
    public static int ptrDrawableTop = 2130772063;
    public static int ptrHeaderBackground = 2130772047;
    public static int ptrHeaderSubTextColor = 2130772049;
    public static int ptrHeaderTextAppearance = 2130772056;
    public static int ptrHeaderTextColor = 2130772048;
    public static int ptrListViewExtrasEnabled = 2130772060;
    public static int ptrMode = 2130772050;
    public static int ptrOverScroll = 2130772055;
    public static int ptrRefreshableViewBackground = 2130772046;
    public static int ptrRotateDrawableWhilePulling = 2130772061;
    public static int ptrScrollingWhileRefreshingEnabled = 2130772059;
    public static int ptrShowIndicator = 2130772051;
    public static int ptrSubHeaderTextAppearance = 2130772057;
    public static int radius = 2130772027;
    public static int rightGildeEdge = 2130772071;
    public static int rowHeight = 2130771983;
    public static int scrollDirectionLandscape = 2130771978;
    public static int scrollDirectionPortrait = 2130771977;
    public static int scrollingCache = 2130771973;
    public static int secondaryShadowDrawable = 2130772010;
    public static int secondaryShadowWidth = 2130772008;
    public static int selectedBold = 2130772040;
    public static int selectedColor = 2130772022;
    public static int slideDirection = 2130772013;
    public static int slideMenuStyle = 2130772005;
    public static int smoothScrollbar = 2130771976;
    public static int snap = 2130772028;
    public static int stackFromBottom = 2130771972;
    public static int stretchMode = 2130771981;
    public static int strokeColor = 2130772029;
    public static int strokeWidth = 2130772023;
    public static int titlePadding = 2130772041;
    public static int toDegrees = 2130771998;
    public static int topPadding = 2130772042;
    public static int transcriptMode = 2130771974;
    public static int unselectedColor = 2130772024;
    public static int useFixRadius = 2130772001;
    public static int verticalSpacing = 2130771980;
    public static int volume_divide = 2130772069;
    public static int volume_panel = 2130772068;
    /**
     * The six vpi...Style ids run from 0x7f01002F to 0x7f010034, in a different order from this
     * listing: vpiTabPageIndicatorStyle (0x33) comes after vpiTitlePageIndicatorStyle (0x32).
     */
    public static int vpiCirclePageIndicatorStyle = 2130772015;
    public static int vpiIconPageIndicatorStyle = 2130772016;
    public static int vpiLinePageIndicatorStyle = 2130772017;
    public static int vpiTabPageIndicatorStyle = 2130772019;
    public static int vpiTitlePageIndicatorStyle = 2130772018;
    public static int vpiUnderlinePageIndicatorStyle = 2130772020;
}
