/*
 * Maps each of 458 identifiers to a fixed int literal, holding them as public static fields of one
 * class with no methods, constructors or logic of its own. Every value is distinct and lies
 * between 2131951616 and 2131952695, a span of 1079, so the set has gaps and callers cannot count
 * through it. Declaration order follows rising value everywhere except one pair, and mostly
 * follows name order as well. Because no field is final, each read is a live access to shared
 * class state, set by the static initializer in declaration order when the class is first
 * initialized.
 */
package app.resources;

/**
 * The class is abstract and declares no constructor, so an implicit no-argument constructor exists
 * but new StringResources() will not compile; only a subclass could be instantiated. Nothing here
 * needs an instance, since every member is static and is read through the class name.
 */
public abstract class StringResources {
    /**
     * No field in this class is final, so by the Java rules none is a constant variable. A
     * reference is not inlined by the compiler, so a changed value here reaches callers without
     * recompiling them. The fields cannot serve as case labels in a switch. Any code may assign a
     * new value, which every later reader of the class then sees. This field holds the lowest
     * value in the class, 2131951616, and all values fit easily in int: the highest, 2131952695,
     * is 15530952 below Integer.MAX_VALUE.
     */
    public static int firstResourceId = 2131951616;

    /**
     * This value is exactly one above the field before it, but the next field jumps by 28
     * (2131951645 minus 2131951617). That is the first of many gaps, so adding to a neighbour's
     * value cannot be assumed to land on another declared field.
     */
    public static int secondResourceId = 2131951617;

    public static int about = 2131951645;

    public static int account = 2131951648;

    public static int account_created_thank_you = 2131951649;

    public static int account_will_not_create = 2131951650;

    public static int action_refresh = 2131951651;

    public static int advertise_with_us = 2131951653;

    public static int age_signal_message = 2131951654;

    public static int age_signal_title = 2131951655;

    public static int agree_term_condition = 2131951656;

    /**
     * This is another gap: 2131951693 is 37 above the field just before (2131951656). The fields
     * from here to always then step by one each, 2131951693 through 2131951699.
     */
    public static int alerts = 2131951693;

    public static int all_podcasts = 2131951694;

    public static int all_podcasts_search_hint = 2131951695;

    public static int all_programmes = 2131951696;

    public static int all_programs_search_hint = 2131951697;

    public static int also_worth_reading = 2131951698;

    public static int always = 2131951699;

    public static int app_name = 2131951703;

    public static int app_version = 2131951704;

    public static int apple_client_id = 2131951706;

    public static int apple_redirect_uri = 2131951707;

    public static int apply = 2131951708;

    public static int are_you_sure_you_want_to_cancel = 2131951709;

    public static int article_detail_toast_message = 2131951710;

    public static int astrick = 2131951714;

    public static int authentication = 2131951715;

    public static int back = 2131951716;

    public static int back_to_home = 2131951718;

    public static int base_url = 2131951719;

    public static int blank_space = 2131951720;

    public static int bookmark = 2131951721;

    public static int bookmark_added_message = 2131951722;

    public static int bookmark_already_message = 2131951723;

    public static int bookmark_removed_message = 2131951724;

    public static int bookmark_tips = 2131951725;

    public static int bookmarked = 2131951726;

    public static int bookmarks = 2131951727;

    public static int brand_nspotlight = 2131951734;

    /**
     * The five fields from here share one name prefix, yet their values run 2131951751,
     * 2131951752, 2131951754, 2131951755, 2131951758. A shared prefix therefore does not mean
     * consecutive values, and no offset from the first of them reaches the others reliably.
     */
    public static int brightcove_controls_fast_backward = 2131951751;

    public static int brightcove_controls_fast_forward = 2131951752;

    public static int brightcove_controls_pause = 2131951754;

    public static int brightcove_controls_play = 2131951755;

    public static int brightcove_controls_rewind = 2131951758;

    public static int build = 2131951765;

