/*
 * Holds app page paths as string constants: most are absolute paths starting with "/", some end
 * with "/", a few are String.format templates with one %s, and a few are bare segments with no
 * leading slash. No state is kept; INSTANCE and the private constructor only give the class a
 * single object form.
 */
package com.pririfen.analytics.adobe;

public final class AppPagePaths {
    public static final AppPagePaths INSTANCE = new AppPagePaths();
    public static final String ALL = "/all";
    public static final String ALL_VIDEOS = "/all-videos";
    public static final String APP_FONT = "/font-resize";
    public static final String ASTROLOGY_ZODIAC = "/entertainment/zodiac";
    /**
     * Ends with "/", so a segment can be appended with no separator: AUTHOR_PAGE + "abc" gives
     * "/author/abc". CATEGORY_LISTING, CA_DETAIL, SCHEDULE, SOURCE_LISTING, TOPIC_LISTING and
     * WATCH_PROGRAM end the same way.
     */
    public static final String AUTHOR_PAGE = "/author/";
    public static final String BOOKMARKS_PAGE = "/bookmarks";
    public static final String CATEGORY_LISTING = "/category/";
    /**
     * CA_DETAIL differs from CA_LISTING on the next line only by its trailing slash.
     */
    public static final String CA_DETAIL = "/news/current-affairs/";
    public static final String CA_LISTING = "/news/current-affairs";
    public static final String DISCOVER = "/seithi";
    public static final String DRAMA_LANDING = "/entertainment/";
    public static final String EYEWITNESS = "/eye-witness";
    public static final String FOLLOWING = "/following";
    public static final String FORGOT_PASSWORD = "/reset-password";
    /**
     * Template with one %s: String.format(GAMES_ARCHIVE_LISTING, "sudoku") gives
     * "/games/sudoku/listing", while GAMES_DETAILS fills the same way to "/games/sudoku".
     */
    public static final String GAMES_ARCHIVE_LISTING = "/games/%s/listing";
    public static final String GAMES_DETAILS = "/games/%s";
    public static final String GAMES_LANDING = "/games";
    /**
     * Bare level names with no slash; String.format(GAMES_SUDOKU_LEVEL, GAMES_SUDOKU_EASY) gives
     * "/games/sudoku/easy".
     */
    public static final String GAMES_SUDOKU_EASY = "easy";
    public static final String GAMES_SUDOKU_HARD = "hard";
    public static final String GAMES_SUDOKU_LANDING = "/games/sudoku";
    public static final String GAMES_SUDOKU_LEVEL = "/games/sudoku/%s";
    public static final String GAMES_SUDOKU_MEDIUM = "medium";
    /**
     * HOME and SECTION share the value "/", so an equals() check cannot tell them apart.
     */
    public static final String HOME = "/";
    public static final String INBOX = "/inbox-screen";
    public static final String INBOX_NOTIFICATION_DISABLED = "/inbox-screen/disabled-notification";
    public static final String LISTEN = "/listen";
    public static final String LISTEN_OLI986_SCHEDULE = "/listen/oli986";
    public static final String LIVESTREAM_DETAIL = "/livestreams";
    public static final String MAIN_MENU = "/main-menu";
    /**
     * Builds on PROFILE_MYFEED, which in turn builds on PROFILE.
     */
    public static final String MANAGE_INTERESTS = "/profile/myfeed/manage-interests";
    public static final String MEREWARD = "/me-reward";
    public static final String MYFEED = "/my-feed";
    public static final String ONBOARDING = "/onboarding";
    public static final String PHOTO_GALLERY = "/photo-gallery";
    public static final String PODCASTS = "/podcasts";
    public static final String PROFILE = "/profile";
    public static final String PROFILE_MYFEED = "/profile/myfeed";
    public static final String PROGRAM = "/listen/programmes";
    /**
     * Each signup step path extends SIGN_UP with "/step_N", using an underscore rather than a
     * hyphen.
     */
    public static final String REG_STEP_1 = "/signup/step_1";
    public static final String REG_STEP_2 = "/signup/step_2";
    public static final String REG_STEP_3 = "/signup/step_3";
    public static final String REG_SUCCESS = "/signup/success";
    public static final String SCHEDULE = "/schedule/";
    public static final String SCHEDULE_PROGRAM = "/schedule-program";
    public static final String SEARCH_PAGE = "/search";
    public static final String SEARCH_RESULTS = "/search-result";
    public static final String SECTION = "/";
    public static final String SETTING = "/settings";
    public static final String SETTING_DISPLAY = "/settings/display";
    public static final String SETTING_EDITION = "/settings/edition";
    public static final String SETTING_NOTIFICATION = "/settings/notification";
    public static final String SIGN_IN = "/signin";
    public static final String SIGN_IN_SSO = "/signin-meConnect";
    public static final String SIGN_UP = "/signup";
    public static final String SOURCE_LISTING = "/source/";
    public static final String SPLASH_SCREEN = "/splash";
    public static final String SYNOPSIS_LISTING = "/entertainment/synopsis";
    public static final String TOPIC_LISTING = "/topic/";
    /**
     * No leading slash: TOPIC_LISTING + TOPIC_VIDEO_LISTING gives "/topic/videos/vodcasts/" with
     * no doubled slash.
     */
    public static final String TOPIC_VIDEO_LISTING = "videos/vodcasts/";
    /**
     * Same value as WATCH_ALL, so either name yields "/watch/all".
     */
    public static final String VIDEOS = "/watch/all";
    public static final String WATCH = "/watch";
    public static final String WATCH_ALL = "/watch/all";
    public static final String WATCH_DETAILS = "/watch-details";
    public static final String WATCH_LANDING = "/watchlanding";
    public static final String WATCH_PROGRAM = "/watch/program/";
    public static final String WATCH_PROGRAMMES = "/watch/programmes";
    public static final String WATCH_SEARCH = "/watch/search";

    private AppPagePaths() {
    }
}
