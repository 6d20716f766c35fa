/*
 * Holds int ids under names such as colorBackground, bodyTextFont and underlineHeight, read by
 * field name. No field is final, so none is a compile-time constant: each read loads the current
 * value, no field can be a switch case label, and an assignment anywhere changes what every later
 * reader sees.
 */
package app.resources;

public abstract class AttrIds {
    public static int colorBackground = 2130968918;

    public static int colorHeader = 2130968960;

    public static int colorTextTitle = 2130969048;

    public static int colorTextBlack = 2130969039;

    public static int colorDivider = 2130968946;

    public static int colorSeithiTitle = 2130969017;

    public static int colorDateTimeDuration = 2130968943;

    public static int colorTextScaleBg = 2130969046;

    public static int colorStroke = 2130969022;

    /**
     * Selected and UnSelected are different ids (2130968992 and 2130968993), and the capital S in
     * UnSelected must be matched exactly.
     */
    public static int colorPaginationSelected = 2130968992;

    public static int colorPaginationUnSelected = 2130968993;

    public static int colorTextTitleRed = 2130969050;

    public static int colorTextTitleGreen = 2130969049;

    /**
     * Like every field here, isCapText is an int id and not a boolean: reading it gives
     * 2130969429, never true or false.
     */
    public static int isCapText = 2130969429;

    /**
     * The cap fields (capsDropNumber, capFont, capTextColor, capTextSize) and the bodyText fields
     * (font, color, size) are separate sets. capTextSize is 2130968813 and bodyTextSize is
     * 2130968731, so a name from the wrong set reads another id.
     */
    public static int capsDropNumber = 2130968814;

    public static int capFont = 2130968811;

    public static int bodyTextFont = 2130968730;

    public static int bodyTextColor = 2130968729;

    public static int bodyTextSize = 2130968731;

    public static int capTextColor = 2130968812;

    public static int capTextSize = 2130968813;

    /**
     * password holds an int id, 2130969777, and no text.
     */
    public static int password = 2130969777;

    /**
     * end_icon, hint_text, error_msg and input_type use snake_case while the fields around them
     * use camelCase, and each must be spelled exactly as declared.
     */
    public static int end_icon = 2130969227;

    public static int hint_text = 2130969383;

    public static int error_msg = 2130969244;

    public static int input_type = 2130969427;

    public static int textLinkColor = 2130970156;

    public static int imeOptions = 2130969409;

    public static int colorGreen = 2130968959;

    public static int colorRedError = 2130969006;

    public static int underlineColor = 2130970252;

    public static int underlineHeight = 2130970253;

    public static int underlineOffset = 2130970254;

    /**
     * The first three underline fields spell underline in lowercase, but this one is
     * underLinePosition with a capital L; Java names are case-sensitive, so underlinePosition does
     * not compile.
     */
    public static int underLinePosition = 2130970251;

    public static int colorRed = 2130969004;

    public static int colorDeepRed = 2130968945;

    public static int colorDeepGreen = 2130968944;

    public static int colorDottedGreen = 2130968950;

    public static int colorBlackGrey = 2130968933;

    /**
     * The four colorGames ids are declared together but their values run 2130968956, 2130968958,
     * 2130968957, 2130968955, so none can be worked out from a neighbour.
     */
    public static int colorGamesMainBg = 2130968956;

    public static int colorGamesText = 2130968958;

    public static int colorGamesPurple = 2130968957;

    public static int colorGamesItemsBg = 2130968955;

    /**
     * Follow and Following are different ids, 2130968953 and 2130968954, despite the
     * near-identical names.
     */
    public static int colorFollowButton = 2130968953;

    public static int colorFollowingButton = 2130968954;

    public static int colorSnippedBackground = 2130969020;

    public static int colorSnippedStroke = 2130969021;

    public static int colorBottomToolTip = 2130968936;

    public static int backToTopIcon = 2130968672;

    public static int backToTopBackground = 2130968671;

    public static int colorTextAuthor = 2130969038;

    public static int colorTextDescription = 2130969041;

    public static int colorTextTimeStamp = 2130969047;

    public static int colorTextNormal = 2130969043;

    public static int colorTextWhite = 2130969051;

    public static int buttonBackgroundColor = 2130968791;

    /**
     * colorWhiteBlack, colorWhiteRed, colorRedWhite, colorRedBlack and textColorBlackWhite reuse
     * the same colour words in different orders, yet each is a separate id: colorWhiteRed is
     * 2130969058 and colorRedWhite is 2130969007.
     */
    public static int colorWhiteBlack = 2130969057;