    public static int cancel = 2131951773;

    public static int cancel_tamil = 2131951774;

    public static int category = 2131951790;

    public static int channel_id = 2131951791;

    public static int channel_id_copied = 2131951792;

    public static int check_your_email_address = 2131951796;

    public static int clear_with_underline = 2131951798;

    public static int click_to_expand = 2131951799;

    public static int clip_data_label = 2131951800;

    public static int collapse = 2131951803;

    public static int colon_separator = 2131951804;

    public static int com_appboy_api_key = 2131951817;

    public static int com_appboy_custom_endpoint = 2131951818;

    public static int com_appboy_firebase_cloud_messaging_sender_id = 2131951819;

    public static int com_appboy_push_deep_link_back_stack_activity_class_name = 2131951820;

    /**
     * This pair breaks the rising order. 2131951815 and 2131951816 are below the four fields just
     * above (2131951817 to 2131951820) but above colon_separator (2131951804). Declaration order
     * here follows the names, which sort com_a before com_g. Anything that assumes declaration
     * order equals value order goes wrong at exactly this point and nowhere else in the class.
     */
    public static int com_google_firebase_crashlytics_mapping_file_id = 2131951815;

    public static int com_google_firebase_crashlytics_version_control_info = 2131951816;

    /**
     * The rising run resumes here at 2131951874, which is 54 above the highest value declared so
     * far (2131951820). The pair just above is therefore the only place where a field's value is
     * lower than the one before it.
     */
    public static int confirm = 2131951874;

    public static int confirm_password = 2131951876;

    public static int connection_error = 2131951877;

    public static int connection_error_message = 2131951878;

    public static int contact = 2131951879;

    public static int content_type = 2131951880;

    public static int continue_without_sign_in = 2131951881;

    public static int continue_without_signin = 2131951882;

    public static int copied = 2131951883;

    public static int copy = 2131951884;

    public static int copy_tamil = 2131951885;

    public static int create_account = 2131951887;

    public static int create_now = 2131951888;

    public static int dark = 2131951889;

    public static int deep_link_host = 2131951890;

    public static int default_indicator = 2131951893;

    public static int default_web_client_id = 2131951896;

    /**
     * The eight fields from here to deleted_message_single are consecutive, 2131951897 through
     * 2131951904. Within this run, the field k places after delete has the value 2131951897 + k,
     * for k from 0 to 7.
     */
    public static int delete = 2131951897;

    public static int delete_all = 2131951898;

    public static int delete_count = 2131951899;

    public static int delete_message_all = 2131951900;

    public static int delete_message_one = 2131951901;

    public static int delete_message_selected = 2131951902;

    public static int deleted_message_multiple = 2131951903;

    public static int deleted_message_single = 2131951904;

    public static int display = 2131951921;

    /**
     * These three fields run consecutively, 2131951922, 2131951923, 2131951924, in the order dd,
     * mm, yy. The second and third are the first plus 1 and plus 2. That holds only for the trio
     * as declared here.
     */
    public static int dob_dd = 2131951922;

    public static int dob_mm = 2131951923;

    public static int dob_yy = 2131951924;

    public static int dot = 2131951925;

    public static int download = 2131951926;

    public static int edit = 2131951928;

    public static int edition = 2131951929;

    public static int edition_asia = 2131951930;

    public static int edition_singapore = 2131951931;

    public static int email_already_exist = 2131951932;

    public static int email_does_not_exist = 2131951933;

    public static int email_successfully_sent = 2131951934;

    public static int empty_notification = 2131951935;

    public static int enable_notification = 2131951936;

    public static int enable_notification_underline = 2131951937;

    public static int episode_about_show = 2131951938;

    public static int error_char = 2131951940;

    public static int error_dob_invalid = 2131951941;

    public static int error_field_required = 2131951942;

    public static int error_invalid_email = 2131951944;

    public static int error_invalid_password = 2131951945;

    public static int error_password_is_not_match = 2131951965;

