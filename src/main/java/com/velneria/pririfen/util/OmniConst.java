/*
 * Builds context-data key names and a table of page-view path templates for an Android app, all as
 * static members. Each OMNI_PAGE number is a row index into OMNI_TABLE, and each OMNI_INDEX number
 * is a column index inside a row, so one page view's fields are read as OMNI_TABLE[page][column].
 * reloadOmniTable fills the rows by joining SETTING_PROP1, SETTING_PROP2 and the mutable
 * SETTING_PROP3 with fixed path words and angle-bracket tags. The static block at the end builds
 * the table once when the class loads. After SETTING_PROP3 is reassigned, reloadOmniTable has to
 * run again before the rows show the new value.
 */
package com.velneria.pririfen.util;

/**
 * Every member is static and the class keeps no instance state; the only shared mutable state is
 * OMNI_TABLE and SETTING_PROP3, and any code can reassign either. Under Java rules, reads of
 * compile-time constants such as TAG_CATEGORYNAME or OMNI_PAGE_NEWSDETAIL are inlined and do not
 * initialize the class. Touching OMNI_TABLE, SETTING_PROP3 or reloadOmniTable does initialize it,
 * and that runs the static block and builds the table.
 */
public class OmniConst {
    /*
    APP Template for each page view
     */
    public final static String TAG_CATEGORYNAME = "<CATEGORYNAME>";
    /**
     * Stored verbatim inside OMNI_TABLE strings, like the other tags; nothing in this class swaps
     * it for real text, so a row read straight from the table still contains <CONTENTTITLE>. In
     * paths it follows TAG_CONTENTID and an underscore, except in the html, related-news and
     * livestreaming rows, where it stands alone as the last segment.
     */
    public final static String TAG_CONTENTTITLE = "<CONTENTTITLE>";
    /**
     * In path strings it appears only as <CONTENTID>_<CONTENTTITLE>, joined by an underscore. It
     * stands alone only in column 7 (OMNI_INDEX_PROP7) of the detail rows 3, 5, 7, 11, 13, 15, 18
     * and 20. Row 31 and the bookmark, search and top-news rows carry the id inside their paths
     * but leave column 7 empty.
     */
    public final static String TAG_CONTENTID = "<CONTENTID>";
    /**
     * Used only in photo rows 7, 13, 20, 39, 43 and 45, where it sits either just before the
     * content id or at the end of a path; it never fills column 6 or 7. For example, row 45 gives
     * the page name sg:seithi:mobileandroidphone:top:photos:<ALBUMNAME>.
     */
    public final static String TAG_ALBUMNAME = "<ALBUMNAME>";

    /**
     * Row 0. Its section column reads sg:seithi:mobileandroidphone:news, yet its page name is
     * sg:seithi:mobileandroidphone:main and its content-type column (OMNI_INDEX_PROP8) is home
     * page. Each OMNI_PAGE value equals the position of its row in the array literal, so inserting
     * or removing a row shifts every later constant out of step with its row.
     */
    public final static int OMNI_PAGE_LANDINGSCREEN = 0;
    /**
     * Row 1: the page name and column 3 both read sg:seithi:mobileandroidphone:news:home. The
     * content-type column is left empty, unlike the listing rows that follow.
     */
    public final static int OMNI_PAGE_NEWSTAB = 1;
    /**
     * Row 2: the page name is sg:seithi:mobileandroidphone:news:<CATEGORYNAME>:home. Column 3
     * drops the trailing home, column 4 repeats the page name, and the content type is article
     * landing page.
     */
    public final static int OMNI_PAGE_NEWSLISTING = 2;
    /**
     * Row 3: the page name is
     * sg:seithi:mobileandroidphone:news:<CATEGORYNAME>:<CONTENTID>_<CONTENTTITLE>. Columns 6 and 7
     * hold the bare title and id tags, and column 8 holds article detail page.
     */
    public final static int OMNI_PAGE_NEWSDETAIL = 3;
    /**
     * Row 4: videos sit directly under news with no category tag, giving the page name
     * sg:seithi:mobileandroidphone:news:videos:home and the content type videos landing page.
     */
    public final static int OMNI_PAGE_VIDEOSLISTING = 4;
    /**
     * Row 5: the page name is sg:seithi:mobileandroidphone:news:videos:<CONTENTID>_<CONTENTTITLE>,
     * with the title and id tags in columns 6 and 7 and the content type videos detail page.
     */
    public final static int OMNI_PAGE_VIDEOSDETAIL = 5;
    /**
     * Row 6: the page name is sg:seithi:mobileandroidphone:news:photos:home, column 3 is
     * sg:seithi:mobileandroidphone:news:photos, and the content type is photos landing page.
     */
    public final static int OMNI_PAGE_PHOTOSLISTING = 6;
    /**
     * Row 7: the album tag goes between photos and the id, giving
     * sg:seithi:mobileandroidphone:news:photos:<ALBUMNAME>:<CONTENTID>_<CONTENTTITLE>. Column 4
     * stops at the album, and the content type is photos detail page.
     */
    public final static int OMNI_PAGE_PHOTOSDETAIL = 7;
    /**
     * Row 8: the first row whose section column ends in :ca rather than :news. Its page name is
     * sg:seithi:mobileandroidphone:ca:home and its content type is empty.
     */
    public final static int OMNI_PAGE_CATAB = 8;

    /**
     * Row 9: the page name is sg:seithi:mobileandroidphone:news:specialreports:home, column 3 is
     * sg:seithi:mobileandroidphone:news:specialreports, and the content type is empty. Rows 10 to
     * 16 nest a category tag under specialreports.
     */
    public final static int OMNI_PAGE_SPECIALREPORTTAB = 9;
    /**
     * Row 10: the page name is
     * sg:seithi:mobileandroidphone:news:specialreports:<CATEGORYNAME>:news:home, and columns 4 and
     * 5 give the category path and its news path. It is the first row to fill column 9
     * (OMNI_INDEX_PROP72), here with the same string as the page name.
     */
    public final static int OMNI_PAGE_SPECIALREPORT_NEWSLISTING = 10;
    /**
     * Row 11: the page name is
     * sg:seithi:mobileandroidphone:news:specialreports:<CATEGORYNAME>:news:<CONTENTID>_<CONTENTTITLE>
     * and is repeated in column 9. Columns 6 and 7 hold the title and id tags, and column 8 holds
     * article detail page.
     */
    public final static int OMNI_PAGE_SPECIALREPORT_NEWSDETAIL = 11;
    /**
     * Row 12: the page name is
     * sg:seithi:mobileandroidphone:news:specialreports:<CATEGORYNAME>:photos:home, also copied
     * into column 9, with the content type photos landing page.
     */
    public final static int OMNI_PAGE_SPECIALREPORT_PHOTOSLISTING = 12;
    /**
     * Row 13: the page name is
     * sg:seithi:mobileandroidphone:news:specialreports:<CATEGORYNAME>:photos:<ALBUMNAME>:<CONTENTID>_<CONTENTTITLE>.
     * Column 9 stops at <ALBUMNAME>, so here it is not a copy of the page name as it is in rows 10
     * to 12.
     */
    public final static int OMNI_PAGE_SPECIALREPORT_PHOTOSDETAIL = 13;
    /**
     * Row 14: the page name is
     * sg:seithi:mobileandroidphone:news:specialreports:<CATEGORYNAME>:videos:home, copied into
     * column 9, with the content type videos landing page.
     */
    public final static int OMNI_PAGE_SPECIALREPORT_VIDEOSLISTING = 14;
    /**
     * Row 15: the page name is
     * sg:seithi:mobileandroidphone:news:specialreports:<CATEGORYNAME>:videos:<CONTENTID>_<CONTENTTITLE>,
     * copied into column 9, with the title and id tags and the content type videos detail page.
     */
    public final static int OMNI_PAGE_SPECIALREPORT_VIDEOSDETAIL = 15;
    /**
     * Row 16: the page name is
     * sg:seithi:mobileandroidphone:news:specialreports:<CATEGORYNAME>:<CONTENTTITLE>, with no id.
     * Columns 6, 7 and 9 stay empty, and column 8 reads html page.
     */
    public final static int OMNI_PAGE_SPECIALREPORT_HTML = 16;

    /**
     * Row 17: the section is sg:seithi:mobileandroidphone:ca and the page name is
     * sg:seithi:mobileandroidphone:ca:<CATEGORYNAME>:episodes:home. Column 3 is the category path,
     * and the content type is episode landing page.
     */
    public final static int OMNI_PAGE_CA_LISTING = 17;
    /**
     * Row 18: the page name is
     * sg:seithi:mobileandroidphone:ca:<CATEGORYNAME>:episodes:<CONTENTID>_<CONTENTTITLE>, with the
     * title and id tags in columns 6 and 7 and the content type episode detail page. Column 9 is
     * empty, unlike in the matching special-report rows.
     */
    public final static int OMNI_PAGE_CA_DETAIL = 18;
    /**
     * Row 19: the page name is sg:seithi:mobileandroidphone:ca:<CATEGORYNAME>:photos:home, and the
     * content type is photos landing page.
     */
    public final static int OMNI_PAGE_CA_PHOTOSLISTING = 19;
    /**
     * Row 20: the page name is
     * sg:seithi:mobileandroidphone:ca:<CATEGORYNAME>:photos:<ALBUMNAME>:<CONTENTID>_<CONTENTTITLE>.
     * Column 5 ends at the album, and column 8 holds photos detail page.
     */
    public final static int OMNI_PAGE_CA_PHOTOSDETAIL = 20;
    /**
     * Row 21: the page name is sg:seithi:mobileandroidphone:ca:<CATEGORYNAME>:<CONTENTTITLE>.
     * Columns 3 and 4 both hold sg:seithi:mobileandroidphone:ca:<CATEGORYNAME>, and column 8 is
     * html page.
     */
    public final static int OMNI_PAGE_CA_HTML = 21;

