/*
 * Holds int ids under colour-style names, from plain ones such as black, white and red to selector
 * and numbered variants, as public static fields. None is final, so reads happen at run time, no
 * field can be a switch case label, and any assignment is seen by every later reader.
 */
package app.resources;

public abstract class ColorIds {
    /**
     * colorDarkRed10 is its own id, 2131099769; the trailing 10 is part of the name, and there is
     * no colorDarkRed field here.
     */
    public static int colorDarkRed10 = 2131099769;

    /**
     * These three skeleton ids differ only in their last words, and each holds its own value.
     */
    public static int colorSkeletonGrayBackground = 2131099788;

    public static int colorSkeletonShimmer = 2131099789;

    public static int colorSkeletonGray = 2131099787;

    public static int alert_dialog_txt_color = 2131099681;

    /**
     * The color_text_ and other snake_case names sit beside camelCase ids such as colorAccent;
     * each must be written exactly as declared.
     */
    public static int color_text_title = 2131099802;

    public static int color_text_category = 2131099800;

    public static int color_live_tv_divider = 2131099799;

    public static int color_text_time_stamp = 2131099801;

    public static int color_date_time_duration = 2131099798;

    /**
     * text_scale_option_text_color and text_scale_option_color differ only by the extra word text
     * and hold 2131100724 and 2131100723.
     */
    public static int text_scale_option_text_color = 2131100724;

    public static int text_scale_option_color = 2131100723;

    public static int previous_next_color_selector = 2131100675;

    public static int error_screen_header = 2131099930;

    public static int transparent = 2131100730;

    public static int red_white_selector = 2131100690;

    /**
     * lightest_grey (2131099974) and lightest_grey_10 (2131099975) are separate fields, as are
     * deep_green and deep_green_20; the suffix is part of the name.
     */
    public static int lightest_grey = 2131099974;

    public static int black = 2131099709;

    public static int deep_green = 2131099879;

    public static int lightest_grey_10 = 2131099975;

    /**
     * This live_radio trio is separate from the startColor, endColor and centerColor trio further
     * down, which holds other values.
     */
    public static int live_radio_start_color = 2131099979;

    public static int live_radio_center_color = 2131099977;

    public static int live_radio_end_color = 2131099978;

    public static int menu_item_text_color = 2131100594;

    public static int text_my_feed_selector = 2131100722;

    public static int active_label_selector = 2131099675;

    /**
     * menu_item_active (2131100592) and menu_item_inactive (2131100593) take the same type, so
     * swapping them still compiles.
     */
    public static int menu_item_active = 2131100592;

    public static int menu_item_inactive = 2131100593;

    public static int menu_greyline_color = 2131100591;

    /**
     * primary4 and primary5 are the only primary ids in snake-free digit form; colorPrimary and
     * colorPrimaryDark are separate camelCase fields.
     */
    public static int primary4 = 2131100676;

    public static int primary5 = 2131100677;

    public static int white = 2131100746;

    /**
     * startColor is 2131100710, endColor 2131099927 and centerColor 2131099757, so no member of
     * the trio follows from another by arithmetic.
     */
    public static int startColor = 2131100710;

    public static int endColor = 2131099927;

    public static int centerColor = 2131099757;

    public static int me_connect_color = 2131100590;

    /**
     * black_white_selector, black_white, white_black, black_white_color and
     * dark_theme_black_white_selector are five distinct ids; word order matters, as black_white is
     * 2131099715 and white_black is 2131100748.
     */
    public static int black_white_selector = 2131099717;

    public static int black_white = 2131099715;

    public static int white_black = 2131100748;

    public static int custom_ripple_color = 2131099873;

    /**
     * white_red_selector, red_white_selector and red_black_selector likewise differ only in word
     * order or colour, and each holds its own value.
     */
    public static int white_red_selector = 2131100749;

    public static int bg_game_tab = 2131099697;

    public static int bg_game_tab_easy = 2131099698;

    public static int bg_game_tab_med = 2131099700;

    public static int bg_game_tab_hard = 2131099699;

    public static int bg_ads_game = 2131099692;

    public static int video_detail_date_time_color = 2131100738;

    public static int video_detail_title_color = 2131100740;

    public static int video_detail_category_color = 2131100737;