    public static int error_password_only_digits = 2131951966;

    public static int error_required = 2131951967;

    public static int example_24_08_1999 = 2131951968;

    /**
     * The value 2131952024 is 56 above the field just before (2131951968), one of the largest
     * jumps in the class.
     */
    public static int expand = 2131952024;

    public static int expand_to_read_the_full_story = 2131952026;

    public static int explore_more = 2131952027;

    public static int facebook_app_id = 2131952031;

    public static int facebook_client_token = 2131952032;

    public static int fake_time = 2131952033;

    public static int fb_login_protocol_scheme = 2131952038;

    public static int female = 2131952040;

    public static int fetching_more_news = 2131952041;

    public static int filter = 2131952042;

    public static int filter_no_results_message = 2131952043;

    public static int find_out_more = 2131952044;

    public static int firebase_database_url = 2131952052;

    public static int first_name = 2131952053;

    public static int flag_advertisement = 2131952054;

    public static int flag_breaking_news = 2131952055;

    public static int flag_developing = 2131952056;

    public static int flag_exclusive = 2131952057;

    public static int flag_live = 2131952058;

    public static int flag_on_air = 2131952059;

    public static int flag_sponsored = 2131952060;

    public static int follow = 2131952061;

    public static int followed_topic_added_message = 2131952062;

    public static int followed_topic_removed_message = 2131952063;

    public static int followed_video_added_message = 2131952064;

    public static int followed_video_removed_message = 2131952065;

    public static int following = 2131952066;

    public static int force_update_button = 2131952067;

    public static int forgot_password = 2131952068;

    public static int forgot_your_password = 2131952069;

    public static int forgot_your_password_underline = 2131952070;

    public static int forgotten_your_password = 2131952071;

    public static int forward_slash = 2131952072;

    public static int forward_slash_space = 2131952073;

    /**
     * The seven weekday fields are declared in name order, and their values rise in that same
     * order, not in weekday order: friday 2131952074, monday 2131952195, saturday 2131952423,
     * sunday 2131952518, thursday 2131952534, tuesday 2131952549, wednesday 2131952673. Code that
     * maps a day index to a field must therefore list them explicitly; no offset from any one of
     * them works.
     */
    public static int friday = 2131952074;

    public static int full_radio_schedule = 2131952075;

    public static int game_all_quizzes = 2131952076;

    public static int game_select_level = 2131952077;

    public static int games_landing_other_games = 2131952078;

    public static int games_menu = 2131952079;

    public static int games_past_puzzles = 2131952080;

    public static int games_past_puzzles_underlined = 2131952081;

    public static int gcm_defaultSenderId = 2131952082;

    public static int gender = 2131952083;

    public static int general = 2131952084;

    public static int general_error_message = 2131952085;

    public static int google_ad_id = 2131952089;

    public static int google_api_key = 2131952090;

    public static int google_app_id = 2131952091;

    public static int google_crash_reporting_api_key = 2131952092;

    public static int google_server_client_id = 2131952093;

    public static int google_storage_bucket = 2131952094;

    public static int got_it = 2131952095;

    public static int help_and_feedback = 2131952097;

    public static int hint_email = 2131952099;

    public static int home = 2131952100;

    public static int http_exception_message = 2131952101;

    public static int inbox_tooltip_message = 2131952107;

    public static int inbox_tooltip_title = 2131952108;

    public static int internet_connection_error = 2131952110;

    public static int invalid_email_or_password = 2131952111;

    public static int invalid_message_url = 2131952112;

    public static int label_source = 2131952114;

    public static int label_text_scale_option = 2131952115;

    public static int last_name = 2131952116;

    public static int latest = 2131952117;

    public static int latest_episodes = 2131952118;

    public static int light = 2131952119;

    public static int listen = 2131952120;

    public static int listen_apple_podcast = 2131952121;

    public static int listen_now = 2131952122;

    public static int live_flag = 2131952123;

    public static int live_indicator = 2131952124;