    /**
     * Row 22: the section and paths switch to search, giving the page name
     * sg:seithi:mobileandroidphone:search:home and no content type.
     */
    public final static int OMNI_PAGE_SEARCH_MAIN = 22;
    /**
     * Row 23: the page name and column 3 are both sg:seithi:mobileandroidphone:search:result, and
     * column 8 is search result page. Rows 34 to 36 instead name a search result by the content
     * area it opens.
     */
    public final static int OMNI_PAGE_SEARCH_RESULT = 23;

    /**
     * Row 24: the page name is sg:seithi:mobileandroidphone:menu:home, and every column after
     * column 3 is empty.
     */
    public final static int OMNI_PAGE_MENU_MAIN = 24;
    /**
     * Row 25: the page name is sg:seithi:mobileandroidphone:menu:<CATEGORYNAME>, and column 3
     * holds the same string.
     */
    public final static int OMNI_PAGE_MENU_CATEGORY = 25;
    /**
     * Row 26: the only row whose section column ends in :radio. Its page name is
     * sg:seithi:mobileandroidphone:radio:<CATEGORYNAME>.
     */
    public final static int OMNI_PAGE_RADIO = 26;

    /**
     * Row 27: the page name is sg:seithi:mobileandroidphone:bookmark:home. Rows 32 and 33, for
     * bookmarked items, sit under the news and ca sections instead.
     */
    public final static int OMNI_PAGE_BOOKMARK = 27;
    /**
     * Row 28: the page name is sg:seithi:mobileandroidphone:settings:home.
     */
    public final static int OMNI_PAGE_SETTINGS_MAIN = 28;
    /**
     * Row 29: the page name is sg:seithi:mobileandroidphone:settings:offlinedownload, in the same
     * settings section as row 28.
     */
    public final static int OMNI_PAGE_SETTINGS_DOWNLOADALL = 29;

    /**
     * Row 30: the page name is sg:seithi:mobileandroidphone:news:related:<CONTENTTITLE>. The title
     * appears only inside the paths, because columns 6 and 7 are empty.
     */
    public final static int OMNI_PAGE_NEWS_RELATED = 30;
    /**
     * Row 31: the page name is
     * sg:seithi:mobileandroidphone:news:popular:<CONTENTID>_<CONTENTTITLE>, and column 3 is
     * sg:seithi:mobileandroidphone:news:popular. Columns 5 to 9 are empty.
     */
    public final static int OMNI_PAGE_NEWS_MOSTPOPULAR = 31;
    /**
     * Row 32: the section is news and the page name is
     * sg:seithi:mobileandroidphone:news:bookmark:<CONTENTID>_<CONTENTTITLE>, with no category
     * segment.
     */
    public final static int OMNI_PAGE_BOOKMARK_NEWS = 32;
    /**
     * Row 33: the section is ca and the page name is
     * sg:seithi:mobileandroidphone:ca:bookmark:<CATEGORYNAME>:<CONTENTID>_<CONTENTTITLE>. Here the
     * category follows bookmark, whereas in rows 17 to 21 it comes straight after ca.
     */
    public final static int OMNI_PAGE_BOOKMARK_CA = 33;
    /**
     * Row 34: the section is search and the page name is
     * sg:seithi:mobileandroidphone:search:news:<CATEGORYNAME>:<CONTENTID>_<CONTENTTITLE>. Column 5
     * repeats the page name, and column 9 stays empty.
     */
    public final static int OMNI_PAGE_SEARCH_RESULT_NEWS = 34;
    /**
     * Row 35: the same layout as row 34 with ca in place of news, so the page name is
     * sg:seithi:mobileandroidphone:search:ca:<CATEGORYNAME>:<CONTENTID>_<CONTENTTITLE>.
     */
    public final static int OMNI_PAGE_SEARCH_RESULT_CA = 35;
    /**
     * Row 36: the page name is
     * sg:seithi:mobileandroidphone:search:news:specialreports:<CATEGORYNAME>:<CONTENTID>_<CONTENTTITLE>.
     * Unlike rows 34 and 35, column 5 stops at the category and the full page name moves to column
     * 9.
     */
    public final static int OMNI_PAGE_SEARCH_RESULT_SPECIALREPORT = 36;
    /**
     * Row 37: the first row whose section is sg:seithi:mobileandroidphone:top. Its page name is
     * sg:seithi:mobileandroidphone:top:ca:<CATEGORYNAME>:home, repeated in column 5.
     */
    public final static int OMNI_PAGE_TOPNEWS_CA_HOME = 37;
    /**
     * Row 38: the page name is
     * sg:seithi:mobileandroidphone:top:ca:<CATEGORYNAME>:episodes:<CONTENTID>_<CONTENTTITLE>, also
     * held in column 9, and column 5 ends at episodes.
     */
    public final static int OMNI_PAGE_TOPNEWS_CA_ARTICLE = 38;
    /**
     * Row 39: the page name is
     * sg:seithi:mobileandroidphone:top:ca:<CATEGORYNAME>:photos:<ALBUMNAME>, with no content id,
     * and it is copied into column 9.
     */
    public final static int OMNI_PAGE_TOPNEWS_CA_PHOTO = 39;
    /**
     * Row 40: the page name is
     * sg:seithi:mobileandroidphone:top:news:<CATEGORYNAME>:<CONTENTID>_<CONTENTTITLE>, repeated in
     * column 5 rather than column 9.
     */
    public final static int OMNI_PAGE_TOPNEWS_NEWS = 40;
    /**
     * Row 41: the page name is
     * sg:seithi:mobileandroidphone:top:specialreports:<CATEGORYNAME>:home, and column 5 holds the
     * same string.
     */
    public final static int OMNI_PAGE_TOPNEWS_SPECIALREPORT_HOME = 41;
    /**
     * Row 42: the page name is
     * sg:seithi:mobileandroidphone:top:specialreports:<CATEGORYNAME>:news:<CONTENTID>_<CONTENTTITLE>,
     * copied into column 9, and column 5 ends at news.
     */
    public final static int OMNI_PAGE_TOPNEWS_SPECIALREPORT_NEWS = 42;
    /**
     * Row 43: the page name is
     * sg:seithi:mobileandroidphone:top:specialreports:<CATEGORYNAME>:photos:<ALBUMNAME>, copied
     * into column 9, and column 5 ends at photos.
     */
    public final static int OMNI_PAGE_TOPNEWS_SPECIALREPORT_PHOTO = 43;
    /**
     * Row 44: the page name is sg:seithi:mobileandroidphone:top:videos:<CONTENTID>_<CONTENTTITLE>,
     * with no category, and column 3 is sg:seithi:mobileandroidphone:top:videos.
     */
    public final static int OMNI_PAGE_TOPNEWS_VIDEO = 44;
    /**
     * Row 45, the highest OMNI_PAGE value: the page name is
     * sg:seithi:mobileandroidphone:top:photos:<ALBUMNAME>. The table continues past this row, so
     * these constants do not name every row.
     */
    public final static int OMNI_PAGE_TOPNEWS_PHOTO = 45;

    /**
     * Stays null until the static block at the end of the class runs reloadOmniTable. It is
     * declared before that block, so its null initializer runs first and the built table then
     * replaces it. It is public and not final, and a reload replaces the reference instead of
     * editing rows in place, so code holding the earlier array keeps the earlier strings.
     */
    public static String[][] OMNI_TABLE = null;

    /**
     * Key string that shares its suffix with OMNI_INDEX_PROP4, the column holding the section
     * path, for example sg:seithi:mobileandroidphone:news for news rows or
     * sg:seithi:mobileandroidphone:top for top-news rows.
     */
    public final static String OMNI_PROP4 = "mcs.sdk4.subsection";
    /**
     * Shares its suffix with OMNI_INDEX_HIER1, the only column that joins segments with a pipe,
     * for example sg|seithi|mobileandroidphone|news|home in row 1.
     */
    public final static String OMNI_HIER1 = "mcs.sdk4.hier1";
    /**
     * Shares its suffix with OMNI_INDEX_PAGENAME, column 2, which is filled in every row and joins
     * segments with colons.
     */
    public final static String OMNI_PAGENAME = "mcs.sdk4.pagename";
    /**
     * Shares its suffix with OMNI_INDEX_PROP5, column 3. That column is empty only in row 0 and
     * otherwise holds either the page name itself or a leading part of it.
     */
    public final static String OMNI_PROP5 = "mcs.sdk4.subsection2";
    /**
     * Shares its suffix with OMNI_INDEX_PROP70, column 4, which is empty in plain screens such as
     * the menu, search home and settings rows.
     */
    public final static String OMNI_PROP70 = "mcs.sdk4.subsection3";
    /**
     * Shares its suffix with OMNI_INDEX_PROP71, column 5, filled in category-based rows, for
     * example sg:seithi:mobileandroidphone:ca:<CATEGORYNAME>:episodes in row 18.
     */
    public final static String OMNI_PROP71 = "mcs.sdk4.subsection4";
    /**
     * Shares its suffix with OMNI_INDEX_PROP72, which is column 9, not 6. The index constants
     * follow the row layout, not the order in which these keys are declared.
     */
    public final static String OMNI_PROP72 = "mcs.sdk4.subsection5";
    /**
     * Shares its suffix with OMNI_INDEX_PROP6, column 6, which holds either the bare
     * <CONTENTTITLE> tag or an empty string.
     */
    public final static String OMNI_PROP6 = "mcs.sdk4.contenttitle";
    /**
     * Shares its suffix with OMNI_INDEX_PROP7, column 7, which holds either the bare <CONTENTID>
     * tag or an empty string and is filled in exactly the rows where column 6 is filled.
     */
    public final static String OMNI_PROP7 = "mcs.sdk4.contentid";
    /**
     * Shares its suffix with OMNI_INDEX_PROP8, column 8. That column holds a plain-words label
     * such as article landing page or html page and is empty on tabs, menus and settings.
     */
    public final static String OMNI_PROP8 = "mcs.sdk4.contenttype";
    /**
     * No OMNI_INDEX constant shares this suffix, so OMNI_TABLE has no column for this key.
     */
    public final static String OMNI_PROP50 = "mcs.sdk4.mobiledeviceid";
    /**
     * Like OMNI_PROP50, this key has no matching column in OMNI_TABLE.
     */
    public final static String OMNI_PROP73 = "mcs.sdk4.ssoid";
    /**
     * Its key string differs from OMNI_PROP8's contenttype, so values stored under the two keys
     * stay separate.
     */
    public final static String OMNI_DOCTYPE = "mcs.sdk4.doctype";
    /**
     * A separate key string from both OMNI_DOCTYPE and OMNI_PROP8.
     */
    public final static String OMNI_MTYPE = "mcs.sdk4.mediatype";
    /**
     * Like OMNI_PROP12 below, this key has no column in OMNI_TABLE, unlike the path keys above.
     */
    public final static String OMNI_PROP11 = "mcs.sdk4.internalsearchterm";
    public final static String OMNI_PROP12 = "mcs.sdk4.searchresult";
    /**
     * Holds the same string as CONTEXT_DATA_LOGIN_STATUS. In a map keyed by String the two names
     * reach one entry, and a later put replaces an earlier one.
     */
    public final static String OMNI_PROP35 = "mcs.sdk4.loginstatus";
    public final static String OMNI_EVAR84 = "mcs.sdk4.lotameid";
    public final static String OMNI_EVAR85 = "mcs.sdk4.cxenseid";
    public final static String OMNI_HSEID = "mcs.sdk4.houseid";
    public final static String OMNI_UID = "mcs.sdk4.uid";
    public final static String OMNI_MASID = "mcs.sdk4.masrefid";

