/*
 * Holds a flat table of named int values as public static fields, one per line, with no methods
 * and no state beyond the fields themselves. Callers read a value by field name, and each field
 * gets its value from its initializer when the class is initialised. The 339 values rise strictly
 * from each field to the next, from 2131230851 to 2131231847, so no two fields share a value.
 */
package app.resources;

/**
 * Declared abstract, so it cannot be created with new, though a subclass still can be; every
 * member is static, so no instance is needed to read a field. The fields are not final, so they
 * are not compile-time constants: callers cannot use them as switch case labels, each read goes
 * through the field at run time, and the first such read triggers initialisation of this class.
 */
public abstract class DrawableIds {
    /**
     * Smallest value in the class. The next field jumps by 14, from 2131230851 to 2131230865, so
     * the values do not form one contiguous range. Any code can assign to this or any other field,
     * and later reads in the same class loader see the new value; a write on one thread has no
     * guaranteed visibility on another without outside synchronisation.
     */
    public static int active_button_selector = 2131230851;
    /**
     * Starts the longest gap-free run in the class: the 73 fields down to bg_yellow_with_corner
     * hold every value from 2131230865 to 2131230937, each exactly one above the previous.
     */
    public static int bg_article_options_popup = 2131230865;
    public static int bg_article_options_popup_bottom = 2131230866;
    public static int bg_as_card_view_corner_shape = 2131230867;
    public static int bg_black_gradient = 2131230868;
    public static int bg_black_rect = 2131230869;
    public static int bg_black_round_filled = 2131230870;
    public static int bg_black_two_with_corner = 2131230871;
    public static int bg_brownish_grey_with_corner = 2131230872;
    public static int bg_button_outline_black = 2131230873;
    public static int bg_card_font_resizer = 2131230874;
    public static int bg_card_top_scroll = 2131230875;
    public static int bg_circle_black_transparent = 2131230876;
    public static int bg_context_snippet = 2131230877;
    public static int bg_context_snippet_gradient = 2131230878;
    public static int bg_corner = 2131230879;
    public static int bg_count_down = 2131230880;
    public static int bg_dark_gray_skeleton_loading_rounded = 2131230881;
    public static int bg_deep_red_corner_ripple = 2131230882;
    public static int bg_deep_red_with_corner = 2131230883;
    public static int bg_embossed_button = 2131230884;
    public static int bg_embossed_red_button_ripple = 2131230885;
    public static int bg_embossed_red_stroke_button_ripple = 2131230886;
    public static int bg_expand = 2131230887;
    public static int bg_featured_top_story = 2131230888;
    public static int bg_flag_breaking_news = 2131230889;
    public static int bg_flag_indicator_dark_blue = 2131230890;
    public static int bg_flag_indicator_light_black = 2131230891;
    public static int bg_flag_indicator_light_white = 2131230892;
    public static int bg_flag_indicator_pink = 2131230893;
    public static int bg_flag_indicator_red = 2131230894;
    public static int bg_game_landing_item = 2131230895;
    public static int bg_game_levels = 2131230896;
    public static int bg_game_tab_level = 2131230897;
    public static int bg_games_toolbar = 2131230898;
    public static int bg_gradient_live_text = 2131230899;
    public static int bg_gray_skeleton_loading_rounded = 2131230900;
    public static int bg_grey_light_stroke_corner_ripple = 2131230901;
    public static int bg_grey_round = 2131230902;
    public static int bg_grey_underline_sub_edit_text = 2131230903;
    public static int bg_inbox_delete_success = 2131230904;
    public static int bg_input_field = 2131230905;
    public static int bg_input_field_black = 2131230906;
    public static int bg_live_indicator_red = 2131230907;
    public static int bg_live_radio_gradient = 2131230908;
    public static int bg_meconnect_dash_outline = 2131230909;
    public static int bg_menu_item_expend = 2131230910;
    public static int bg_mini_player_black = 2131230911;
    public static int bg_red_corner = 2131230912;
    public static int bg_red_react = 2131230913;
    public static int bg_red_stroke_corner_ripple = 2131230914;
    public static int bg_seek_bar_track = 2131230915;
    public static int bg_shadow = 2131230916;
    public static int bg_sort_popup = 2131230917;
    public static int bg_sso_edit_text = 2131230918;
    public static int bg_tab = 2131230919;
    public static int bg_text_scale_outlined = 2131230920;
    public static int bg_text_scale_popup = 2131230921;
    public static int bg_tl_white_round_border_black = 2131230922;
    public static int bg_tl_white_round_border_grey = 2131230923;
    public static int bg_tl_white_round_border_red = 2131230924;
    public static int bg_tooltip_border_corner = 2131230925;
    public static int bg_topic_selction = 2131230926;
    public static int bg_topic_selection_selected = 2131230927;
    public static int bg_topic_selection_unselected = 2131230928;
    public static int bg_transparent = 2131230929;
    public static int bg_transparent_black = 2131230930;
    public static int bg_white_gradient = 2131230931;
    public static int bg_white_ripple = 2131230932;
    public static int bg_white_round_border_black = 2131230933;
    public static int bg_white_round_border_red = 2131230934;
    public static int bg_white_round_filled = 2131230935;
    public static int bg_white_with_corner = 2131230936;
    public static int bg_yellow_with_corner = 2131230937;
    /**
     * After bg_yellow_with_corner at 2131230937 the values skip ahead by 5 to 2131230942 here, and
     * by 5 again to 2131230947 on the next field, so the rising order holds even where neighbours
     * are not adjacent numbers.
     */
    public static int btn_page_index_selector = 2131230942;
    public static int btt_background_selector = 2131230947;
    public static int button_gradient = 2131230948;
    /**
     * The three checkbox fields take 2131230950 to 2131230952, and the two fields after them
     * continue the run to 2131230954; no field holds 2131230949, which lies between
     * button_gradient and this field.
     */
    public static int checkbox_checked = 2131230950;
    public static int checkbox_selector = 2131230951;
    public static int checkbox_unchecked = 2131230952;
    public static int com_appboy_push_large_notification_icon = 2131230953;
    public static int com_appboy_push_small_notification_icon = 2131230954;
    /**
     * Jumps 63, from 2131230954 to 2131231017; custom_ripple, customize_scrubber and
     * dashed_underline follow one apart up to 2131231020.
     */
    public static int cta_gradient = 2131231017;
    public static int custom_ripple = 2131231018;
    public static int customize_scrubber = 2131231019;
    public static int dashed_underline = 2131231020;
    /**
     * Jumps 12, from 2131231020 to 2131231032, and the three divider fields then run one apart to
     * 2131231034.
     */
    public static int divider = 2131231032;
    public static int divider_shape = 2131231033;
    public static int divider_text_scale = 2131231034;
    /**
     * 2131231037 here and 2131231039 on error_no_content leave 2131231038 unused, so the
     * difference between two values does not count the fields between them.
     */
    public static int error_internet = 2131231037;
    public static int error_no_content = 2131231039;
    public static int error_timeout = 2131231040;
    /**
     * Jumps 98, from error_timeout at 2131231040 to 2131231138; the three selector fields then run
     * one apart to 2131231140.
     */
    public static int games_tab_icon_easy_selector = 2131231138;
    public static int games_tab_icon_hard_selector = 2131231139;
    public static int games_tab_icon_medium_selector = 2131231140;
    /**
     * Sits 3 above the previous field at 2131231143; hardcode_spotlight and ic_account follow at
     * 2131231144 and 2131231145.
     */
    public static int gradient = 2131231143;
    public static int hardcode_spotlight = 2131231144;
    public static int ic_account = 2131231145;
    /**
     * Skips 2131231146, the value one above ic_account.
     */
    public static int ic_add_white = 2131231147;
    public static int ic_apple_podcast = 2131231148;
    public static int ic_apple_signin = 2131231149;
    /**
     * The arrow fields from here run 2131231151 and 2131231152, skip to 2131231154 and continue
     * one apart through ic_arrow_up_down_selector at 2131231174, so 23 fields span 24 values.
     */
    public static int ic_arrow_back_white = 2131231151;
    public static int ic_arrow_down = 2131231152;
    public static int ic_arrow_down_black = 2131231154;
    public static int ic_arrow_down_up_selector = 2131231155;
    public static int ic_arrow_forward = 2131231156;
    public static int ic_arrow_gray_down = 2131231157;
    public static int ic_arrow_gray_up = 2131231158;
    public static int ic_arrow_left_black = 2131231159;
    public static int ic_arrow_left_grey = 2131231160;
    public static int ic_arrow_left_selector = 2131231161;
    public static int ic_arrow_left_white = 2131231162;
    public static int ic_arrow_right = 2131231163;
    public static int ic_arrow_right_black = 2131231164;
    public static int ic_arrow_right_grey = 2131231165;
    public static int ic_arrow_right_red_small = 2131231166;
    public static int ic_arrow_right_selector = 2131231167;
    public static int ic_arrow_right_simple = 2131231168;
    public static int ic_arrow_right_simple_red = 2131231169;
    public static int ic_arrow_right_white = 2131231170;
    public static int ic_arrow_sort_popup_selector = 2131231171;
    public static int ic_arrow_up = 2131231172;
    public static int ic_arrow_up_black = 2131231173;
    public static int ic_arrow_up_down_selector = 2131231174;
    /**
     * Resumes at 2131231177, 3 above 2131231174, and runs one apart to ic_bookmark_selector at
     * 2131231182.
     */
    public static int ic_back = 2131231177;
    public static int ic_back_white = 2131231178;
    public static int ic_bookmark = 2131231179;
    public static int ic_bookmark_circle_white = 2131231180;
    public static int ic_bookmark_disabled = 2131231181;
    public static int ic_bookmark_selector = 2131231182;
    /**
     * Jumps 7, from 2131231182 to 2131231189; ic_circle at 2131231191 and ic_clear_vod at
     * 2131231193 each skip one value.
     */
    public static int ic_captions_button = 2131231189;
    public static int ic_circle = 2131231191;
    public static int ic_clear_vod = 2131231193;
    /**
     * Opens a run of 13 fields, through ic_dengar_selector, holding every value from 2131231195 to
     * 2131231207.
     */
    public static int ic_close = 2131231195;
    public static int ic_close_1 = 2131231196;
    public static int ic_close_black = 2131231197;
    public static int ic_close_mini_player = 2131231198;
    public static int ic_close_rnd_bg = 2131231199;
    public static int ic_close_white = 2131231200;
    public static int ic_close_white_24 = 2131231201;
    public static int ic_collapse_video = 2131231202;
    public static int ic_countdown_clock = 2131231203;
    public static int ic_delete = 2131231204;
    public static int ic_dengar_active = 2131231205;
    public static int ic_dengar_inactive = 2131231206;
    public static int ic_dengar_selector = 2131231207;
    /**
     * Resumes at 2131231210; 2131231211 to 2131231216 follow without gaps before ic_filter skips
     * 2131231217.
     */
    public static int ic_done = 2131231210;
    public static int ic_error_circle = 2131231211;
    public static int ic_expand = 2131231212;
    public static int ic_expand_white = 2131231213;
    public static int ic_facebook = 2131231214;
    public static int ic_fail_load_dark = 2131231215;
    public static int ic_fail_load_light = 2131231216;
    /**
     * Opens a 21-field run, through ic_grey_rectangle, covering every value from 2131231218 to
     * 2131231238.
     */
    public static int ic_filter = 2131231218;
    public static int ic_filter_applied = 2131231219;
    public static int ic_filter_selector = 2131231220;
    public static int ic_follow_selector = 2131231221;
    public static int ic_forward_10 = 2131231222;
    public static int ic_fullscreen = 2131231223;
    public static int ic_gallery = 2131231224;
    public static int ic_game_all_quizzes = 2131231225;
    public static int ic_game_arrow_back = 2131231226;
    public static int ic_games_active = 2131231227;
    public static int ic_games_inactive = 2131231228;
    public static int ic_games_level_easy = 2131231229;
    public static int ic_games_level_easy_unselected = 2131231230;
    public static int ic_games_level_hard = 2131231231;
    public static int ic_games_level_hard_unselected = 2131231232;
    public static int ic_games_level_medium = 2131231233;
    public static int ic_games_level_medium_unselected = 2131231234;
    public static int ic_games_new_label = 2131231235;
    public static int ic_games_selector = 2131231236;
    public static int ic_google = 2131231237;
    public static int ic_grey_rectangle = 2131231238;
    /**
     * Jumps 33, from 2131231238 to 2131231271, and the 15 fields through ic_kebab_white stay one
     * apart up to 2131231285.
     */
    public static int ic_home_selected = 2131231271;
    public static int ic_home_selector = 2131231272;
    public static int ic_home_unselected = 2131231273;
    public static int ic_icons_close_filled = 2131231274;
    public static int ic_icons_kebab = 2131231275;
    public static int ic_inbox = 2131231276;
    public static int ic_inbox_active = 2131231277;
    public static int ic_inbox_empty = 2131231278;
    public static int ic_inbox_inactive = 2131231279;
    public static int ic_inbox_selector = 2131231280;
    public static int ic_infinite_poem_bg = 2131231281;
    public static int ic_instructions = 2131231282;
    public static int ic_intro_close = 2131231283;
    public static int ic_kebab_grey = 2131231284;
    public static int ic_kebab_white = 2131231285;
    /**
     * Skips 2131231286; the 13 fields through ic_logo_white then run one apart from 2131231287 to
     * 2131231299.
     */
    public static int ic_label_indicator = 2131231287;
    public static int ic_latest_news_left_dark = 2131231288;
    public static int ic_latest_news_left_light = 2131231289;
    public static int ic_latest_news_right_dark = 2131231290;
    public static int ic_latest_news_right_light = 2131231291;
    public static int ic_launcher_background = 2131231292;
    public static int ic_launcher_foreground = 2131231293;
    public static int ic_listen = 2131231294;
    public static int ic_listen_now = 2131231295;
    public static int ic_live_video = 2131231296;
    public static int ic_logo = 2131231297;
    public static int ic_logo_splash = 2131231298;
    public static int ic_logo_white = 2131231299;
    /**
     * Jumps 4 to 2131231303; the next field holds 2131231304.
     */
    public static int ic_meconnect = 2131231303;
    public static int ic_meconnect_logo = 2131231304;
    /**
     * Jumps 7 from 2131231304; the six fields down to ic_menu_unselected hold 2131231311 through
     * 2131231316.
     */
    public static int ic_melisten_pause = 2131231311;
    public static int ic_melisten_play = 2131231312;
    public static int ic_melisten_play_pause_selector = 2131231313;
    public static int ic_menu_selected = 2131231314;
    public static int ic_menu_selector = 2131231315;
    public static int ic_menu_unselected = 2131231316;
    /**
     * Largest step between neighbours in the class: 136, from 2131231316 to 2131231452. The 11
     * fields through ic_option_unbookmark then run one apart to 2131231462.
     */
    public static int ic_next = 2131231452;
    public static int ic_next_10 = 2131231453;
    public static int ic_no_bookmarks_page = 2131231454;
    public static int ic_north = 2131231455;
    public static int ic_notification_disabled_active = 2131231456;
    public static int ic_notification_disabled_inactive = 2131231457;
    public static int ic_notification_error = 2131231458;
    public static int ic_option_bookmark = 2131231459;
    public static int ic_option_bookmark_selector = 2131231460;
    public static int ic_option_share = 2131231461;
    public static int ic_option_unbookmark = 2131231462;
    /**
     * Skips 2131231463; ic_oval_red and ic_oval_white take 2131231464 and 2131231465.
     */
    public static int ic_oval_red = 2131231464;
    public static int ic_oval_white = 2131231465;
    /**
     * 2131231468 here and 2131231470 on ic_pause_circle_outline leave 2131231469 unused;
     * 2131231470 to 2131231474 follow without gaps.
     */
    public static int ic_pause = 2131231468;
    public static int ic_pause_circle_outline = 2131231470;
    public static int ic_pause_notification = 2131231471;
    public static int ic_pause_red = 2131231472;
    public static int ic_pdf_file = 2131231473;
    public static int ic_play = 2131231474;
    /**
     * Skips 2131231475, and the run from here reaches 2131231487 on ic_search.
     */
    public static int ic_play_dark = 2131231476;
    public static int ic_play_notification = 2131231477;
    public static int ic_play_pause_outline_selector = 2131231478;
    public static int ic_play_red = 2131231479;
    public static int ic_play_selector = 2131231480;
    public static int ic_previous = 2131231481;
    public static int ic_quote = 2131231482;
    public static int ic_rectangle = 2131231483;
    public static int ic_red_dot = 2131231484;
    public static int ic_replay_10 = 2131231485;
    public static int ic_rewind_10 = 2131231486;
    public static int ic_search = 2131231487;
    /**
     * Skips 2131231488; values continue one apart to 2131231500 on ic_share_white.
     */
    public static int ic_seithi_logo = 2131231489;
    public static int ic_seithi_notification = 2131231490;
    public static int ic_seithi_placeholder = 2131231491;
    public static int ic_seithi_plus__selector = 2131231492;
    public static int ic_seithi_plus_selected = 2131231493;
    public static int ic_seithi_plus_unselected = 2131231494;
    public static int ic_seithi_splashscreen_logo = 2131231495;
    public static int ic_settings = 2131231496;
    public static int ic_share = 2131231497;
    public static int ic_share_disabled = 2131231498;
    public static int ic_share_selector = 2131231499;
    public static int ic_share_white = 2131231500;
    /**
     * Skips 2131231501 and opens a 33-field run, through ic_unbookmarked, holding every value from
     * 2131231502 to 2131231534.
     */
    public static int ic_sort = 2131231502;
    public static int ic_soundwave = 2131231503;
    public static int ic_south = 2131231504;
    public static int ic_speaker_off = 2131231505;
    public static int ic_sso_logo = 2131231506;
    public static int ic_streaming = 2131231507;
    public static int ic_subscriptions_audio_black = 2131231508;
    public static int ic_subscriptions_audio_grey = 2131231509;
    public static int ic_subscriptions_audio_red = 2131231510;
    public static int ic_subscriptions_audio_selector = 2131231511;
    public static int ic_subscriptions_author_black = 2131231512;
    public static int ic_subscriptions_author_grey = 2131231513;
    public static int ic_subscriptions_author_red = 2131231514;
    public static int ic_subscriptions_author_selector = 2131231515;
    public static int ic_subscriptions_video_black = 2131231516;
    public static int ic_subscriptions_video_grey = 2131231517;
    public static int ic_subscriptions_video_red = 2131231518;
    public static int ic_subscriptions_video_selector = 2131231519;
    public static int ic_text_resize_disabled = 2131231520;
    public static int ic_text_resize_seithi = 2131231521;
    public static int ic_text_resize_selector = 2131231522;
    public static int ic_thumb_down_selected = 2131231523;
    public static int ic_thumb_down_selector = 2131231524;
    public static int ic_thumb_down_unselected = 2131231525;
    public static int ic_thumb_down_white = 2131231526;
    public static int ic_thumb_up_selected = 2131231527;
    public static int ic_thumb_up_selector = 2131231528;
    public static int ic_thumb_up_unselected = 2131231529;
    public static int ic_thumb_up_white = 2131231530;
    public static int ic_tick = 2131231531;
    public static int ic_tick_selector = 2131231532;
    public static int ic_transparent_placeholder = 2131231533;
    public static int ic_unbookmarked = 2131231534;
    /**
     * Skips 2131231535; ic_vol_0 and ic_vol_100 follow at 2131231537 and 2131231538.
     */
    public static int ic_untick = 2131231536;
    public static int ic_vol_0 = 2131231537;
    public static int ic_vol_100 = 2131231538;
    /**
     * Jumps 10, from 2131231538 to 2131231548; the watch fields and icon_connection_error then run
     * one apart to 2131231553.
     */
    public static int ic_volume_on = 2131231548;
    public static int ic_watch = 2131231549;
    public static int ic_watch_active = 2131231550;
    public static int ic_watch_inactive = 2131231551;
    public static int ic_watch_selector = 2131231552;
    public static int icon_connection_error = 2131231553;
    /**
     * Skips 2131231554. The next three fields hold 2131231555 to 2131231557, then 2131231558 is
     * skipped and 2131231559 to 2131231566 follow one apart down to logo_seithi.
     */
    public static int image_loading_placeholder = 2131231555;
    public static int img_following_spotlight = 2131231556;
    public static int img_no_bookmarks_tips = 2131231557;
    public static int indicator_onboarding_selected = 2131231559;
    public static int indicator_onboarding_unselected = 2131231560;
    public static int indicator_red_selected = 2131231561;
    public static int indicator_selected = 2131231562;
    public static int indicator_unselected = 2131231563;
    public static int loading_anim = 2131231564;
    public static int logo_out_brain = 2131231565;
    public static int logo_seithi = 2131231566;
    /**
     * Jumps 99, from 2131231566 to 2131231665, the second largest step between neighbours; the
     * next field jumps a further 79 to 2131231744.
     */
    public static int media_customize_scrubber = 2131231665;
    public static int no_author_image = 2131231744;
    /**
     * Five fields, through onboarding_two, hold 2131231760 to 2131231764, starting 16 above
     * no_author_image at 2131231744.
     */
    public static int onboarding_one = 2131231760;
    public static int onboarding_splash_background_left = 2131231761;
    public static int onboarding_splash_background_right = 2131231762;
    public static int onboarding_three = 2131231763;
    public static int onboarding_two = 2131231764;
    /**
     * 2131231786 here and 2131231788 on red_circle leave one value between them; rv_divider then
     * steps 3 to 2131231791.
     */
    public static int quote_sign = 2131231786;
    public static int red_circle = 2131231788;
    public static int rv_divider = 2131231791;
    /**
     * Opens an 11-field run, through stripes_gray_black_lines, covering 2131231793 to 2131231803.
     */
    public static int seek_bar_thumb = 2131231793;
    public static int seekbar_progress = 2131231794;
    public static int seekbar_progress_mini_player = 2131231795;
    public static int seekbar_thumb = 2131231796;
    public static int seekbar_thumb_normal = 2131231797;
    public static int seithi_logo_all_white = 2131231798;
    public static int seithi_placeholder = 2131231799;
    public static int selector_gray_black = 2131231800;
    public static int splash_gradient = 2131231801;
    public static int sso_bar_logo = 2131231802;
    public static int stripes_gray_black_lines = 2131231803;
    /**
     * Skips 2131231804 to reach 2131231805; tooltip_pointer then steps 3, from 2131231806 to
     * 2131231809.
     */
    public static int text_scale_option_bg = 2131231805;
    public static int tooltip_btn_background = 2131231806;
    public static int tooltip_pointer = 2131231809;
    /**
     * Starts five fields holding 2131231812 to 2131231816 without gaps.
     */
    public static int transparent_divider_vertical = 2131231812;
    public static int transparent_divider_vertical_small = 2131231813;
    public static int transparent_gesture_swipe_black = 2131231814;
    public static int transparent_gesture_swipe_left = 2131231815;
    public static int transparent_gesture_swipe_white = 2131231816;
    /**
     * Jumps 26, from 2131231816 to 2131231842.
     */
    public static int user_image_placeholder = 2131231842;
    public static int view_line_dotted_green = 2131231843;
    public static int word_gradient_bg = 2131231846;
    /**
     * Largest value in the class, 2131231847, which is 996 above the first field; with 339 fields
     * over those 997 values, most values in the range belong to no field.
     */
    public static int yellow_shadow_texture = 2131231847;
}