    public static int live_telecast = 2131952125;

    public static int load_more_episodes = 2131952126;

    public static int load_more_lb = 2131952127;

    public static int loading = 2131952128;

    public static int loading_more_news = 2131952129;

    public static int loading_video = 2131952130;

    public static int log_in = 2131952131;

    public static int log_out = 2131952132;

    public static int login = 2131952133;

    public static int male = 2131952150;

    public static int manage_interests = 2131952151;

    public static int manage_me_connect_account = 2131952152;

    public static int manage_me_connect_account_popup = 2131952153;

    public static int manage_me_connect_info = 2131952154;

    public static int manage_your_interests = 2131952157;

    public static int me_connect_update_personal_detail = 2131952180;

    public static int me_rewards = 2131952181;

    public static int me_rewards_cash_back = 2131952182;

    public static int me_rewards_coupons = 2131952183;

    public static int me_rewards_surveys = 2131952184;

    /**
     * This field sits after the me_rewards fields and before menu, which breaks name order. Its
     * value, 2131952191, falls between 2131952184 and 2131952192, so value order is kept. Here,
     * unlike the pair earlier in the class, declaration follows value rather than name.
     */
    public static int valnedor_digital_network = 2131952191;

    public static int menu = 2131952192;

    public static int message_registered_email_address = 2131952193;

    public static int monday = 2131952195;

    public static int more_live_updates = 2131952196;

    public static int most_recent = 2131952197;

    /**
     * The value 2131952236 is 39 above most_recent (2131952197), and the next field jumps a
     * further 63 to 2131952299.
     */
    public static int msg_advertisement = 2131952236;

    public static int my_feed = 2131952299;

    public static int my_feed_following_desc = 2131952300;

    public static int my_feed_following_empty_message = 2131952301;

    public static int never = 2131952308;

    public static int new_letter_text_sub = 2131952309;

    public static int news_letter_text_header = 2131952310;

    public static int news_letter_text_info = 2131952311;

    public static int next = 2131952312;

    public static int no = 2131952313;

    public static int no_bookmarks_message = 2131952314;

    public static int no_bookmarks_title = 2131952315;

    public static int no_content_message = 2131952316;

    public static int no_continue = 2131952317;

    public static int no_email_message = 2131952318;

    public static int no_internet = 2131952319;

    public static int no_notifications = 2131952320;

    public static int no_results = 2131952322;

    public static int no_tamil = 2131952323;

    public static int not_sure_how_to_bookmark = 2131952326;

    public static int not_sure_what_to_read = 2131952327;

    public static int noti_permission_message = 2131952328;

    public static int notification_alert_message = 2131952329;

    public static int notification_channel = 2131952330;

    public static int notification_count = 2131952331;

    public static int notification_disabled_message = 2131952332;

    public static int notification_disabled_title = 2131952333;

    public static int notification_empty_message = 2131952334;

    public static int notification_enabled = 2131952335;

    public static int notification_icon = 2131952336;

    public static int notification_large_image = 2131952337;

    public static int notification_message = 2131952338;

    public static int notification_permission = 2131952339;

    public static int notification_setting = 2131952340;

    public static int notification_settings = 2131952341;

    public static int notification_title = 2131952342;

    public static int notifications = 2131952343;

    public static int notifications_alert = 2131952344;

    public static int now_playing = 2131952348;

    public static int ok = 2131952358;

    public static int oldest_to_newest = 2131952359;

    public static int oli_986_programs = 2131952360;

    public static int on_air_radio = 2131952362;

    public static int on_boarding_first_main_info = 2131952363;

    public static int on_boarding_one_main_info = 2131952364;

    public static int on_boarding_one_sub_info = 2131952365;

    public static int on_boarding_second_main_info = 2131952366;

    public static int on_boarding_three_main_info = 2131952367;

    public static int on_boarding_three_sub_info = 2131952368;

    public static int on_boarding_two_main_info = 2131952369;

