package com.talsavia.sdk.appstore;

/**
 * Attribute resource IDs under type byte 0x01. Entry indexes run densely from 0x0000 to 0x006c,
 * which gives 109 distinct attributes, one per field here. The fields are listed by name, not by
 * value. They are public static but not final, so they are not compile-time constants: they cannot
 * serve as switch case labels, and any code can reassign them, which changes every later lookup
 * that reads the field.
 */
public final class R$attr {
        /**
         * adapterViewBackground (entry 0x69) and ptrAdapterViewBackground (entry 0x5e) are
         * separate IDs even though the names overlap. A lookup keyed on one never matches the
         * other.
         */
        public static int adapterViewBackground=0x7f010069;
        public static int arcHeight=0x7f010023;
        public static int arcWidth=0x7f010022;
        public static int cacheColorHint=0x7f010007;
        public static int centered=0x7f010035;
        public static int childSize=0x7f01001f;
        public static int clipPadding=0x7f010040;
        public static int columnWidth=0x7f01000e;
        public static int drawSelectorOnTop=0x7f010003;
        public static int edgeSlide=0x7f01002b;
        public static int edgeSlideWidth=0x7f01002c;
        public static int fadeDelay=0x7f01004c;
        public static int fadeLength=0x7f01004d;
        public static int fades=0x7f01004b;
        public static int fillColor=0x7f010039;
        public static int fixRadius=0x7f010020;
        public static int footerColor=0x7f010041;
        public static int footerIndicatorHeight=0x7f010044;
        public static int footerIndicatorStyle=0x7f010043;
        public static int footerIndicatorUnderlinePadding=0x7f010045;
        public static int footerLineHeight=0x7f010042;
        public static int footerPadding=0x7f010046;
        public static int fromDegrees=0x7f01001d;
        public static int gapWidth=0x7f01003f;
        /**
         * gravity holds entry 0x0000, the lowest index in this type. A zero low half does not mean
         * an unset ID, because the package and type bytes are still present.
         */
        public static int gravity=0x7f010000;
        public static int gridViewStyle=0x7f010001;
        /**
         * headerBackground and headerTextColor (0x6a, 0x6b) are distinct from the ptr-prefixed
         * ptrHeaderBackground and ptrHeaderTextColor (0x4f, 0x50). Code that reads one set does
         * not see values supplied under the other.
         */
        public static int headerBackground=0x7f01006a;
        public static int headerTextColor=0x7f01006b;
        public static int horizontalSpacing=0x7f01000b;
        public static int interpolator=0x7f01002e;
        public static int interruptValue=0x7f010068;
        public static int layout_role=0x7f010026;
        public static int leftGildeEdge=0x7f010066;
        public static int leftHolderWidth=0x7f010024;
        public static int linePosition=0x7f010047;
        public static int lineWidth=0x7f01003e;
        public static int listSelector=0x7f010002;
        public static int mode=0x7f01006c;
        public static int numColumns=0x7f010010;
        public static int numRows=0x7f010011;
        public static int pageColor=0x7f01003a;
        public static int point_divide=0x7f010063;
        public static int point_height=0x7f010062;
        public static int point_width=0x7f010061;
        public static int primaryShadowDrawable=0x7f010029;
        public static int primaryShadowWidth=0x7f010027;
        public static int pstsDividerColor=0x7f010014;
        public static int pstsDividerPadding=0x7f010017;
        public static int pstsIndicatorColor=0x7f010012;
        public static int pstsIndicatorHeight=0x7f010015;
        public static int pstsScrollOffset=0x7f010019;
        public static int pstsShouldExpand=0x7f01001b;
        public static int pstsTabBackground=0x7f01001a;
        public static int pstsTabPaddingLeftRight=0x7f010018;
        public static int pstsTextAllCaps=0x7f01001c;
        public static int pstsUnderlineColor=0x7f010013;
        public static int pstsUnderlineHeight=0x7f010016;
        public static int ptrAdapterViewBackground=0x7f01005e;
        public static int ptrAnimationStyle=0x7f01005a;
        public static int ptrDrawable=0x7f010054;
        public static int ptrDrawableBottom=0x7f010060;
        public static int ptrDrawableEnd=0x7f010056;
        public static int ptrDrawableStart=0x7f010055;
        public static int ptrDrawableTop=0x7f01005f;
        public static int ptrHeaderBackground=0x7f01004f;
        public static int ptrHeaderSubTextColor=0x7f010051;
        public static int ptrHeaderTextAppearance=0x7f010058;
        public static int ptrHeaderTextColor=0x7f010050;
        public static int ptrListViewExtrasEnabled=0x7f01005c;
        public static int ptrMode=0x7f010052;
        public static int ptrOverScroll=0x7f010057;
        public static int ptrRefreshableViewBackground=0x7f01004e;
        public static int ptrRotateDrawableWhilePulling=0x7f01005d;
        public static int ptrScrollingWhileRefreshingEnabled=0x7f01005b;
        public static int ptrShowIndicator=0x7f010053;
        public static int ptrSubHeaderTextAppearance=0x7f010059;
        public static int radius=0x7f01003b;
        public static int rightGildeEdge=0x7f010067;
        public static int rowHeight=0x7f01000f;
        public static int scrollDirectionLandscape=0x7f01000a;
        public static int scrollDirectionPortrait=0x7f010009;
        public static int scrollingCache=0x7f010005;
        public static int secondaryShadowDrawable=0x7f01002a;
        public static int secondaryShadowWidth=0x7f010028;
        public static int selectedBold=0x7f010048;
        public static int selectedColor=0x7f010036;
        public static int slideDirection=0x7f01002d;
        public static int slideMenuStyle=0x7f010025;
        public static int smoothScrollbar=0x7f010008;
        public static int snap=0x7f01003c;
        public static int stackFromBottom=0x7f010004;
        public static int stretchMode=0x7f01000d;
        public static int strokeColor=0x7f01003d;
        public static int strokeWidth=0x7f010037;
        public static int titlePadding=0x7f010049;
        public static int toDegrees=0x7f01001e;
        public static int topPadding=0x7f01004a;
        public static int transcriptMode=0x7f010006;
        public static int unselectedColor=0x7f010038;
        public static int useFixRadius=0x7f010021;
        public static int verticalSpacing=0x7f01000c;
        public static int volume_divide=0x7f010065;
        public static int volume_panel=0x7f010064;
        public static int vpiCirclePageIndicatorStyle=0x7f01002f;
        public static int vpiIconPageIndicatorStyle=0x7f010030;
        public static int vpiLinePageIndicatorStyle=0x7f010031;
        public static int vpiTabPageIndicatorStyle=0x7f010033;
        public static int vpiTitlePageIndicatorStyle=0x7f010032;
        public static int vpiUnderlinePageIndicatorStyle=0x7f010034;
    }