    public static int video_detail_description_color = 2131100739;

    public static int bg_place_holder_dark = 2131099705;

    public static int bg_hero_card = 2131099702;

    public static int colorPrimary = 2131099782;

    public static int charcoal_grey = 2131099758;

    public static int red = 2131100687;

    public static int light_brown = 2131099971;

    /**
     * The selected and unselected text colours pair with bg_game_selected_color, but there is no
     * bg_game_unselected_color field.
     */
    public static int bg_game_selected_text_color = 2131099696;

    public static int bg_game_unselected_text_color = 2131099701;

    public static int bg_game_selected_color = 2131099695;

    public static int bg_game_level = 2131099694;

    public static int bg_loading_article = 2131099704;

    public static int deep_green_20 = 2131099880;

    public static int colorAccent = 2131099759;

    public static int colorPrimaryDark = 2131099783;

    public static int dark_grey = 2131099875;

    /**
     * The four flag ids are siblings; flag_default is a field like the others, and nothing in this
     * class applies it as a fallback.
     */
    public static int flag_breaking_news = 2131099940;

    public static int flag_developing = 2131099942;

    public static int flag_advertorial = 2131099939;

    public static int flag_default = 2131099941;

    public static int green_grey = 2131099953;

    public static int divider_color = 2131099924;

    public static int divider_landing_color = 2131099925;

    public static int reading_time_color = 2131100686;

    public static int image_caption_color = 2131099960;

    /**
     * grey is spelled with an e here, as in colorGrey1 and lightest_grey, while the skeleton ids
     * use gray with an a; the spelling must match.
     */
    public static int header_color_black = 2131099955;

    public static int header_color_grey = 2131099956;

    public static int author_name_color = 2131099686;

    public static int article_source_color = 2131099684;

    public static int article_time_color = 2131099685;

    public static int dark_slate_blue = 2131099876;

    public static int sf_expanded_status_bar_color = 2131100701;

    public static int indicator_red = 2131099964;

    public static int title_color = 2131100725;

    public static int orange_yellow = 2131100672;

    public static int category_color = 2131099756;

    public static int grey_light = 2131099954;

    public static int black_background = 2131099710;

    public static int font_resizer_shadow = 2131099945;

    public static int font_resizer_divider = 2131099944;

    public static int font_resizer_bg = 2131099943;

    public static int fullscreen_status_bar_color = 2131099949;

    public static int live_tv_live_color = 2131099982;

    public static int live_tv_txt_color = 2131099983;

    public static int bg_image_tint = 2131099703;

    public static int item_background = 2131099969;

    public static int instructions_bg_color = 2131099965;

    public static int instructions_close_icon_bg_color = 2131099966;

    public static int instructions_close_icon_color = 2131099967;

    public static int instructions_txt_color = 2131099968;

    public static int bmc_seekbar_played = 2131099727;

    public static int btt_background = 2131099744;

    public static int btt_pressed_background = 2131099745;

    public static int brownish_grey = 2131099739;

    public static int default_sign_in_bg = 2131099881;

    public static int tts_track_color = 2131100731;

    /**
     * very_light_pink_two and very_light_pink_two_50 are separate fields, as are black_two and
     * black_two_80 below; each is its own literal, not derived from the other.
     */
    public static int very_light_pink_three = 2131100734;

    public static int very_light_pink_two_50 = 2131100736;

    public static int very_light_pink_two = 2131100735;

    public static int black_two = 2131099713;

    public static int black_two_80 = 2131099714;

    public static int blue = 2131099718;

    public static int image_loading = 2131099961;

    public static int dark_green = 2131099874;

    public static int inbox_divider_color = 2131099962;

    public static int inbox_empty_color = 2131099963;

    public static int seithi_purple = 2131100699;

    public static int seithi_purple_dark = 2131100700;

    public static int black_one = 2131099711;

    public static int notification_disabled = 2131100669;

    public static int notification_alert_bg = 2131100668;

    public static int swipe_bg_color = 2131100714;

    public static int link_color = 2131099976;

    public static int seekbar_two = 2131100698;

    public static int live_tv_banner_card = 2131099980;

    public static int live_tv_banner_gradient = 2131099981;