    public static int on_boarding_two_sub_info = 2131952370;

    public static int or = 2131952371;

    public static int page_not_found = 2131952372;

    public static int page_not_found_message = 2131952373;

    public static int page_number = 2131952374;

    public static int password = 2131952375;

    public static int password_advisory = 2131952376;

    public static int pause = 2131952382;

    public static int personalize_interests_title = 2131952383;

    public static int play = 2131952384;

    public static int player_stop_message = 2131952385;

    public static int please_try_again_later = 2131952386;

    public static int prefer_not_to_say = 2131952387;

    public static int presenters = 2131952389;

    public static int privacy_policy = 2131952390;

    public static int project_id = 2131952391;

    public static int promoted_stories = 2131952392;

    public static int prompt_dob = 2131952393;

    public static int prompt_email = 2131952394;

    public static int prompt_password = 2131952395;

    public static int published = 2131952396;

    public static int radio_schedule_header = 2131952397;

    public static int read_more = 2131952400;

    public static int read_more_placeholder = 2131952401;

    public static int reading_time_minute = 2131952402;

    public static int reading_time_minutes = 2131952403;

    public static int receive_new_update = 2131952404;

    public static int receive_promotions = 2131952405;

    public static int refresh = 2131952406;

    public static int refresh_token_failed = 2131952407;

    public static int register_login = 2131952408;

    public static int related_topics = 2131952409;

    public static int reset_link_sent_to = 2131952410;

    public static int reset_password = 2131952411;

    public static int root_detected_message = 2131952412;

    public static int root_detected_title = 2131952413;

    public static int sample_text = 2131952421;

    public static int sample_text_content = 2131952422;

    public static int saturday = 2131952423;

    public static int save = 2131952424;

    public static int schedule = 2131952425;

    public static int schedule_program_full_text = 2131952426;

    public static int schedule_program_title = 2131952427;

    public static int schedule_watch = 2131952428;

    public static int search_no_results_message = 2131952430;

    public static int search_programme_no_results_message = 2131952431;

    public static int search_seithi = 2131952432;

    public static int see_fewer = 2131952436;

    public static int see_fewer_message = 2131952437;

    public static int see_more = 2131952438;

    public static int see_more_message = 2131952439;

    public static int seithi_plus = 2131952440;

    public static int select_all = 2131952441;

    public static int select_default_text_size = 2131952442;

    public static int select_none = 2131952443;

    public static int service_unavailable = 2131952445;

    public static int settings = 2131952446;

    public static int settings_notification_desc = 2131952447;

    public static int share = 2131952448;

    public static int short_enter_game_button_message = 2131952449;

    public static int show_less = 2131952450;

    public static int show_more = 2131952451;

    public static int sign_in = 2131952454;

    public static int sign_in_now = 2131952455;

    public static int sign_in_tips = 2131952456;

    public static int sign_up = 2131952457;

    public static int signin = 2131952458;

    public static int skip = 2131952459;

    public static int skip_for_now = 2131952460;

    public static int slash_backword = 2131952461;

    public static int snack_connection_error_message = 2131952462;

    public static int sorry_error = 2131952463;

    public static int sort = 2131952464;

    public static int sort_and_filter = 2131952465;

    public static int sort_listen = 2131952466;

    public static int sort_watch = 2131952467;

    public static int sso_create_me_connect = 2131952468;

    public static int sso_create_me_connect_in_seithi = 2131952469;

    public static int sso_default_signin_meconnect_msg = 2131952470;

    public static int sso_experience_server_error = 2131952471;

    public static int sso_forgot_password = 2131952472;

    public static int sso_forgot_password_unknown_error = 2131952473;

    public static int sso_header_you_are = 2131952474;

    public static int sso_log_in_sign_in = 2131952475;

    public static int sso_login_advise = 2131952476;

    public static int sso_login_error_try_again_reset = 2131952477;

    public static int sso_login_with_apple = 2131952478;

