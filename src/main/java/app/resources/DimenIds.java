/*
 * Holds one public static int per named dimen entry, each set by its initializer when the class is
 * initialized, with no methods and no instance state, and being abstract it cannot be created with
 * new. Callers read a value as DimenIds.name and pass it on; nothing here looks values up or
 * checks them. The fields are not final, so they are not constant expressions: the compiler does
 * not copy them into callers, each read fetches the current value, and they cannot serve as switch
 * case labels or annotation element values. Across the file the values rise strictly in
 * declaration order, which follows the names sorted by character code, so no two fields share a
 * value.
 */
package app.resources;

/**
 * Contains resource ids for the dimen values declared in the project.
 */
public abstract class DimenIds {
    /**
     * Smallest value in the file, 2131165267; ads_message_height follows at 2131165268, but
     * article_option_popup_height then jumps to 2131165270, so a value cannot be worked out from a
     * field's position or its neighbour and must be read from its own field. Like every field here
     * it is public and not final, so it can be reassigned at run time, and later reads see the new
     * value.
     */
    public static int ads_divider_bottom_margin = 2131165267;
    public static int ads_message_height = 2131165268;
    public static int article_option_popup_height = 2131165270;
    public static int article_option_popup_width = 2131165271;
    public static int article_option_popup_width_small = 2131165272;
    public static int article_top_bar_icon_size = 2131165273;
    public static int body_letter_space = 2131165274;
    public static int bottom_bar_size = 2131165275;
    public static int bottom_tab_layout_icon_size = 2131165276;
    public static int bright_cove_text_size = 2131165277;
    public static int button_apply_height = 2131165280;
    public static int button_apply_width = 2131165281;
    public static int button_onboarding_height = 2131165282;
    public static int button_size_paging = 2131165283;
    public static int carousel_image_height = 2131165289;
    public static int carousel_image_width = 2131165290;
    public static int carousel_item_scale_factor = 2131165291;
    public static int clear_icon_size = 2131165292;
    /**
     * Jumps from 2131165292 on the line above to 2131165346, a gap of 54; the ordering still holds
     * because common_radius sorts after clear_icon_size by character code.
     */
    public static int common_radius = 2131165346;
    public static int connection_error_refresh_button_height = 2131165354;
    public static int connection_error_refresh_button_width = 2131165355;
    public static int connection_error_vertical_padding = 2131165356;
    public static int context_snippet_collapsed_height = 2131165357;
    public static int default_sign_in_width = 2131165359;
    public static int design_snackbar_max_width = 2131165397;
    public static int details_author_avatar_size = 2131165408;
    public static int details_author_stroke_width = 2131165409;
    public static int details_bullet_digit_span_gap_width = 2131165410;
    public static int details_bullet_span_gap_width = 2131165411;
    public static int details_bullet_span_size = 2131165412;
    public static int details_line_spacing_extra = 2131165413;
    public static int details_sponsor_logo_height = 2131165414;
    public static int details_sponsor_logo_width = 2131165415;
    public static int details_text_scale_divider_padding = 2131165416;
    public static int details_text_scale_options_height = 2131165417;
    public static int details_text_scale_options_width = 2131165418;
    public static int discover_option_popup_height = 2131165421;
    public static int discover_option_popup_width = 2131165422;
    public static int divider_size = 2131165423;
    /**
     * dp120 and dp_120 are separate fields with separate values, 2131165424 and 2131165434, so
     * swapping one name for the other changes the value passed on even though the names look
     * alike; the same holds for dp6 against dp_6 and dp78 against dp_78.
     */
    public static int dp120 = 2131165424;
    public static int dp6 = 2131165425;
    public static int dp78 = 2131165426;
    public static int dp95 = 2131165427;
    /**
     * Begins an unbroken run of 56 fields, dp_0 through dp_96, whose values climb by exactly one
     * from 2131165428 to 2131165483; ordering is by character code, so dp_10 and dp_100 sit before
     * dp_12, and '_' sorting after digits is why dp95 above comes before dp_0.
     */
    public static int dp_0 = 2131165428;
    public static int dp_1 = 2131165429;
    public static int dp_10 = 2131165430;
    public static int dp_100 = 2131165431;
    public static int dp_110 = 2131165432;
    public static int dp_12 = 2131165433;
    public static int dp_120 = 2131165434;
    public static int dp_125 = 2131165435;
    public static int dp_13 = 2131165436;
    public static int dp_130 = 2131165437;
    public static int dp_14 = 2131165438;
    public static int dp_15 = 2131165439;
    public static int dp_150 = 2131165440;
    public static int dp_16 = 2131165441;
    public static int dp_175 = 2131165442;
    public static int dp_18 = 2131165443;
    public static int dp_180 = 2131165444;
    /**
     * dp_2 at 2131165445 follows dp_180 at 2131165444 because the first character after the
     * underscore decides, '1' before '2', whatever the digit count.
     */
    public static int dp_2 = 2131165445;
    public static int dp_20 = 2131165446;
    public static int dp_200 = 2131165447;
    public static int dp_21 = 2131165448;
    public static int dp_23 = 2131165449;
    public static int dp_24 = 2131165450;
    public static int dp_240 = 2131165451;
    public static int dp_25 = 2131165452;
    public static int dp_250 = 2131165453;
    public static int dp_26 = 2131165454;
    public static int dp_28 = 2131165455;
    public static int dp_3 = 2131165456;
    public static int dp_30 = 2131165457;
    public static int dp_300 = 2131165458;
    public static int dp_32 = 2131165459;
    public static int dp_35 = 2131165460;
    public static int dp_350 = 2131165461;
    public static int dp_36 = 2131165462;
    public static int dp_4 = 2131165463;
    public static int dp_40 = 2131165464;
    public static int dp_400 = 2131165465;
    public static int dp_45 = 2131165466;
    public static int dp_48 = 2131165467;
    public static int dp_5 = 2131165468;
    public static int dp_50 = 2131165469;
    public static int dp_52 = 2131165470;
    public static int dp_55 = 2131165471;
    public static int dp_6 = 2131165472;
    public static int dp_60 = 2131165473;
    public static int dp_600 = 2131165474;
    public static int dp_7 = 2131165475;
    public static int dp_70 = 2131165476;
    public static int dp_78 = 2131165477;
    public static int dp_8 = 2131165478;
    public static int dp_80 = 2131165479;
    public static int dp_85 = 2131165480;
    public static int dp_9 = 2131165481;
    public static int dp_90 = 2131165482;
    public static int dp_96 = 2131165483;
    public static int error_message_bottom = 2131165484;
    /**
     * Gap of 36 after error_message_bottom at 2131165484; values in between are not declared here,
     * so a search of this class for one of them finds no field.
     */
    public static int expand_space = 2131165520;
    public static int external_content_height = 2131165521;
    public static int external_content_width = 2131165522;
    public static int follow_btn_height = 2131165527;
    public static int games_landing_padding = 2131165529;
    public static int games_landing_width = 2131165530;
    public static int hero_play_icon_size = 2131165531;
    public static int horizontal_carousel_height = 2131165539;
    public static int horizontal_carousel_trending_width_big = 2131165540;
    public static int horizontal_carousel_width_big = 2131165541;
    public static int indicator_size = 2131165542;
    public static int item_recommendation_carousel_height = 2131165543;
    public static int item_recommendation_carousel_width = 2131165544;
    /**
     * Starts 32 consecutive values, 2131165548 through logo_size_splash at 2131165579.
     */
    public static int landing_item_large_space = 2131165548;
    public static int landing_item_space = 2131165549;
    public static int landing_label_icon_height = 2131165550;
    public static int landing_label_icon_width = 2131165551;
    public static int landing_label_margin_bot = 2131165552;
    public static int landing_label_margin_top = 2131165553;
    public static int landing_list_bottom_padding = 2131165554;
    public static int landing_thumbnail_width = 2131165555;
    public static int landing_video_height = 2131165556;
    public static int line_height = 2131165557;
    public static int line_height_author = 2131165558;
    public static int line_height_body = 2131165559;
    public static int line_height_body_2 = 2131165560;
    public static int line_height_h1 = 2131165561;
    public static int line_height_h2 = 2131165562;
    public static int line_height_h3 = 2131165563;
    public static int line_height_h4 = 2131165564;
    public static int line_height_h5 = 2131165565;
    public static int line_height_h6 = 2131165566;
    public static int line_height_h7 = 2131165567;
    public static int line_height_large = 2131165568;
    public static int line_height_normal = 2131165569;
    public static int line_height_timestamp = 2131165570;
    public static int line_space_extra = 2131165571;
    public static int line_space_extra_15 = 2131165572;
    public static int line_space_extra_7 = 2131165573;
    public static int line_width = 2131165574;
    public static int live_radio_icon_size = 2131165575;
    public static int live_radio_mini_player_icon_size = 2131165576;
    public static int live_radio_vol_icon_size = 2131165577;
    public static int loading_more_height = 2131165578;
    public static int logo_size_splash = 2131165579;
    /**
     * Largest gap in the file, from 2131165579 above to 2131166005, a step of 426; the order still
     * holds since media_ sorts after logo_.
     */
    public static int media_controller_live_circle_size = 2131166005;
    public static int media_controller_thumb_size = 2131166006;
    public static int media_hit_height = 2131166007;
    public static int media_hit_width = 2131166008;
    /**
     * medium_radius comes after the media_ fields because '_' sorts before 'u', so all four media_
     * names precede it.
     */
    public static int medium_radius = 2131166013;
    public static int menu_icon_search_size = 2131166014;
    public static int menu_icon_size = 2131166015;
    public static int message_line_spacing_extra = 2131166016;
    public static int mini_player_big_icon = 2131166017;
    /**
     * Another jump, from 2131166017 to 2131166232, a step of 215.
     */
    public static int my_feed_btn_width = 2131166232;
    public static int newsletter_line_height = 2131166233;
    public static int note_letter_space = 2131166234;
    public static int onboarding_item_height_constraint = 2131166250;
    public static int option_popup_padding = 2131166251;
    public static int pager_indicator_size = 2131166252;
    public static int play_icon_size = 2131166253;
    public static int popup_horizontal_padding = 2131166273;
    public static int program_details_presenter_avatar_size = 2131166279;
    public static int program_playlist_margin = 2131166280;
    public static int radio_mini_player_height = 2131166281;
    public static int radio_schedule_time_width = 2131166282;
    public static int related_article_img_width = 2131166283;
    public static int related_article_img_width_m = 2131166284;
    public static int related_article_label_end_margin = 2131166285;
    public static int related_article_label_line_spacing_extra = 2131166286;
    public static int related_article_label_top_margin = 2131166287;
    public static int save_button_width = 2131166288;
    /**
     * A name that is a prefix of another sorts first, so screen_margin at 2131166289 precedes
     * screen_margin_sso at 2131166290, as line_height precedes line_height_author and
     * top_bar_height precedes top_bar_height_small.
     */
    public static int screen_margin = 2131166289;
    public static int screen_margin_sso = 2131166290;
    public static int search_icon_size = 2131166291;
    public static int setting_bottom_margin = 2131166292;
    public static int setting_child_item_height = 2131166293;
    public static int setting_item_height = 2131166294;
    public static int setting_line_height_xsmall = 2131166295;
    public static int setting_text_size_xsmall = 2131166296;
    public static int small_icon_size = 2131166309;
    public static int small_radius = 2131166310;
    public static int snack_bar_height = 2131166311;
    public static int sort_popup_height = 2131166312;
    public static int sort_popup_width = 2131166313;
    /**
     * sp_10 through sp_9 take 20 consecutive values, 2131166314 to 2131166333; sp_8 and sp_9 come
     * last because '8' and '9' sort after the leading '1' to '4' of the two-digit names.
     */
    public static int sp_10 = 2131166314;
    public static int sp_11 = 2131166315;
    public static int sp_12 = 2131166316;
    public static int sp_13 = 2131166317;
    public static int sp_14 = 2131166318;
    public static int sp_15 = 2131166319;
    public static int sp_16 = 2131166320;
    public static int sp_17 = 2131166321;
    public static int sp_18 = 2131166322;
    public static int sp_20 = 2131166323;
    public static int sp_21 = 2131166324;
    public static int sp_22 = 2131166325;
    public static int sp_24 = 2131166326;
    public static int sp_25 = 2131166327;
    public static int sp_28 = 2131166328;
    public static int sp_37 = 2131166329;
    public static int sp_43 = 2131166330;
    public static int sp_46 = 2131166331;
    public static int sp_8 = 2131166332;
    public static int sp_9 = 2131166333;
    public static int sp_description_line_space_extra = 2131166334;
    public static int sp_title_line_space_extra = 2131166335;
    public static int sp_tv_countdown = 2131166336;
    public static int sp_tv_countdown_line_height = 2131166337;
    public static int sp_tv_description = 2131166338;
    public static int sp_tv_description_line_height = 2131166339;
    public static int sp_tv_main_line_height = 2131166340;
    public static int sp_tv_main_title = 2131166341;
    public static int sp_tv_title = 2131166342;
    public static int sp_tv_title_line_height = 2131166343;
    /**
     * space_design_unit follows sp_tv_title_line_height because in the third character '_' sorts
     * before 'a', so every sp_ field precedes every space_ field.
     */
    public static int space_design_unit = 2131166344;
    public static int space_drawable_padding = 2131166345;
    public static int space_large = 2131166346;
    public static int space_normal = 2131166347;
    public static int space_setting_title = 2131166348;
    public static int space_small = 2131166349;
    public static int space_small_plus = 2131166350;
    public static int space_tiny = 2131166351;
    public static int space_xlarge = 2131166352;
    public static int space_xnormal = 2131166353;
    public static int space_xsmall = 2131166354;
    public static int space_xxlarge = 2131166355;
    public static int space_xxsmall = 2131166356;
    public static int space_xxxlarge = 2131166357;
    public static int space_xxxxlarge = 2131166358;
    public static int sso_button_height = 2131166359;
    public static int sso_line_spacing_extra = 2131166360;
    public static int sso_toolbar_logo_height = 2131166361;
    public static int sso_toolbar_logo_width = 2131166362;
    public static int surprise_me_banner_width = 2131166363;
    public static int surprise_me_sticker_size = 2131166364;
    /**
     * text_size_author through toast_layout_width form 27 consecutive values, 2131166365 to
     * 2131166391; the _no_scale names are distinct fields with their own values, for example
     * text_size_body_2 at 2131166367 and text_size_body_2_no_scale at 2131166368.
     */
    public static int text_size_author = 2131166365;
    public static int text_size_body = 2131166366;
    public static int text_size_body_2 = 2131166367;
    public static int text_size_body_2_no_scale = 2131166368;
    public static int text_size_bottom_tab = 2131166369;
    public static int text_size_caption = 2131166370;
    public static int text_size_caption_no_scale = 2131166371;
    public static int text_size_count_down = 2131166372;
    public static int text_size_ge_header = 2131166373;
    public static int text_size_h1 = 2131166374;
    public static int text_size_h2 = 2131166375;
    public static int text_size_h3 = 2131166376;
    public static int text_size_h4 = 2131166377;
    public static int text_size_h5 = 2131166378;
    public static int text_size_h6 = 2131166379;
    public static int text_size_h7 = 2131166380;
    public static int text_size_h8 = 2131166381;
    public static int text_size_header = 2131166382;
    public static int text_size_large = 2131166383;
    public static int text_size_live = 2131166384;
    public static int text_size_menu_item = 2131166385;
    public static int text_size_normal = 2131166386;
    public static int text_size_numbered_carousel = 2131166387;
    public static int text_size_story_time = 2131166388;
    public static int text_size_timestamp = 2131166389;
    public static int text_size_xsmall = 2131166390;
    public static int toast_layout_width = 2131166391;
    /**
     * Skips eight values after toast_layout_width at 2131166391 and starts the final run of 11
     * consecutive values that ends at zero_dp.
     */
    public static int top_bar_height = 2131166400;
    public static int top_bar_height_small = 2131166401;
    public static int topics_author_avatar_size = 2131166402;
    public static int video_close_icon_position = 2131166403;
    public static int view_more_button_horizontal_padding = 2131166404;
    public static int view_more_button_vertical_padding = 2131166405;
    public static int vod_list_top_margin = 2131166406;
    public static int vod_listing_divider_top_margin = 2131166407;
    public static int watch_hero_video_height = 2131166408;
    public static int youtube_video_height = 2131166409;
    /**
     * Largest value, 2131166410, which is 16317237 below Integer.MAX_VALUE, so every field is
     * positive; zero_dp holds 2131166410, not 0, and differs from dp_0 at 2131165428, so comparing
     * any field here with 0 gives false.
     */
    public static int zero_dp = 2131166410;
}
