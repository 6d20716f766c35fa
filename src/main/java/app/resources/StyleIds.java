/*
 * Lists style names as public static int fields, each bound to a large numeric identifier, so
 * other code can look them up by name. The class holds no logic, and every field is read directly
 * through the class name. The fields are not final, so they are not compile-time constants. Java
 * reads them at run time instead of copying them into callers, they cannot serve as switch case
 * labels, and an assignment anywhere changes the value that every later reader sees.
 */
package app.resources;

/**
 * Abstract, so it cannot be instantiated; every member is static and is reached through the class
 * name.
 */
public abstract class StyleIds {
    /**
     * Fields follow the ASCII order of their names, not the order of their values. No two fields
     * share a value, so mapping a number back to a name yields at most one field.
     */
    public static int AgeSignalMessage = 2132017153;
    public static int AgeSignalTitle = 2132017154;
    public static int Alert_Button_Negative = 2132017155;
    public static int Alert_Button_Positive = 2132017156;
    public static int AppTextAppearance = 2132017169;
    public static int AppTextAppearance_Filter_Header = 2132017170;
    public static int AppTextAppearance_Filter_Option = 2132017171;
    public static int AppTextAppearance_Filter_SubHeader = 2132017172;
    public static int AppTheme = 2132017173;
    /**
     * Values are not contiguous across related names: AppTheme is 2132017173 but
     * AppTheme_FullScreenDialog is 2132017175, so an identifier cannot be computed by adding an
     * offset to a neighbour's.
     */
    public static int AppTheme_FullScreenDialog = 2132017175;
    public static int ArticleTimeTextView = 2132017178;
    public static int AuthorNameTextView = 2132017179;
    /**
     * The sequence jumps here from 2132017179 to 2132017464, so only the literal values identify
     * entries, not their positions.
     */
    public static int BorderlessButton_Live = 2132017464;
    public static int BottamSheet = 2132017468;
    public static int BottomNavigationMenuStyle = 2132017469;
    public static int BrightcoveControlBar_DetailScreen = 2132017654;
    public static int BrightcoveControlBar_Live = 2132017655;
    public static int BrightcoveSeekBar_DetailScreen = 2132017666;
    public static int CategoryTextView = 2132017672;
    public static int ChipTextAppearance = 2132017673;
    public static int CircleShapeAppearance = 2132017674;
    public static int Components_MaterialComponents_Snackbar_TextView = 2132017675;
    public static int ConnectionErrorTextAppearance_BackToHome = 2132017676;
    public static int CornerSharp = 2132017677;
    public static int DarkPagingIndexButton = 2132017678;
    public static int DetailsTextAppearance = 2132017679;
    public static int DetailsTextAppearance_ExtraBold = 2132017680;
    public static int DetailsTextAppearance_Light = 2132017681;
    public static int DetailsTextAppearance_Regular = 2132017682;
    public static int DetailsTextAppearance_SemiBold = 2132017683;
    public static int DetailsTextStyle = 2132017684;
    public static int DetailsTextStyle_Large = 2132017685;
    public static int DetailsTextStyle_Medium = 2132017686;
    public static int DetailsTextStyle_Small = 2132017687;
    public static int DisplayText = 2132017689;
    public static int DividerHorizontal = 2132017690;
    public static int DurationTextWithIcon = 2132017691;
    public static int GameInstructionLabel = 2132017732;
    public static int GameInstructionText = 2132017733;
    public static int GameMaxWidth = 2132017734;
    public static int HeroCardTheme = 2132017735;
    public static int IconPlay = 2132017736;
    public static int ImageCaptionTextView = 2132017737;
    public static int InputTextStyle = 2132017738;
    public static int InterActiveCustomDialog = 2132017739;
    public static int LandingItemDivider = 2132017740;
    public static int LandingItemDivider_Dots = 2132017741;
    public static int LoginHeaderText = 2132017742;
    public static int LoginSubtitleText = 2132017743;
    /**
     * MiniPlayerTitle jumps to 2132017778 from LoginSubtitleText's 2132017743, leaving 34 numbers
     * between them that no field here takes.
     */
    public static int MiniPlayerTitle = 2132017778;
    public static int MyFeedScreenTitle = 2132017779;
    public static int MyFeedSubHeader = 2132017780;
    public static int MyFeedTab = 2132017781;
    public static int OnAirTextView = 2132017782;
    public static int PagingIndexButton = 2132017783;
    public static int ProgressBarBranded = 2132017829;
    public static int RadioScheduleTabTitle = 2132017830;
    public static int ReadingTimeTextView = 2132017831;
    public static int RoundShapeAppearance = 2132017832;
    public static int RoundShapeDialog = 2132017833;
    /**
     * SSOEditText precedes ScheduleDetail_Date because capital S followed by S sorts before S
     * followed by c; its value, 2132017851, is also the lower one.
     */
    public static int SSOEditText = 2132017851;
    public static int ScheduleDetail_Date = 2132017852;
    public static int ScheduleDetail_Episode = 2132017853;
    public static int ScheduleDetail_Time = 2132017854;
    public static int ScheduleDetail_Title = 2132017855;
    public static int SearchStyle = 2132017856;
    public static int SeithiButton = 2132017857;
    public static int SeithiButton_SeeMore = 2132017858;
    public static int SeithiSeekBar = 2132017859;
    public static int SeithiShapeAppearance = 2132017860;
    public static int SeithiShapeAppearanceFlat = 2132017861;
    public static int SeithiShapeAppearanceTwo = 2132017862;
    public static int SeithiTextAppearance = 2132017863;
    /**
     * ASCII order puts the capital T of Three before the underscore, so these three fields sit
     * ahead of SeithiTextAppearance_Author. Their values, 2132017895 to 2132017897, are still
     * higher than its 2132017864.
     */
    public static int SeithiTextAppearanceThree_H4 = 2132017895;
    public static int SeithiTextAppearanceThree_H6 = 2132017896;
    public static int SeithiTextAppearanceTwo_Cta_Dark = 2132017897;
    /**
     * From here to SeithiTextAppearance_settingtext the values rise by exactly one per line, from
     * 2132017864 to 2132017894, across 31 entries.
     */
    public static int SeithiTextAppearance_Author = 2132017864;
    public static int SeithiTextAppearance_Body = 2132017865;
    public static int SeithiTextAppearance_Body2 = 2132017866;
    public static int SeithiTextAppearance_Body3 = 2132017867;
    public static int SeithiTextAppearance_Body4 = 2132017868;
    public static int SeithiTextAppearance_Button = 2132017869;
    public static int SeithiTextAppearance_Caption = 2132017870;
    public static int SeithiTextAppearance_Caption_Caps = 2132017871;
    public static int SeithiTextAppearance_Caption_Live = 2132017872;
    public static int SeithiTextAppearance_Description = 2132017873;
    public static int SeithiTextAppearance_ExtraBold = 2132017874;
    public static int SeithiTextAppearance_GE_Header = 2132017875;
    public static int SeithiTextAppearance_H1 = 2132017876;
    public static int SeithiTextAppearance_H1_Seithi = 2132017877;
    public static int SeithiTextAppearance_H2 = 2132017878;
    public static int SeithiTextAppearance_H3 = 2132017879;
    public static int SeithiTextAppearance_H4 = 2132017880;
    public static int SeithiTextAppearance_H5 = 2132017881;
    public static int SeithiTextAppearance_H6 = 2132017882;
    public static int SeithiTextAppearance_H7 = 2132017883;
    public static int SeithiTextAppearance_Header = 2132017884;
    public static int SeithiTextAppearance_Listen = 2132017885;
    public static int SeithiTextAppearance_Menu_Bottom = 2132017886;
    public static int SeithiTextAppearance_Newsletter = 2132017887;
    public static int SeithiTextAppearance_NumberedCarousel = 2132017888;
    public static int SeithiTextAppearance_Season = 2132017889;
    public static int SeithiTextAppearance_Timestamp = 2132017890;
    public static int SeithiTextAppearance_Timestamp_PodCast = 2132017891;
    public static int SeithiTextAppearance_Title = 2132017892;
    public static int SeithiTextAppearance_Topic = 2132017893;
    /**
     * The lowercase t in settingtext sorts after every capital letter, which is why this name
     * follows Topic.
     */
    public static int SeithiTextAppearance_settingtext = 2132017894;
    /**
     * Numbering resumes at 2132017898, just past SeithiTextAppearanceTwo_Cta_Dark at 2132017897.
     */
    public static int SeithiTextView = 2132017898;
    public static int SeithiTvTextAppearance = 2132017899;
    public static int SeithiTvTextAppearance_BannerTimer = 2132017900;
    public static int SeithiTvTextAppearance_BannerTitle = 2132017901;
    public static int SeithiTvTextAppearance_LiveCaption = 2132017902;
    public static int SeithiTvTextAppearance_Timestamp = 2132017903;
    public static int SeithiTvTextAppearance_TvCountDown = 2132017904;
    public static int SeithiTvTextAppearance_TvDescription = 2132017905;
    public static int SeithiTvTextAppearance_TvMainText = 2132017906;
    public static int SeithiTvTextAppearance_TvTitle = 2132017907;
    public static int SettingNotification = 2132017908;
    public static int SettingsItem = 2132017909;
    public static int SettingsItem_NoMargin = 2132017910;
    public static int SettingsItem_Text = 2132017911;
    public static int SettingsSubItem = 2132017912;
    public static int SettingsText = 2132017913;
    public static int SettingsTitle = 2132017914;
    /**
     * The four ShapeAppearanceOverlay fields precede Shape_MaterialCardView_Related in the listing
     * because A sorts before the underscore. Their values, 2132017959 to 2132017962, still exceed
     * its 2132017915.
     */
    public static int ShapeAppearanceOverlay_Font_Resizer = 2132017959;
    public static int ShapeAppearanceOverlay_Home_Image = 2132017960;
    public static int ShapeAppearanceOverlay_Home_Lines = 2132017961;
    public static int ShapeAppearanceOverlay_Home_MaterialCardView = 2132017962;
    public static int Shape_MaterialCardView_Related = 2132017915;
    public static int SourceTextView = 2132017982;
    public static int SsoButton = 2132017983;
    public static int SsoButton_Black = 2132017984;
    public static int SsoButton_BlackBorder = 2132017985;
    public static int SsoDOBErrorText = 2132017986;
    public static int SsoErrorText = 2132017987;
    public static int SsoForm = 2132017988;
    public static int SsoTextBold = 2132017989;
    public static int SsoTextNormal = 2132017990;
    /**
     * TextInputLayout holds 2132018125, far past the Sso group's highest value of 2132017990, so
     * the value ranges of different name groups do not line up.
     */
    public static int TextInputLayout = 2132018125;
    public static int ThreeDots = 2132018356;
    public static int VodClearButton = 2132018360;
    public static int VodItemDivider = 2132018361;
    public static int VodSearchStyle = 2132018362;
    public static int WatchDescriptionText = 2132018363;
    public static int WatchOptionIcon = 2132018364;
    public static int WhiteText = 2132018365;
    /**
     * Names that start with a lowercase letter sort after all capitalised ones, so these six close
     * the list; their values run from 2132018763 to 2132018768.
     */
    public static int horizontalDivider = 2132018763;
    public static int inputClearButton = 2132018764;
    public static int liveTvHorizontalDivider = 2132018765;
    public static int on_board_login = 2132018766;
    public static int on_board_main_text = 2132018767;
    public static int on_board_sub_text = 2132018768;
}