    public static int sso_login_with_facebook = 2131952479;

    public static int sso_login_with_google = 2131952480;

    public static int sso_login_with_meconnect = 2131952481;

    public static int sso_please_try_again_later = 2131952482;

    public static int sso_signin_unsuccessful = 2131952483;

    /**
     * The three step fields are consecutive: step_n holds 2131952484 + n for n from 1 to 3, so
     * step_2 is 2131952486.
     */
    public static int step_1 = 2131952485;

    public static int step_2 = 2131952486;

    public static int step_3 = 2131952487;

    public static int submit = 2131952488;

    public static int subscribe = 2131952489;

    public static int subscribe_newsletter_duplicate = 2131952490;

    public static int subscribe_newsletter_error = 2131952491;

    public static int subscribe_newsletter_success = 2131952492;

    public static int subscription_podcast_header = 2131952493;

    public static int subscription_spotlight_text = 2131952494;

    public static int subscription_successful = 2131952495;

    public static int subscription_video_header = 2131952496;

    /**
     * The nine instruction fields run without gaps: inst n holds 2131952496 + n, so inst1 is
     * 2131952497 and inst9 is 2131952505.
     */
    public static int sudoku_game_inst1 = 2131952497;

    public static int sudoku_game_inst2 = 2131952498;

    public static int sudoku_game_inst3 = 2131952499;

    public static int sudoku_game_inst4 = 2131952500;

    public static int sudoku_game_inst5 = 2131952501;

    public static int sudoku_game_inst6 = 2131952502;

    public static int sudoku_game_inst7 = 2131952503;

    public static int sudoku_game_inst8 = 2131952504;

    public static int sudoku_game_inst9 = 2131952505;

    /**
     * The label run continues directly after inst9: lbl n holds 2131952505 + n, so lbl1 is
     * 2131952506 and lbl9 is 2131952514. Each lbl n is exactly 9 above inst n, and the eighteen
     * values form one unbroken run that the title field below extends by one, to 2131952515.
     */
    public static int sudoku_game_inst_lbl1 = 2131952506;

    public static int sudoku_game_inst_lbl2 = 2131952507;

    public static int sudoku_game_inst_lbl3 = 2131952508;

    public static int sudoku_game_inst_lbl4 = 2131952509;

    public static int sudoku_game_inst_lbl5 = 2131952510;

    public static int sudoku_game_inst_lbl6 = 2131952511;

    public static int sudoku_game_inst_lbl7 = 2131952512;

    public static int sudoku_game_inst_lbl8 = 2131952513;

    public static int sudoku_game_inst_lbl9 = 2131952514;

    public static int sudoku_instructions_title = 2131952515;

    public static int suggested_for_you = 2131952516;

    public static int sunday = 2131952518;

    public static int support = 2131952519;

    public static int sure_logout = 2131952520;

    public static int surprise_me = 2131952521;

    public static int swipe_for_more_article = 2131952522;

    public static int system_default = 2131952524;

    public static int terms_conditions = 2131952527;

    public static int terms_of_service = 2131952528;

    public static int terms_of_use = 2131952529;

    public static int text_size = 2131952531;

    public static int theme = 2131952532;

    public static int three_dots = 2131952533;

    public static int thursday = 2131952534;

    public static int timeout_message = 2131952537;

    public static int tip_off = 2131952538;

    public static int title_out_brain = 2131952539;

    public static int title_registered_email_address = 2131952540;

    public static int tooltip_pointer = 2131952543;

    /**
     * These three fields are consecutive, 2131952544, 2131952545, 2131952546, in the order
     * singular format, multiple format, zero.
     */
    public static int topic_landing_showing_of_format = 2131952544;

    public static int topic_landing_showing_of_format_multiple = 2131952545;

    public static int topic_landing_showing_zero = 2131952546;

    public static int trending_topics = 2131952547;

    public static int try_again = 2131952548;

    public static int tuesday = 2131952549;