    /**
     * Named like SETTING_INTERNAL_SEARCHES, which holds event1.
     */
    public final static String OMNI_INTERNAL_SEARCHES = "mcs.sdk4.internalsearches";
    /**
     * Named like SETTING_CUSTOMPAGE_VIEW, which holds event2.
     */
    public final static String OMNI_CUSTOM_PAGE_VIEW = "mcs.sdk4.cpv";
    /**
     * Named like SETTING_PROP1, whose value sg is also the first segment of every OMNI_TABLE path.
     */
    public final static String OMNI_PROP1 = "mcs.sdk4.division";
    public final static String OMNI_PARENTDI = "mcs.sdk4.parentdocinfo";
    /**
     * Named like SETTING_PROP2, whose value seithi is the second segment of every path.
     */
    public final static String OMNI_PROP2 = "mcs.sdk4.site";
    /**
     * Named like SETTING_PROP3, the third segment of every path and the only one that can change
     * at run time.
     */
    public final static String OMNI_PROP3 = "mcs.sdk4.sitesection";

    /**
     * Not final, unlike its neighbours, so it can be reassigned, for example to
     * SETTING_PROP3_TABLET. The table reads it only inside reloadOmniTable, so rows keep the old
     * segment until that method runs again. It must stay above the static block, because static
     * initializers run in text order and a null value here would put the text null into every
     * path.
     */
    public static String SETTING_PROP3 = "mobileandroidphone";
    /**
     * First segment of every OMNI_TABLE path. As a compile-time constant its value is copied into
     * any class that reads it, so changing it requires rebuilding those classes too.
     */
    public final static String SETTING_PROP1 = "sg";
    /**
     * Second segment of every path, as in sg:seithi:mobileandroidphone:news.
     */
    public final static String SETTING_PROP2 = "seithi"; //static
    /**
     * Same text as the starting value of SETTING_PROP3.
     */
    public final static String SETTING_PROP3_PHONE = "mobileandroidphone";
    /**
     * Alternative value for SETTING_PROP3. Assigning it and then calling reloadOmniTable makes the
     * third segment of every path mobileandroidtablet.
     */
    public final static String SETTING_PROP3_TABLET = "mobileandroidtablet";
    public final static String SETTING_INTERNAL_SEARCHES = "event1"; //static
    public final static String SETTING_CUSTOMPAGE_VIEW = "event2"; //static
    public final static String SETTING_SERVER = "Android app"; //static

    /**
     * One of the two keys here that lack the mcs.sdk4 prefix; the other is
     * CONTEXT_DATA_UNIQUEVIEWKEY.
     */
    public final static String CONTEXT_DATA_CONTEXTMAPPING_ACONTENTTYPE = "s.Media.contextDataMapping.a.contentType";
    /**
     * A different string from OMNI_PROP8's mcs.sdk4.contenttype, so both keys can hold values at
     * the same time.
     */
    public final static String CONTEXT_DATA_CONTENTTYPENEW = "mcs.sdk4.contenttypenew";
    public final static String CONTEXT_DATA_MTITLE = "mcs.sdk4.mediatitle";
    /**
     * A different string from CONTEXT_DATA_MURL, so a video URL and a media URL are two separate
     * entries.
     */
    public final static String CONTEXT_DATA_VIDEO_URL= "mcs.sdk4.videourl";
    public final static String CONTEXT_DATA_MID = "mcs.sdk4.mediaid";
    public final static String CONTEXT_DATA_MSERIESTITLE = "mcs.sdk4.mediaseriestitle";
    /**
     * A different string from CONTEXT_DATA_MSERIESTITLE; the two keys differ only in their last
     * word.
     */
    public final static String CONTEXT_DATA_MSERIES_NAME = "mcs.sdk4.mediaseriesname";
    public final static String CONTEXT_DATA_MURL = "mcs.sdk4.mediaurl";
    public final static String CONTEXT_DATA_MEDIA_INFO = "mcs.sdk4.mediainfo";
    public final static String CONTEXT_DATA_MCAT = "mcs.sdk4.mediacategory";
    public final static String CONTEXT_DATA_MPDATE = "mcs.sdk4.mediapublishdate";
    /**
     * A different string from CONTEXT_DATA_MPDATE, so the two publish dates are kept apart.
     */
    public final static String CONTEXT_DATA_CONTENTPBDATE = "mcs.sdk4.contentpublishdate";
    public final static String CONTEXT_DATA_CHANNEL = "mcs.sdk4.channel";
    /**
     * Holds the same string as OMNI_PROP35, so either name refers to one key.
     */
    public final static String CONTEXT_DATA_LOGIN_STATUS = "mcs.sdk4.loginstatus";
    /**
     * The second key here without the mcs.sdk4 prefix.
     */
    public final static String CONTEXT_DATA_UNIQUEVIEWKEY = "a.media.uniqueview";

    /**
     * No OMNI_INDEX constant below shares this suffix, so OMNI_TABLE has no column for this key.
     */
    public final static String OMNI_PROP29 = "mcs.sdk4.previouspage";
    /**
     * Column 0, the section path. Its last segment is news, ca, search, menu, radio, bookmark,
     * settings or top, depending on the row.
     */
    public final static int OMNI_INDEX_PROP4 = 0;
    /**
     * Column 1, the pipe-joined path. Row 3 gives
     * sg|seithi|mobileandroidphone|news|<CATEGORYNAME>|<CONTENTID>_<CONTENTTITLE>.
     */
    public final static int OMNI_INDEX_HIER1 = 1;
    /**
     * Column 2, the colon-joined page name, which is never empty in any row.
     */
    public final static int OMNI_INDEX_PAGENAME = 2;
    /**
     * Column 3. It is empty only in row 0; for row 2 it is
     * sg:seithi:mobileandroidphone:news:<CATEGORYNAME>.
     */
    public final static int OMNI_INDEX_PROP5 = 3;
    /**
     * Column 4; for row 7 it ends at the album, as
     * sg:seithi:mobileandroidphone:news:photos:<ALBUMNAME>.
     */
    public final static int OMNI_INDEX_PROP70 = 4;
    /**
     * Column 5; for row 10 it is
     * sg:seithi:mobileandroidphone:news:specialreports:<CATEGORYNAME>:news.
     */
    public final static int OMNI_INDEX_PROP71 = 5;
    /**
     * Column 6, which holds either the bare title tag or an empty string.
     */
    public final static int OMNI_INDEX_PROP6 = 6;
    /**
     * Column 7, which holds either the bare id tag or an empty string and is always filled
     * together with column 6.
     */
    public final static int OMNI_INDEX_PROP7 = 7;
    /**
     * Column 8, the plain-words label; in row 23 it is search result page.
     */
    public final static int OMNI_INDEX_PROP8 = 8;
    /**
     * Column 9, the highest index. Every row has at least ten strings, so this index never runs
     * past a row's end, although many rows leave the slot empty.
     */
    public final static int OMNI_INDEX_PROP72 = 9;