    public static int colorWhiteRed = 2130969058;

    public static int colorWhiteText = 2130969059;

    public static int textColorBlackWhite = 2130970144;

    public static int colorIconGreyBackground = 2130968962;

    public static int colorIconBlackBackground = 2130968961;

    public static int tempColorBlack = 2130970099;

    public static int colorRedWhite = 2130969007;

    public static int colorRedBlack = 2130969005;

    public static int buttonLatestNewsLeft = 2130968803;

    public static int buttonLatestNewsRight = 2130968804;

    public static int notificationAlertBgColor = 2130969745;

    public static int notificationAlertColor = 2130969746;

    public static int guideline = 2130969360;

    public static int colorMenuBackground = 2130968963;

    public static int colorSectionMenuBackground = 2130969016;

    public static int colorThirdMenuBackground = 2130969053;

    public static int colorMenuStroke = 2130968966;

    /**
     * Four menu ids cross Title and Icon with Expend and Collapse; each of the four holds its own
     * value, and Expend is spelled as shown.
     */
    public static int colorMenuTitleExpend = 2130968968;

    public static int colorMenuIconExpend = 2130968965;

    public static int colorMenuTitleCollapse = 2130968967;

    public static int colorMenuIconCollapse = 2130968964;

    public static int inActiveColor = 2130969410;

    public static int disabledColor = 2130969166;

    public static int highLightColor = 2130969378;

    public static int customRippleColor = 2130969136;

    public static int scrollbar = 2130969874;

    public static int root_click = 2130969863;

    public static int colorSearchColor = 2130969010;

    public static int colorBgAds = 2130968926;

    public static int colorBgArticleLoading = 2130968928;

    public static int colorBgLiveTvDivider = 2130968932;

    public static int colorBgAttachmentTitle = 2130968930;

    public static int colorBgAttachment = 2130968929;

    public static int colorBgAdsDivider = 2130968927;

    public static int colorBgDiscoverRec = 2130968931;

    public static int colorTextRedSelected = 2130969044;

    public static int colorTextRedUnSelected = 2130969045;

    /**
     * colorVodSearch and colorVodItemDivider share their names with ColorIds fields but hold other
     * values; AttrIds.colorVodSearch is 2130969056 and ColorIds.colorVodSearch is 2131099793, so
     * qualify the name with its class.
     */
    public static int colorVodSearch = 2130969056;

    /**
     * The ON and OFF suffixes are uppercase, so the names are colorPasswordToggleON and
     * colorPasswordToggleOFF exactly.
     */
    public static int colorPasswordToggleON = 2130968995;

    public static int colorPasswordToggleOFF = 2130968994;

    public static int colorTvTimestamp = 2130969054;

    public static int colorVodItemDivider = 2130969055;

    public static int colorTextCharcolGrey = 2130969040;

    public static int colorRelatedTopicBorder = 2130969008;

    public static int colorTextWhiteRedBackground = 2130969052;

    public static int colorBorderTrendingTopics = 2130968935;

    public static int colorDividerOptions = 2130968948;

    public static int colorDividerOptionsThemed = 2130968949;

    public static int colorBorderArticlePopupBackground = 2130968934;

    public static int inboxMessageBgColor = 2130969415;

    public static int inboxMessageTextColor = 2130969416;

    public static int colorContextSnippetBackground = 2130968939;

    public static int colorDividerLanding = 2130968947;

    public static int featuredYellowStripedBg = 2130969283;

    public static int featuredItemStripedBg = 2130969282;

    public static int colorSkeletonBackground = 2130969018;

    public static int colorSkeletonItem = 2130969019;

    public static int greenTextColor = 2130969348;

    public static int colorBGHeroCard = 2130968917;

    /**
     * colorBackgroundBlack1 (2130968920) and colorBackgroundBlack (2130968919) are different
     * fields, and the trailing 1 is part of the name.
     */
    public static int colorBackgroundBlack1 = 2130968920;

    public static int colorBackgroundBlack = 2130968919;

    public static int colorBackgroundInputField = 2130968923;

    public static int colorBackgroundInputWitness = 2130968924;

    public static int colorBackgroundSSORed = 2130968925;

    public static int colorBackgroundGender = 2130968922;

    public static int colorTextGender = 2130969042;
}