    public static int turn_on_notifications = 2131952550;

    public static int tv_edit = 2131952551;

    /**
     * The three time-unit fields are consecutive, 2131952552 to 2131952554, in the order hours,
     * minutes, seconds.
     */
    public static int txt_hours = 2131952552;

    public static int txt_minutes = 2131952553;

    public static int txt_seconds = 2131952554;

    /**
     * This value is 93 above txt_seconds (2131952647 minus 2131952554), the largest jump between
     * neighbouring fields in the class.
     */
    public static int upcoming_radio_programme_time = 2131952647;

    public static int update_download_success_button = 2131952649;

    public static int update_download_success_message = 2131952650;

    public static int updated = 2131952651;

    public static int url_advertise_with_us = 2131952652;

    public static int url_help_and_feedback = 2131952653;

    /**
     * By name this field would sort after url_terms_of_service, yet it is declared between
     * url_help_and_feedback and url_privacy_policy. Its value, 2131952654, falls between theirs
     * (2131952653 and 2131952655), so declaration here follows value order, and the six url_
     * fields run consecutively from 2131952652 to 2131952657.
     */
    public static int url_valnedor_digital_network = 2131952654;

    public static int url_privacy_policy = 2131952655;

    public static int url_tell_today = 2131952656;

    public static int url_terms_of_service = 2131952657;

    public static int user_already_subscribed_english = 2131952658;

    public static int username = 2131952659;

    public static int via = 2131952662;

    public static int video_autoplay = 2131952663;

    public static int view_full_schedule = 2131952665;

    public static int view_live_blog = 2131952666;

    public static int vod_all_video_title = 2131952667;

    public static int vod_listing_title = 2131952668;

    public static int vod_search_hint = 2131952669;

    public static int watch = 2131952670;

    public static int wednesday = 2131952673;

    public static int wifi_only = 2131952674;

    /**
     * The flower instruction fields hold 2131952675 to 2131952677, and their labels below hold
     * 2131952678 to 2131952680. Label n is therefore instruction n plus 3; for example, lbl2 is
     * 2131952676 + 3 = 2131952679.
     */
    public static int word_flower_game_inst1 = 2131952675;

    public static int word_flower_game_inst2 = 2131952676;

    public static int word_flower_game_inst3 = 2131952677;

    public static int word_flower_game_inst_lbl1 = 2131952678;

    public static int word_flower_game_inst_lbl2 = 2131952679;

    public static int word_flower_game_inst_lbl3 = 2131952680;

    /**
     * This run continues straight on from the flower labels. Instructions hold 2131952681 to
     * 2131952685, and labels hold 2131952686 to 2131952690, so label n is instruction n plus 5;
     * for example, lbl4 is 2131952684 + 5 = 2131952689.
     */
    public static int word_search_game_inst1 = 2131952681;

    public static int word_search_game_inst2 = 2131952682;

    public static int word_search_game_inst3 = 2131952683;

    public static int word_search_game_inst4 = 2131952684;

    public static int word_search_game_inst5 = 2131952685;

    public static int word_search_game_inst_lbl1 = 2131952686;

    public static int word_search_game_inst_lbl2 = 2131952687;

    public static int word_search_game_inst_lbl3 = 2131952688;

    public static int word_search_game_inst_lbl4 = 2131952689;

    public static int word_search_game_inst_lbl5 = 2131952690;

    /**
     * The last nine fields, from yes to you_searched_for, run consecutively from 2131952691
     * upward, apart from the jump of three between wifi_only and the block above.
     */
    public static int yes = 2131952691;

    public static int yes_cancel = 2131952692;

    public static int yes_tamil = 2131952693;

    public static int you_are_following = 2131952694;

    /**
     * This field holds the highest value in the class, 2131952695, which is 1079 above the lowest.
     * The 458 fields therefore occupy 458 of the 1080 integers in that range, and the remainder
     * are not declared here.
     */
    public static int you_searched_for = 2131952695;
}