    /**
     * Rebuilds the whole table from the current SETTING values and assigns the new array to
     * OMNI_TABLE in one step; it takes no arguments and returns nothing. Calling it again without
     * changing SETTING_PROP3 produces equal strings in a new array. For example, after
     * SETTING_PROP3 = SETTING_PROP3_TABLET and a call, row 1's page name becomes
     * sg:seithi:mobileandroidtablet:news:home.
     */
    public static void reloadOmniTable () {
        // Any exception thrown while the rows are built is caught below and dropped. OMNI_TABLE is
        // assigned only after the whole array expression completes, so a failure leaves the
        // previous table in place, or null on the first load.
        try {
            // Rows appear in OMNI_PAGE order from 0 to 45, followed by rows 46 to 51 for
            // livestreaming pages that no OMNI_PAGE constant names. A trailing Index N comment
            // after a row's closing brace labels the row that follows it. A trailing comma inside
            // a row adds no element, and each row holds at least ten strings, so every OMNI_INDEX
            // value is valid for every row. The tags stay as literal text.
            OMNI_TABLE = new String[][] { //– Hierachy Table
                    { //index 0
                            SETTING_PROP1+":"+SETTING_PROP2+":"+SETTING_PROP3+":news", //prop4 - SectionName
                            SETTING_PROP1+"|"+SETTING_PROP2+"|"+SETTING_PROP3+"|main", //hier1 - FullPath
                            SETTING_PROP1+":"+SETTING_PROP2+":"+SETTING_PROP3+":main", //page - FullPath
                            "", //prop5 - SectionName2
                            "", //prop70 - SectionName3
                            "", //prop71 - SectionName4
                            "", //prop6 -ContentTitle
                            "", //prop7 -ContentId
                            "home page", //prop8 -Doctype/ DetectabilityType
                            ""
                    },
                    {
                            SETTING_PROP1+":"+SETTING_PROP2+":"+SETTING_PROP3+":news",
                            SETTING_PROP1+"|"+SETTING_PROP2+"|"+SETTING_PROP3+"|news|home",
                            SETTING_PROP1+":"+SETTING_PROP2+":"+SETTING_PROP3+":news:home",
                            SETTING_PROP1+":"+SETTING_PROP2+":"+SETTING_PROP3+":news:home",
                            "",
                            "",
                            "",
                            "",
                            "",
                            "",
                    },
                    {
                            SETTING_PROP1+":"+SETTING_PROP2+":"+SETTING_PROP3+":news",
                            SETTING_PROP1+"|"+SETTING_PROP2+"|"+SETTING_PROP3+"|news|"+TAG_CATEGORYNAME+"|home",
                            SETTING_PROP1+":"+SETTING_PROP2+":"+SETTING_PROP3+":news:"+TAG_CATEGORYNAME+":home",
                            SETTING_PROP1+":"+SETTING_PROP2+":"+SETTING_PROP3+":news:"+TAG_CATEGORYNAME,
                            SETTING_PROP1+":"+SETTING_PROP2+":"+SETTING_PROP3+":news:"+TAG_CATEGORYNAME+":home",
                            "",
                            "",
                            "",
                            "article landing page",
                            "",
                    },
                    {
                            SETTING_PROP1+":"+SETTING_PROP2+":"+SETTING_PROP3+":news",
                            SETTING_PROP1+"|"+SETTING_PROP2+"|"+SETTING_PROP3+"|news|"+TAG_CATEGORYNAME+"|"+TAG_CONTENTID+"_"+TAG_CONTENTTITLE,
                            SETTING_PROP1+":"+SETTING_PROP2+":"+SETTING_PROP3+":news:"+TAG_CATEGORYNAME+":"+TAG_CONTENTID+"_"+TAG_CONTENTTITLE,
                            SETTING_PROP1+":"+SETTING_PROP2+":"+SETTING_PROP3+":news:"+TAG_CATEGORYNAME,
                            SETTING_PROP1+":"+SETTING_PROP2+":"+SETTING_PROP3+":news:"+TAG_CATEGORYNAME+":"+TAG_CONTENTID+"_"+TAG_CONTENTTITLE,
                            "",
                            TAG_CONTENTTITLE,
                            TAG_CONTENTID,
                            "article detail page",
                            "",
                    },
                    {
                            SETTING_PROP1+":"+SETTING_PROP2+":"+SETTING_PROP3+":news",
                            SETTING_PROP1+"|"+SETTING_PROP2+"|"+SETTING_PROP3+"|news|videos|home",
                            SETTING_PROP1+":"+SETTING_PROP2+":"+SETTING_PROP3+":news:videos:home",
                            SETTING_PROP1+":"+SETTING_PROP2+":"+SETTING_PROP3+":news:videos",
                            SETTING_PROP1+":"+SETTING_PROP2+":"+SETTING_PROP3+":news:videos:home",
                            "",
                            "",
                            "",
                            "videos landing page",
                            "",
                    },
                    {
                            SETTING_PROP1+":"+SETTING_PROP2+":"+SETTING_PROP3+":news",
                            SETTING_PROP1+"|"+SETTING_PROP2+"|"+SETTING_PROP3+"|news|videos|"+TAG_CONTENTID+"_"+TAG_CONTENTTITLE,
                            SETTING_PROP1+":"+SETTING_PROP2+":"+SETTING_PROP3+":news:videos:"+TAG_CONTENTID+"_"+TAG_CONTENTTITLE,
                            SETTING_PROP1+":"+SETTING_PROP2+":"+SETTING_PROP3+":news:videos",
                            SETTING_PROP1+":"+SETTING_PROP2+":"+SETTING_PROP3+":news:videos:"+TAG_CONTENTID+"_"+TAG_CONTENTTITLE,
                            "",
                            TAG_CONTENTTITLE,
                            TAG_CONTENTID,
                            "videos detail page",
                            "",
                    },
                    {
                            SETTING_PROP1+":"+SETTING_PROP2+":"+SETTING_PROP3+":news",
                            SETTING_PROP1+"|"+SETTING_PROP2+"|"+SETTING_PROP3+"|news|photos|home",
                            SETTING_PROP1+":"+SETTING_PROP2+":"+SETTING_PROP3+":news:photos:home",
                            SETTING_PROP1+":"+SETTING_PROP2+":"+SETTING_PROP3+":news:photos",
                            SETTING_PROP1+":"+SETTING_PROP2+":"+SETTING_PROP3+":news:photos:home",
                            "",
                            "",
                            "",
                            "photos landing page",
                            "",
                    },
                    { //Index 7
                            SETTING_PROP1+":"+SETTING_PROP2+":"+SETTING_PROP3+":news",
                            SETTING_PROP1+"|"+SETTING_PROP2+"|"+SETTING_PROP3+"|news|photos|"+TAG_ALBUMNAME+"|"+TAG_CONTENTID+"_"+TAG_CONTENTTITLE,
                            SETTING_PROP1+":"+SETTING_PROP2+":"+SETTING_PROP3+":news:photos:"+TAG_ALBUMNAME+":"+TAG_CONTENTID+"_"+TAG_CONTENTTITLE,
                            SETTING_PROP1+":"+SETTING_PROP2+":"+SETTING_PROP3+":news:photos",
                            SETTING_PROP1+":"+SETTING_PROP2+":"+SETTING_PROP3+":news:photos:"+TAG_ALBUMNAME,
                            "",
                            TAG_CONTENTTITLE,
                            TAG_CONTENTID,
                            "photos detail page",
                            "",
                    },
                    {
                            SETTING_PROP1+":"+SETTING_PROP2+":"+SETTING_PROP3+":ca",
                            SETTING_PROP1+"|"+SETTING_PROP2+"|"+SETTING_PROP3+"|ca|home",
                            SETTING_PROP1+":"+SETTING_PROP2+":"+SETTING_PROP3+":ca:home",
                            SETTING_PROP1+":"+SETTING_PROP2+":"+SETTING_PROP3+":ca:home",
                            "",
                            "",
                            "",
                            "",
                            "",
                            "",
                            "", //Index 9
                    },
                    { //Special report tab
                            SETTING_PROP1+":"+SETTING_PROP2+":"+SETTING_PROP3+":news",
                            SETTING_PROP1+"|"+SETTING_PROP2+"|"+SETTING_PROP3+"|news|specialreports|home",
                            SETTING_PROP1+":"+SETTING_PROP2+":"+SETTING_PROP3+":news:specialreports:home",
                            SETTING_PROP1+":"+SETTING_PROP2+":"+SETTING_PROP3+":news:specialreports",
                            SETTING_PROP1+":"+SETTING_PROP2+":"+SETTING_PROP3+":news:specialreports:home",
                            "",
                            "",
                            "",
                            "",
                            "",
                    }, //Index 10
                    {
                            SETTING_PROP1+":"+SETTING_PROP2+":"+SETTING_PROP3+":news",
                            SETTING_PROP1+"|"+SETTING_PROP2+"|"+SETTING_PROP3+"|news|specialreports|"+TAG_CATEGORYNAME+"|news|home",
                            SETTING_PROP1+":"+SETTING_PROP2+":"+SETTING_PROP3+":news:specialreports:"+TAG_CATEGORYNAME+":news:home",
                            SETTING_PROP1+":"+SETTING_PROP2+":"+SETTING_PROP3+":news:specialreports",
                            SETTING_PROP1+":"+SETTING_PROP2+":"+SETTING_PROP3+":news:specialreports:"+TAG_CATEGORYNAME,
                            SETTING_PROP1+":"+SETTING_PROP2+":"+SETTING_PROP3+":news:specialreports:"+TAG_CATEGORYNAME+":news",
                            "",
                            "",
                            "article landing page",
                            SETTING_PROP1+":"+SETTING_PROP2+":"+SETTING_PROP3+":news:specialreports:"+TAG_CATEGORYNAME+":news:home",
                    }, //Index 11
                    {
                            SETTING_PROP1+":"+SETTING_PROP2+":"+SETTING_PROP3+":news",
                            SETTING_PROP1+"|"+SETTING_PROP2+"|"+SETTING_PROP3+"|news|specialreports|"+TAG_CATEGORYNAME+"|news|"+TAG_CONTENTID+"_"+TAG_CONTENTTITLE,
                            SETTING_PROP1+":"+SETTING_PROP2+":"+SETTING_PROP3+":news:specialreports:"+TAG_CATEGORYNAME+":news:"+TAG_CONTENTID+"_"+TAG_CONTENTTITLE,
                            SETTING_PROP1+":"+SETTING_PROP2+":"+SETTING_PROP3+":news:specialreports",
                            SETTING_PROP1+":"+SETTING_PROP2+":"+SETTING_PROP3+":news:specialreports:"+TAG_CATEGORYNAME,
                            SETTING_PROP1+":"+SETTING_PROP2+":"+SETTING_PROP3+":news:specialreports:"+TAG_CATEGORYNAME+":news",
                            TAG_CONTENTTITLE,
                            TAG_CONTENTID,
                            "article detail page",
                            SETTING_PROP1+":"+SETTING_PROP2+":"+SETTING_PROP3+":news:specialreports:"+TAG_CATEGORYNAME+":news:"+TAG_CONTENTID+"_"+TAG_CONTENTTITLE,
                    }, //Index 12
                    {
                            SETTING_PROP1+":"+SETTING_PROP2+":"+SETTING_PROP3+":news",
                            SETTING_PROP1+"|"+SETTING_PROP2+"|"+SETTING_PROP3+"|news|specialreports|"+TAG_CATEGORYNAME+"|photos|home",
                            SETTING_PROP1+":"+SETTING_PROP2+":"+SETTING_PROP3+":news:specialreports:"+TAG_CATEGORYNAME+":photos:home",
                            SETTING_PROP1+":"+SETTING_PROP2+":"+SETTING_PROP3+":news:specialreports",
                            SETTING_PROP1+":"+SETTING_PROP2+":"+SETTING_PROP3+":news:specialreports:"+TAG_CATEGORYNAME,
                            SETTING_PROP1+":"+SETTING_PROP2+":"+SETTING_PROP3+":news:specialreports:"+TAG_CATEGORYNAME+":photos",
                            "",
                            "",
                            "photos landing page",
                            SETTING_PROP1+":"+SETTING_PROP2+":"+SETTING_PROP3+":news:specialreports:"+TAG_CATEGORYNAME+":photos:home",
                    }, //Index 13
                    {
                            SETTING_PROP1+":"+SETTING_PROP2+":"+SETTING_PROP3+":news",
                            SETTING_PROP1+"|"+SETTING_PROP2+"|"+SETTING_PROP3+"|news|specialreports|"+TAG_CATEGORYNAME+"|photos|"+TAG_ALBUMNAME+"|"+TAG_CONTENTID+"_"+TAG_CONTENTTITLE,
                            SETTING_PROP1+":"+SETTING_PROP2+":"+SETTING_PROP3+":news:specialreports:"+TAG_CATEGORYNAME+":photos:"+TAG_ALBUMNAME+":"+TAG_CONTENTID+"_"+TAG_CONTENTTITLE,
                            SETTING_PROP1+":"+SETTING_PROP2+":"+SETTING_PROP3+":news:specialreports",
                            SETTING_PROP1+":"+SETTING_PROP2+":"+SETTING_PROP3+":news:specialreports:"+TAG_CATEGORYNAME,
                            SETTING_PROP1+":"+SETTING_PROP2+":"+SETTING_PROP3+":news:specialreports:"+TAG_CATEGORYNAME+":photos",
                            TAG_CONTENTTITLE,
                            TAG_CONTENTID,
                            "photos detail page",
                            SETTING_PROP1+":"+SETTING_PROP2+":"+SETTING_PROP3+":news:specialreports:"+TAG_CATEGORYNAME+":photos:"+TAG_ALBUMNAME,
                    }, //Index 14
                    {
                            SETTING_PROP1+":"+SETTING_PROP2+":"+SETTING_PROP3+":news",
                            SETTING_PROP1+"|"+SETTING_PROP2+"|"+SETTING_PROP3+"|news|specialreports|"+TAG_CATEGORYNAME+"|videos|home",
                            SETTING_PROP1+":"+SETTING_PROP2+":"+SETTING_PROP3+":news:specialreports:"+TAG_CATEGORYNAME+":videos:home",
                            SETTING_PROP1+":"+SETTING_PROP2+":"+SETTING_PROP3+":news:specialreports",
                            SETTING_PROP1+":"+SETTING_PROP2+":"+SETTING_PROP3+":news:specialreports:"+TAG_CATEGORYNAME,
                            SETTING_PROP1+":"+SETTING_PROP2+":"+SETTING_PROP3+":news:specialreports:"+TAG_CATEGORYNAME+":videos",
                            "",
                            "",
                            "videos landing page",
                            SETTING_PROP1+":"+SETTING_PROP2+":"+SETTING_PROP3+":news:specialreports:"+TAG_CATEGORYNAME+":videos:home",
                    }, //Index 15
                    {
                            SETTING_PROP1+":"+SETTING_PROP2+":"+SETTING_PROP3+":news",
                            SETTING_PROP1+"|"+SETTING_PROP2+"|"+SETTING_PROP3+"|news|specialreports|"+TAG_CATEGORYNAME+"|videos|"+TAG_CONTENTID+"_"+TAG_CONTENTTITLE,
                            SETTING_PROP1+":"+SETTING_PROP2+":"+SETTING_PROP3+":news:specialreports:"+TAG_CATEGORYNAME+":videos:"+TAG_CONTENTID+"_"+TAG_CONTENTTITLE,
                            SETTING_PROP1+":"+SETTING_PROP2+":"+SETTING_PROP3+":news:specialreports",
                            SETTING_PROP1+":"+SETTING_PROP2+":"+SETTING_PROP3+":news:specialreports:"+TAG_CATEGORYNAME,
                            SETTING_PROP1+":"+SETTING_PROP2+":"+SETTING_PROP3+":news:specialreports:"+TAG_CATEGORYNAME+":videos",
                            TAG_CONTENTTITLE,
                            TAG_CONTENTID,
                            "videos detail page",
                            SETTING_PROP1+":"+SETTING_PROP2+":"+SETTING_PROP3+":news:specialreports:"+TAG_CATEGORYNAME+":videos:"+TAG_CONTENTID+"_"+TAG_CONTENTTITLE,
                    }, //Index 16
                    {
                            SETTING_PROP1+":"+SETTING_PROP2+":"+SETTING_PROP3+":news",
                            SETTING_PROP1+"|"+SETTING_PROP2+"|"+SETTING_PROP3+"|news|specialreports|"+TAG_CATEGORYNAME+"|"+TAG_CONTENTTITLE,
                            SETTING_PROP1+":"+SETTING_PROP2+":"+SETTING_PROP3+":news:specialreports:"+TAG_CATEGORYNAME+":"+TAG_CONTENTTITLE,
                            SETTING_PROP1+":"+SETTING_PROP2+":"+SETTING_PROP3+":news:specialreports",
                            SETTING_PROP1+":"+SETTING_PROP2+":"+SETTING_PROP3+":news:specialreports:"+TAG_CATEGORYNAME,
                            SETTING_PROP1+":"+SETTING_PROP2+":"+SETTING_PROP3+":news:specialreports:"+TAG_CATEGORYNAME+":"+TAG_CONTENTTITLE,
                            "",
                            "",
                            "html page",
                            "",
                    }, //Index 17
                    {
                            SETTING_PROP1+":"+SETTING_PROP2+":"+SETTING_PROP3+":ca",
                            SETTING_PROP1+"|"+SETTING_PROP2+"|"+SETTING_PROP3+"|ca|"+TAG_CATEGORYNAME+"|episodes|home",
                            SETTING_PROP1+":"+SETTING_PROP2+":"+SETTING_PROP3+":ca:"+TAG_CATEGORYNAME+":episodes:home",
                            SETTING_PROP1+":"+SETTING_PROP2+":"+SETTING_PROP3+":ca:"+TAG_CATEGORYNAME,
                            SETTING_PROP1+":"+SETTING_PROP2+":"+SETTING_PROP3+":ca:"+TAG_CATEGORYNAME+":episodes",
                            SETTING_PROP1+":"+SETTING_PROP2+":"+SETTING_PROP3+":ca:"+TAG_CATEGORYNAME+":episodes:home",
                            "",
                            "",
                            "episode landing page",
                            "",
                    }, //Index 18
                    {
                            SETTING_PROP1+":"+SETTING_PROP2+":"+SETTING_PROP3+":ca",
                            SETTING_PROP1+"|"+SETTING_PROP2+"|"+SETTING_PROP3+"|ca|"+TAG_CATEGORYNAME+"|episodes|"+TAG_CONTENTID+"_"+TAG_CONTENTTITLE,
                            SETTING_PROP1+":"+SETTING_PROP2+":"+SETTING_PROP3+":ca:"+TAG_CATEGORYNAME+":episodes:"+TAG_CONTENTID+"_"+TAG_CONTENTTITLE,
                            SETTING_PROP1+":"+SETTING_PROP2+":"+SETTING_PROP3+":ca:"+TAG_CATEGORYNAME,
                            SETTING_PROP1+":"+SETTING_PROP2+":"+SETTING_PROP3+":ca:"+TAG_CATEGORYNAME+":episodes",
                            SETTING_PROP1+":"+SETTING_PROP2+":"+SETTING_PROP3+":ca:"+TAG_CATEGORYNAME+":episodes:"+TAG_CONTENTID+"_"+TAG_CONTENTTITLE,
                            TAG_CONTENTTITLE,
                            TAG_CONTENTID,
                            "episode detail page",
                            "",
                    }, //Index 19
                    {
                            SETTING_PROP1+":"+SETTING_PROP2+":"+SETTING_PROP3+":ca",
                            SETTING_PROP1+"|"+SETTING_PROP2+"|"+SETTING_PROP3+"|ca|"+TAG_CATEGORYNAME+"|photos|home",
                            SETTING_PROP1+":"+SETTING_PROP2+":"+SETTING_PROP3+":ca:"+TAG_CATEGORYNAME+":photos:home",
                            SETTING_PROP1+":"+SETTING_PROP2+":"+SETTING_PROP3+":ca:"+TAG_CATEGORYNAME,
                            SETTING_PROP1+":"+SETTING_PROP2+":"+SETTING_PROP3+":ca:"+TAG_CATEGORYNAME+":photos",
                            SETTING_PROP1+":"+SETTING_PROP2+":"+SETTING_PROP3+":ca:"+TAG_CATEGORYNAME+":photos:home",
                            "",
                            "",
                            "photos landing page",
                            "",
                    }, //Index 20
                    {
                            SETTING_PROP1+":"+SETTING_PROP2+":"+SETTING_PROP3+":ca",
                            SETTING_PROP1+"|"+SETTING_PROP2+"|"+SETTING_PROP3+"|ca|"+TAG_CATEGORYNAME+"|photos|"+TAG_ALBUMNAME+"|"+TAG_CONTENTID+"_"+TAG_CONTENTTITLE,
                            SETTING_PROP1+":"+SETTING_PROP2+":"+SETTING_PROP3+":ca:"+TAG_CATEGORYNAME+":photos:"+TAG_ALBUMNAME+":"+TAG_CONTENTID+"_"+TAG_CONTENTTITLE,
                            SETTING_PROP1+":"+SETTING_PROP2+":"+SETTING_PROP3+":ca:"+TAG_CATEGORYNAME,
                            SETTING_PROP1+":"+SETTING_PROP2+":"+SETTING_PROP3+":ca:"+TAG_CATEGORYNAME+":photos",
                            SETTING_PROP1+":"+SETTING_PROP2+":"+SETTING_PROP3+":ca:"+TAG_CATEGORYNAME+":photos:"+TAG_ALBUMNAME,
                            TAG_CONTENTTITLE,
                            TAG_CONTENTID,
                            "photos detail page",
                            "",
                    }, //Index 21
                    {
                            SETTING_PROP1+":"+SETTING_PROP2+":"+SETTING_PROP3+":ca",
                            SETTING_PROP1+"|"+SETTING_PROP2+"|"+SETTING_PROP3+"|ca|"+TAG_CATEGORYNAME+"|"+TAG_CONTENTTITLE,
                            SETTING_PROP1+":"+SETTING_PROP2+":"+SETTING_PROP3+":ca:"+TAG_CATEGORYNAME+":"+TAG_CONTENTTITLE,
                            SETTING_PROP1+":"+SETTING_PROP2+":"+SETTING_PROP3+":ca:"+TAG_CATEGORYNAME,
                            SETTING_PROP1+":"+SETTING_PROP2+":"+SETTING_PROP3+":ca:"+TAG_CATEGORYNAME,
                            SETTING_PROP1+":"+SETTING_PROP2+":"+SETTING_PROP3+":ca:"+TAG_CATEGORYNAME+":"+TAG_CONTENTTITLE,
                            "",
                            "",
                            "html page",
                            "",
                    }, //Index 22
                    {
                            SETTING_PROP1+":"+SETTING_PROP2+":"+SETTING_PROP3+":search",
                            SETTING_PROP1+"|"+SETTING_PROP2+"|"+SETTING_PROP3+"|search|home",
                            SETTING_PROP1+":"+SETTING_PROP2+":"+SETTING_PROP3+":search:home",
                            SETTING_PROP1+":"+SETTING_PROP2+":"+SETTING_PROP3+":search:home",
                            "",
                            "",
                            "",
                            "",
                            "",
                            "",
                            "",
                    }, //Index 23
                    {
                            SETTING_PROP1+":"+SETTING_PROP2+":"+SETTING_PROP3+":search",
                            SETTING_PROP1+"|"+SETTING_PROP2+"|"+SETTING_PROP3+"|search|result",
                            SETTING_PROP1+":"+SETTING_PROP2+":"+SETTING_PROP3+":search:result",
                            SETTING_PROP1+":"+SETTING_PROP2+":"+SETTING_PROP3+":search:result",
                            "",
                            "",
                            "",
                            "",
                            "search result page",
                            "",
                    }, //Index 24
                    {
                            SETTING_PROP1+":"+SETTING_PROP2+":"+SETTING_PROP3+":menu",
                            SETTING_PROP1+"|"+SETTING_PROP2+"|"+SETTING_PROP3+"|menu|home",
                            SETTING_PROP1+":"+SETTING_PROP2+":"+SETTING_PROP3+":menu:home",
                            SETTING_PROP1+":"+SETTING_PROP2+":"+SETTING_PROP3+":menu:home",
                            "",
                            "",
                            "",
                            "",
                            "",
                            "",
                            "",
                    }, //Index 25
                    {
                            SETTING_PROP1+":"+SETTING_PROP2+":"+SETTING_PROP3+":menu",
                            SETTING_PROP1+"|"+SETTING_PROP2+"|"+SETTING_PROP3+"|menu|"+TAG_CATEGORYNAME,
                            SETTING_PROP1+":"+SETTING_PROP2+":"+SETTING_PROP3+":menu:"+TAG_CATEGORYNAME,
                            SETTING_PROP1+":"+SETTING_PROP2+":"+SETTING_PROP3+":menu:"+TAG_CATEGORYNAME,
                            "",
                            "",
                            "",
                            "",
                            "",
                            "",
                            "",
                    }, //Index 26
                    {
                            SETTING_PROP1+":"+SETTING_PROP2+":"+SETTING_PROP3+":radio",
                            SETTING_PROP1+"|"+SETTING_PROP2+"|"+SETTING_PROP3+"|radio|"+TAG_CATEGORYNAME,
                            SETTING_PROP1+":"+SETTING_PROP2+":"+SETTING_PROP3+":radio:"+TAG_CATEGORYNAME,
                            SETTING_PROP1+":"+SETTING_PROP2+":"+SETTING_PROP3+":radio:"+TAG_CATEGORYNAME,
                            "",
                            "",
                            "",
                            "",
                            "",
                            "",
                            "",
                    }, //Index 27
                    {
                            SETTING_PROP1+":"+SETTING_PROP2+":"+SETTING_PROP3+":bookmark",
                            SETTING_PROP1+"|"+SETTING_PROP2+"|"+SETTING_PROP3+"|bookmark|home",
                            SETTING_PROP1+":"+SETTING_PROP2+":"+SETTING_PROP3+":bookmark:home",
                            SETTING_PROP1+":"+SETTING_PROP2+":"+SETTING_PROP3+":bookmark:home",
                            "",
                            "",
                            "",
                            "",
                            "",
                            "",
                            "",
                    }, //Index 28
                    {
                            SETTING_PROP1+":"+SETTING_PROP2+":"+SETTING_PROP3+":settings",
                            SETTING_PROP1+"|"+SETTING_PROP2+"|"+SETTING_PROP3+"|settings|home",
                            SETTING_PROP1+":"+SETTING_PROP2+":"+SETTING_PROP3+":settings:home",
                            SETTING_PROP1+":"+SETTING_PROP2+":"+SETTING_PROP3+":settings:home",
                            "",
                            "",
                            "",
                            "",
                            "",
                            "",
                            "",
                    }, //Index 29
                    {
                            SETTING_PROP1+":"+SETTING_PROP2+":"+SETTING_PROP3+":settings",
                            SETTING_PROP1+"|"+SETTING_PROP2+"|"+SETTING_PROP3+"|settings|offlinedownload",
                            SETTING_PROP1+":"+SETTING_PROP2+":"+SETTING_PROP3+":settings:offlinedownload",
                            SETTING_PROP1+":"+SETTING_PROP2+":"+SETTING_PROP3+":settings:offlinedownload",
                            "",
                            "",
                            "",
                            "",
                            "",
                            "",
                            "",
                    }, //Index 30
                    { //Related News
                            SETTING_PROP1+":"+SETTING_PROP2+":"+SETTING_PROP3+":news",
                            SETTING_PROP1+"|"+SETTING_PROP2+"|"+SETTING_PROP3+"|news|related|"+TAG_CONTENTTITLE,
                            SETTING_PROP1+":"+SETTING_PROP2+":"+SETTING_PROP3+":news:related:"+TAG_CONTENTTITLE,
                            SETTING_PROP1+":"+SETTING_PROP2+":"+SETTING_PROP3+":news:related",
                            SETTING_PROP1+":"+SETTING_PROP2+":"+SETTING_PROP3+":news:related:"+TAG_CONTENTTITLE,
                            "",
                            "",
                            "",
                            "",
                            "",
                    }, //Index 31
                    { //Popular News
                            SETTING_PROP1+":"+SETTING_PROP2+":"+SETTING_PROP3+":news",
                            SETTING_PROP1+"|"+SETTING_PROP2+"|"+SETTING_PROP3+"|news|popular|"+TAG_CONTENTID+"_"+TAG_CONTENTTITLE,
                            SETTING_PROP1+":"+SETTING_PROP2+":"+SETTING_PROP3+":news:popular:"+TAG_CONTENTID+"_"+TAG_CONTENTTITLE,
                            SETTING_PROP1+":"+SETTING_PROP2+":"+SETTING_PROP3+":news:popular",
                            SETTING_PROP1+":"+SETTING_PROP2+":"+SETTING_PROP3+":news:popular:"+TAG_CONTENTID+"_"+TAG_CONTENTTITLE,
                            "",
                            "",
                            "",
                            "",
                            "",
                    }, //Index 32
                    {
                            SETTING_PROP1+":"+SETTING_PROP2+":"+SETTING_PROP3+":news",
                            SETTING_PROP1+"|"+SETTING_PROP2+"|"+SETTING_PROP3+"|news|bookmark|"+TAG_CONTENTID+"_"+TAG_CONTENTTITLE,
                            SETTING_PROP1+":"+SETTING_PROP2+":"+SETTING_PROP3+":news:bookmark:"+TAG_CONTENTID+"_"+TAG_CONTENTTITLE,
                            SETTING_PROP1+":"+SETTING_PROP2+":"+SETTING_PROP3+":news:bookmark",
                            SETTING_PROP1+":"+SETTING_PROP2+":"+SETTING_PROP3+":news:bookmark:"+TAG_CONTENTID+"_"+TAG_CONTENTTITLE,
                            "",
                            "",
                            "",
                            "",
                            "",
                    }, //Index 33
                    {
                            SETTING_PROP1+":"+SETTING_PROP2+":"+SETTING_PROP3+":ca",
                            SETTING_PROP1+"|"+SETTING_PROP2+"|"+SETTING_PROP3+"|ca|bookmark|"+TAG_CATEGORYNAME+"|"+TAG_CONTENTID+"_"+TAG_CONTENTTITLE,
                            SETTING_PROP1+":"+SETTING_PROP2+":"+SETTING_PROP3+":ca:bookmark:"+TAG_CATEGORYNAME+":"+TAG_CONTENTID+"_"+TAG_CONTENTTITLE,
                            SETTING_PROP1+":"+SETTING_PROP2+":"+SETTING_PROP3+":ca:bookmark:"+TAG_CATEGORYNAME,
                            SETTING_PROP1+":"+SETTING_PROP2+":"+SETTING_PROP3+":ca:bookmark:"+TAG_CATEGORYNAME+":"+TAG_CONTENTID+"_"+TAG_CONTENTTITLE,
                            "",
                            "",
                            "",
                            "",
                            "",
                    }, //Index 34
                    {
                            SETTING_PROP1+":"+SETTING_PROP2+":"+SETTING_PROP3+":search",
                            SETTING_PROP1+"|"+SETTING_PROP2+"|"+SETTING_PROP3+"|search|news|"+TAG_CATEGORYNAME+"|"+TAG_CONTENTID+"_"+TAG_CONTENTTITLE,
                            SETTING_PROP1+":"+SETTING_PROP2+":"+SETTING_PROP3+":search:news:"+TAG_CATEGORYNAME+":"+TAG_CONTENTID+"_"+TAG_CONTENTTITLE,
                            SETTING_PROP1+":"+SETTING_PROP2+":"+SETTING_PROP3+":search:news",
                            SETTING_PROP1+":"+SETTING_PROP2+":"+SETTING_PROP3+":search:news:"+TAG_CATEGORYNAME,
                            SETTING_PROP1+":"+SETTING_PROP2+":"+SETTING_PROP3+":search:news:"+TAG_CATEGORYNAME+":"+TAG_CONTENTID+"_"+TAG_CONTENTTITLE,
                            "",
                            "",
                            "",
                            "",
                    }, //Index 35
                    {
                            SETTING_PROP1+":"+SETTING_PROP2+":"+SETTING_PROP3+":search",
                            SETTING_PROP1+"|"+SETTING_PROP2+"|"+SETTING_PROP3+"|search|ca|"+TAG_CATEGORYNAME+"|"+TAG_CONTENTID+"_"+TAG_CONTENTTITLE,
                            SETTING_PROP1+":"+SETTING_PROP2+":"+SETTING_PROP3+":search:ca:"+TAG_CATEGORYNAME+":"+TAG_CONTENTID+"_"+TAG_CONTENTTITLE,
                            SETTING_PROP1+":"+SETTING_PROP2+":"+SETTING_PROP3+":search:ca",
                            SETTING_PROP1+":"+SETTING_PROP2+":"+SETTING_PROP3+":search:ca:"+TAG_CATEGORYNAME,
                            SETTING_PROP1+":"+SETTING_PROP2+":"+SETTING_PROP3+":search:ca:"+TAG_CATEGORYNAME+":"+TAG_CONTENTID+"_"+TAG_CONTENTTITLE,
                            "",
                            "",
                            "",
                            "",
                    }, //Index 36
                    {
                            SETTING_PROP1+":"+SETTING_PROP2+":"+SETTING_PROP3+":search",
                            SETTING_PROP1+"|"+SETTING_PROP2+"|"+SETTING_PROP3+"|search|news|specialreports|"+TAG_CATEGORYNAME+"|"+TAG_CONTENTID+"_"+TAG_CONTENTTITLE,
                            SETTING_PROP1+":"+SETTING_PROP2+":"+SETTING_PROP3+":search:news:specialreports:"+TAG_CATEGORYNAME+":"+TAG_CONTENTID+"_"+TAG_CONTENTTITLE,
                            SETTING_PROP1+":"+SETTING_PROP2+":"+SETTING_PROP3+":search:news",
                            SETTING_PROP1+":"+SETTING_PROP2+":"+SETTING_PROP3+":search:news:specialreports",
                            SETTING_PROP1+":"+SETTING_PROP2+":"+SETTING_PROP3+":search:news:specialreports:"+TAG_CATEGORYNAME,
                            "",
                            "",
                            "",
                            SETTING_PROP1+":"+SETTING_PROP2+":"+SETTING_PROP3+":search:news:specialreports:"+TAG_CATEGORYNAME+":"+TAG_CONTENTID+"_"+TAG_CONTENTTITLE,
                    }, //Index 37
                    { //Top News
                            SETTING_PROP1+":"+SETTING_PROP2+":"+SETTING_PROP3+":top",
                            SETTING_PROP1+"|"+SETTING_PROP2+"|"+SETTING_PROP3+"|top|ca|"+TAG_CATEGORYNAME+"|home",
                            SETTING_PROP1+":"+SETTING_PROP2+":"+SETTING_PROP3+":top:ca:"+TAG_CATEGORYNAME+":home",
                            SETTING_PROP1+":"+SETTING_PROP2+":"+SETTING_PROP3+":top:ca",
                            SETTING_PROP1+":"+SETTING_PROP2+":"+SETTING_PROP3+":top:ca:"+TAG_CATEGORYNAME,
                            SETTING_PROP1+":"+SETTING_PROP2+":"+SETTING_PROP3+":top:ca:"+TAG_CATEGORYNAME+":home",
                            "",
                            "",
                            "",
                            "",
                    }, //Index 38
                    {
                            SETTING_PROP1+":"+SETTING_PROP2+":"+SETTING_PROP3+":top",
                            SETTING_PROP1+"|"+SETTING_PROP2+"|"+SETTING_PROP3+"|top|ca|"+TAG_CATEGORYNAME+"|episodes|"+TAG_CONTENTID+"_"+TAG_CONTENTTITLE,
                            SETTING_PROP1+":"+SETTING_PROP2+":"+SETTING_PROP3+":top:ca:"+TAG_CATEGORYNAME+":episodes:"+TAG_CONTENTID+"_"+TAG_CONTENTTITLE,
                            SETTING_PROP1+":"+SETTING_PROP2+":"+SETTING_PROP3+":top:ca",
                            SETTING_PROP1+":"+SETTING_PROP2+":"+SETTING_PROP3+":top:ca:"+TAG_CATEGORYNAME,
                            SETTING_PROP1+":"+SETTING_PROP2+":"+SETTING_PROP3+":top:ca:"+TAG_CATEGORYNAME+":episodes",
                            "",
                            "",
                            "",
                            SETTING_PROP1+":"+SETTING_PROP2+":"+SETTING_PROP3+":top:ca:"+TAG_CATEGORYNAME+":episodes:"+TAG_CONTENTID+"_"+TAG_CONTENTTITLE,
                    }, //Index 39
                    {
                            SETTING_PROP1+":"+SETTING_PROP2+":"+SETTING_PROP3+":top",
                            SETTING_PROP1+"|"+SETTING_PROP2+"|"+SETTING_PROP3+"|top|ca|"+TAG_CATEGORYNAME+"|photos|"+TAG_ALBUMNAME,
                            SETTING_PROP1+":"+SETTING_PROP2+":"+SETTING_PROP3+":top:ca:"+TAG_CATEGORYNAME+":photos:"+TAG_ALBUMNAME,
                            SETTING_PROP1+":"+SETTING_PROP2+":"+SETTING_PROP3+":top:ca",
                            SETTING_PROP1+":"+SETTING_PROP2+":"+SETTING_PROP3+":top:ca:"+TAG_CATEGORYNAME,
                            SETTING_PROP1+":"+SETTING_PROP2+":"+SETTING_PROP3+":top:ca:"+TAG_CATEGORYNAME+":photos",
                            "",
                            "",
                            "",
                            SETTING_PROP1+":"+SETTING_PROP2+":"+SETTING_PROP3+":top:ca:"+TAG_CATEGORYNAME+":photos:"+TAG_ALBUMNAME,
                    }, //Index 40
                    {
                            SETTING_PROP1+":"+SETTING_PROP2+":"+SETTING_PROP3+":top",
                            SETTING_PROP1+"|"+SETTING_PROP2+"|"+SETTING_PROP3+"|top|news|"+TAG_CATEGORYNAME+"|"+TAG_CONTENTID+"_"+TAG_CONTENTTITLE,
                            SETTING_PROP1+":"+SETTING_PROP2+":"+SETTING_PROP3+":top:news:"+TAG_CATEGORYNAME+":"+TAG_CONTENTID+"_"+TAG_CONTENTTITLE,
                            SETTING_PROP1+":"+SETTING_PROP2+":"+SETTING_PROP3+":top:news",
                            SETTING_PROP1+":"+SETTING_PROP2+":"+SETTING_PROP3+":top:news:"+TAG_CATEGORYNAME,
                            SETTING_PROP1+":"+SETTING_PROP2+":"+SETTING_PROP3+":top:news:"+TAG_CATEGORYNAME+":"+TAG_CONTENTID+"_"+TAG_CONTENTTITLE,
                            "",
                            "",
                            "",
                            "",
                    }, //Index 41
                    {
                            SETTING_PROP1+":"+SETTING_PROP2+":"+SETTING_PROP3+":top",
                            SETTING_PROP1+"|"+SETTING_PROP2+"|"+SETTING_PROP3+"|top|specialreports|"+TAG_CATEGORYNAME+"|home",
                            SETTING_PROP1+":"+SETTING_PROP2+":"+SETTING_PROP3+":top:specialreports:"+TAG_CATEGORYNAME+":home",
                            SETTING_PROP1+":"+SETTING_PROP2+":"+SETTING_PROP3+":top:specialreports",
                            SETTING_PROP1+":"+SETTING_PROP2+":"+SETTING_PROP3+":top:specialreports:"+TAG_CATEGORYNAME,
                            SETTING_PROP1+":"+SETTING_PROP2+":"+SETTING_PROP3+":top:specialreports:"+TAG_CATEGORYNAME+":home",
                            "",
                            "",
                            "",
                            "",
                    }, //Index 42
                    {
                            SETTING_PROP1+":"+SETTING_PROP2+":"+SETTING_PROP3+":top",
                            SETTING_PROP1+"|"+SETTING_PROP2+"|"+SETTING_PROP3+"|top|specialreports|"+TAG_CATEGORYNAME+"|news|"+TAG_CONTENTID+"_"+TAG_CONTENTTITLE,
                            SETTING_PROP1+":"+SETTING_PROP2+":"+SETTING_PROP3+":top:specialreports:"+TAG_CATEGORYNAME+":news:"+TAG_CONTENTID+"_"+TAG_CONTENTTITLE,
                            SETTING_PROP1+":"+SETTING_PROP2+":"+SETTING_PROP3+":top:specialreports",
                            SETTING_PROP1+":"+SETTING_PROP2+":"+SETTING_PROP3+":top:specialreports:"+TAG_CATEGORYNAME,
                            SETTING_PROP1+":"+SETTING_PROP2+":"+SETTING_PROP3+":top:specialreports:"+TAG_CATEGORYNAME+":news",
                            "",
                            "",
                            "",
                            SETTING_PROP1+":"+SETTING_PROP2+":"+SETTING_PROP3+":top:specialreports:"+TAG_CATEGORYNAME+":news:"+TAG_CONTENTID+"_"+TAG_CONTENTTITLE,
                    }, //Index 43
                    {
                            SETTING_PROP1+":"+SETTING_PROP2+":"+SETTING_PROP3+":top",
                            SETTING_PROP1+"|"+SETTING_PROP2+"|"+SETTING_PROP3+"|top|specialreports|"+TAG_CATEGORYNAME+"|photos|"+TAG_ALBUMNAME,
                            SETTING_PROP1+":"+SETTING_PROP2+":"+SETTING_PROP3+":top:specialreports:"+TAG_CATEGORYNAME+":photos:"+TAG_ALBUMNAME,
                            SETTING_PROP1+":"+SETTING_PROP2+":"+SETTING_PROP3+":top:specialreports",
                            SETTING_PROP1+":"+SETTING_PROP2+":"+SETTING_PROP3+":top:specialreports:"+TAG_CATEGORYNAME,
                            SETTING_PROP1+":"+SETTING_PROP2+":"+SETTING_PROP3+":top:specialreports:"+TAG_CATEGORYNAME+":photos",
                            "",
                            "",
                            "",
                            SETTING_PROP1+":"+SETTING_PROP2+":"+SETTING_PROP3+":top:specialreports:"+TAG_CATEGORYNAME+":photos:"+TAG_ALBUMNAME,
                    }, //Index 44
                    {
                            SETTING_PROP1+":"+SETTING_PROP2+":"+SETTING_PROP3+":top",
                            SETTING_PROP1+"|"+SETTING_PROP2+"|"+SETTING_PROP3+"|top|videos|"+TAG_CONTENTID+"_"+TAG_CONTENTTITLE,
                            SETTING_PROP1+":"+SETTING_PROP2+":"+SETTING_PROP3+":top:videos:"+TAG_CONTENTID+"_"+TAG_CONTENTTITLE,
                            SETTING_PROP1+":"+SETTING_PROP2+":"+SETTING_PROP3+":top:videos",
                            SETTING_PROP1+":"+SETTING_PROP2+":"+SETTING_PROP3+":top:videos:"+TAG_CONTENTID+"_"+TAG_CONTENTTITLE,
                            "",
                            "",
                            "",
                            "",
                            "",
                    }, //Index 45
                    {
                            SETTING_PROP1+":"+SETTING_PROP2+":"+SETTING_PROP3+":top",
                            SETTING_PROP1+"|"+SETTING_PROP2+"|"+SETTING_PROP3+"|top|photos|"+TAG_ALBUMNAME,
                            SETTING_PROP1+":"+SETTING_PROP2+":"+SETTING_PROP3+":top:photos:"+TAG_ALBUMNAME,
                            SETTING_PROP1+":"+SETTING_PROP2+":"+SETTING_PROP3+":top:photos",
                            SETTING_PROP1+":"+SETTING_PROP2+":"+SETTING_PROP3+":top:photos:"+TAG_ALBUMNAME,
                            "",
                            "",
                            "",
                            "",
                            "",
                    }, //Index 46
                    {
                            SETTING_PROP1+":"+SETTING_PROP2+":"+SETTING_PROP3+":news",
                            SETTING_PROP1+"|"+SETTING_PROP2+"|"+SETTING_PROP3+"|news|livestreaming",
                            SETTING_PROP1+":"+SETTING_PROP2+":"+SETTING_PROP3+":news:livestreaming",
                            SETTING_PROP1+":"+SETTING_PROP2+":"+SETTING_PROP3+":news:livestreaming",
                            "",
                            "",
                            "",
                            "",
                            "",
                            "",
                    }, //Index 47
                    {
                            SETTING_PROP1+":"+SETTING_PROP2+":"+SETTING_PROP3+":news",
                            SETTING_PROP1+"|"+SETTING_PROP2+"|"+SETTING_PROP3+"|news|specialreports|"+TAG_CATEGORYNAME+"|livestreaming",
                            SETTING_PROP1+":"+SETTING_PROP2+":"+SETTING_PROP3+":news:specialreports:"+TAG_CATEGORYNAME+":livestreaming",
                            SETTING_PROP1+":"+SETTING_PROP2+":"+SETTING_PROP3+":news:specialreports",
                            SETTING_PROP1+":"+SETTING_PROP2+":"+SETTING_PROP3+":news:specialreports:"+TAG_CATEGORYNAME,
                            SETTING_PROP1+":"+SETTING_PROP2+":"+SETTING_PROP3+":news:specialreports:"+TAG_CATEGORYNAME+":livestreaming",
                            "",
                            "",
                            "",
                            "",
                    }, //Index 48
                    {
                            SETTING_PROP1+":"+SETTING_PROP2+":"+SETTING_PROP3+":ca",
                            SETTING_PROP1+"|"+SETTING_PROP2+"|"+SETTING_PROP3+"|ca|"+TAG_CATEGORYNAME+"|livestreaming",
                            SETTING_PROP1+":"+SETTING_PROP2+":"+SETTING_PROP3+":ca:"+TAG_CATEGORYNAME+":livestreaming",
                            SETTING_PROP1+":"+SETTING_PROP2+":"+SETTING_PROP3+":ca:"+TAG_CATEGORYNAME,
                            SETTING_PROP1+":"+SETTING_PROP2+":"+SETTING_PROP3+":ca:"+TAG_CATEGORYNAME+":livestreaming",
                            "",
                            "",
                            "",
                            "",
                            "",

                    }, //Index 49
                    {
                            SETTING_PROP1+":"+SETTING_PROP2+":"+SETTING_PROP3+":news",
                            SETTING_PROP1+"|"+SETTING_PROP2+"|"+SETTING_PROP3+"|news|livestreaming|"+TAG_CONTENTTITLE,
                            SETTING_PROP1+":"+SETTING_PROP2+":"+SETTING_PROP3+":news:livestreaming:"+TAG_CONTENTTITLE,
                            SETTING_PROP1+":"+SETTING_PROP2+":"+SETTING_PROP3+":news:livestreaming",
                            SETTING_PROP1+":"+SETTING_PROP2+":"+SETTING_PROP3+":news:livestreaming:"+TAG_CONTENTTITLE,
                            "",
                            "",
                            "",
                            "",
                            "",
                    }, //Index 50
                    {
                            SETTING_PROP1+":"+SETTING_PROP2+":"+SETTING_PROP3+":news",
                            SETTING_PROP1+"|"+SETTING_PROP2+"|"+SETTING_PROP3+"|news|specialreports|"+TAG_CATEGORYNAME+"|livestreaming|"+TAG_CONTENTTITLE,
                            SETTING_PROP1+":"+SETTING_PROP2+":"+SETTING_PROP3+":news:specialreports:"+TAG_CATEGORYNAME+":livestreaming:"+TAG_CONTENTTITLE,
                            SETTING_PROP1+":"+SETTING_PROP2+":"+SETTING_PROP3+":news:specialreports",
                            SETTING_PROP1+":"+SETTING_PROP2+":"+SETTING_PROP3+":news:specialreports:"+TAG_CATEGORYNAME,
                            SETTING_PROP1+":"+SETTING_PROP2+":"+SETTING_PROP3+":news:specialreports:"+TAG_CATEGORYNAME+":livestreaming",
                            "",
                            "",
                            "",
                            SETTING_PROP1+":"+SETTING_PROP2+":"+SETTING_PROP3+":news:specialreports:"+TAG_CATEGORYNAME+":livestreaming:"+TAG_CONTENTTITLE,
                    }, //Index 51
                    {
                            SETTING_PROP1+":"+SETTING_PROP2+":"+SETTING_PROP3+":ca",
                            SETTING_PROP1+"|"+SETTING_PROP2+"|"+SETTING_PROP3+"|ca|"+TAG_CATEGORYNAME+"|livestreaming|"+TAG_CONTENTTITLE,
                            SETTING_PROP1+":"+SETTING_PROP2+":"+SETTING_PROP3+":ca:"+TAG_CATEGORYNAME+":livestreaming:"+TAG_CONTENTTITLE,
                            SETTING_PROP1+":"+SETTING_PROP2+":"+SETTING_PROP3+":ca:"+TAG_CATEGORYNAME,
                            SETTING_PROP1+":"+SETTING_PROP2+":"+SETTING_PROP3+":ca:"+TAG_CATEGORYNAME+":livestreaming",
                            SETTING_PROP1+":"+SETTING_PROP2+":"+SETTING_PROP3+":ca:"+TAG_CATEGORYNAME+":livestreaming:"+TAG_CONTENTTITLE,
                            "",
                            "",
                            "",
                            "",
                    },
            };
        } catch (Exception ex) {
        }
    }

    static {
        // Runs once per class load, after every static field above has taken its initializer in
        // text order. If this block came first, the rows would be built while SETTING_PROP3 was
        // still null, and the later OMNI_TABLE = null initializer would then erase the result.
        reloadOmniTable();
    }
}