    public static int success_message_text_color = 2131100713;

    public static int sf_tooltip_bg_color = 2131100702;

    public static int sf_tooltip_border_color = 2131100703;

    public static int success_message_background_color = 2131100712;

    public static int loading_text_color = 2131099984;

    public static int bg_sso_stroke_color = 2131099706;

    public static int bg_watch_color = 2131099707;

    public static int light_black = 2131099970;

    /**
     * The watch_badge and watch_tab_badge ids are separate sets: watch_badge_bg_color is
     * 2131100741 and watch_tab_badge_bg_color is 2131100743.
     */
    public static int watch_title_color = 2131100745;

    public static int watch_badge_bg_color = 2131100741;

    public static int watch_badge_txt_color = 2131100742;

    public static int watch_tab_badge_bg_color = 2131100743;

    public static int com_appboy_default_notification_accent_color = 2131099803;

    public static int colorTitleTextDark = 2131099790;

    public static int watch_tab_badge_text_color = 2131100744;

    public static int text_grey_light = 2131100721;

    public static int icon_disabled_color = 2131099959;

    public static int red_black_selector = 2131100689;

    public static int dark_theme_black_white_selector = 2131099877;

    public static int ad_divider_color = 2131099676;

    public static int bg_button_stroke_color = 2131099693;

    public static int black_white_color = 2131099716;

    public static int button_disabled_color = 2131099746;

    public static int button_text = 2131099749;

    public static int colorBgToast = 2131099760;

    /**
     * The numbered colorBlack ids are distinct: colorBlack5 is 2131099762, colorBlack50 is
     * 2131099763 and colorBlack5_50 is 2131099764, so adding or dropping a digit or underscore
     * picks another field.
     */
    public static int colorBlack4 = 2131099761;

    public static int colorBlack5 = 2131099762;

    public static int colorBlack50 = 2131099763;

    public static int colorBlack5_50 = 2131099764;

    public static int colorBlack6 = 2131099765;

    public static int colorBlack65 = 2131099766;

    public static int colorBlack7 = 2131099767;

    public static int colorBlackTransparent75 = 2131099768;

    /**
     * The digits after colorGreen, colorGrey and colorRed are part of each name; colorGrey1 and
     * colorGrey10 are different ids, and gaps such as colorGrey2 have no field.
     */
    public static int colorGreen1 = 2131099770;

    public static int colorGreen2 = 2131099771;

    public static int colorGrey1 = 2131099772;

    public static int colorGrey10 = 2131099773;

    public static int colorGrey11 = 2131099774;

    public static int colorGrey15 = 2131099775;

    public static int colorGrey16 = 2131099776;

    public static int colorGrey3 = 2131099777;

    public static int colorGrey4 = 2131099778;

    public static int colorGrey7 = 2131099779;

    public static int colorGrey8 = 2131099780;

    public static int colorGrey9 = 2131099781;

    public static int colorRed5 = 2131099784;

    public static int colorRedDark1 = 2131099785;

    public static int colorShadow = 2131099786;

    public static int colorTitleTextLight = 2131099791;

    /**
     * colorVodItemDivider and colorVodSearch repeat AttrIds names with other values, 2131099792
     * and 2131099793 here, so write the class name wherever both classes are in reach.
     */
    public static int colorVodItemDivider = 2131099792;

    public static int colorVodSearch = 2131099793;

    public static int colorWhiteTransparent10 = 2131099794;

    public static int colorWhiteTransparent15 = 2131099795;

    public static int colorWhiteTransparent20 = 2131099796;

    public static int colorWhiteTransparent50 = 2131099797;

    /**
     * component_ad_grey_background and component_grey_background differ only by ad_, and all four
     * component ids hold separate values.
     */
    public static int component_ad_grey_background = 2131099869;

    public static int component_black_background = 2131099870;

    public static int component_grey_background = 2131099871;

    public static int component_white_background = 2131099872;

    public static int embed_loader_back_color = 2131099926;

    public static int games_tab_text_color = 2131099950;

    public static int pop_up_box_color = 2131100673;

    public static int red_alpha = 2131100688;

    public static int section_menu_background = 2131100697;

    public static int stroke_color = 2131100711;

    public static int tool_bar_divider = 2131100726;
}
