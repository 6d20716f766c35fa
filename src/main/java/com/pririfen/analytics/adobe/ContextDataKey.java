/*
 * Collects string constants that serve as context-data keys and values: most are keys under the
 * "mcs.sdk4." prefix, a few sit under "a.", "a.media.", "s." or "media.", and others are plain
 * values such as "true", "NA" or login-source names. The class holds no state; INSTANCE and the
 * private constructor only give it a single object form. Every field is a compile-time constant,
 * so code in other classes that refers to these fields gets the values inlined.
 */
package com.pririfen.analytics.adobe;

public final class ContextDataKey {
    public static final String AGE = "mcs.sdk4.age";
    public static final String ARTICLE_URL = "mcs.sdk4.articleurl";
    public static final String AUDIO_TYPE = "mcs.sdk4.audiotype";
    public static final String AUTH0_ID = "mcs.sdk4.auth0id";
    public static final String AUTHOR_NAME = "mcs.sdk4.authorname";
    public static final String AUTO_DELETE_MESSAGE_COUNT = "mcs.sdk4.automaticdeletcount";
    public static final String CHANNEL = "mcs.sdk4.channel";
    /**
     * CIA_KEYWORDS and CMS_KEYWORDS carry camel-case suffixes ("ciaKeywords", "cmKeywords"),
     * unlike the all-lowercase keys around them.
     */
    public static final String CIA_KEYWORDS = "mcs.sdk4.ciaKeywords";
    public static final String CLICKED_ACTION_NAME = "mcs.sdk4.actionname";
    public static final String CLICKED_LINK_COUNT = "mcs.sdk4.clickedlinkcount";
    public static final String CLICKED_LINK_NAME = "mcs.sdk4.clickedlinkname";
    public static final String CMS_KEYWORDS = "mcs.sdk4.cmKeywords";
    public static final String CONTENT_AUTHOR = "mcs.sdk4.contentauthor";
    /**
     * Same value as DOC_TYPE; putting both into one map leaves a single entry holding whichever
     * value was put last.
     */
    public static final String CONTENT_DOC_TYPE = "mcs.sdk4.doctype";
    public static final String CONTENT_ID = "mcs.sdk4.contentid";
    public static final String CONTENT_LENGTH = "mcs.sdk4.contentlength";
    public static final String CONTENT_NAME = "mcs.sdk4.contentname";
    public static final String CONTENT_PUBLISHED_DATE = "mcs.sdk4.contentpublishdate";
    public static final String CONTENT_SOURCE = "mcs.sdk4.contentsource";
    public static final String CONTENT_THEME = "mcs.sdk4.contenttheme";
    public static final String CONTENT_TITLE = "mcs.sdk4.contenttitle";
    public static final String CONTENT_TYPE = "mcs.sdk4.contenttype";
    public static final String CONTENT_TYPE_NEW = "mcs.sdk4.contenttypenew";
    public static final String CONTEXT_DATA_SERVER = "mcs.sdk4.server";
    /**
     * Mixed case and under "s.Media." rather than "mcs.sdk4."; String equality is case-sensitive,
     * so the exact spelling matters wherever this is matched.
     */
    public static final String CONTEXT_MAPPING_A_CONTENT_TYPE = "s.Media.contextDataMapping.a.contentType";
    public static final String CUSTOM_PAGE_NAME = "mcs.sdk4.custompagename";
    public static final String CUSTOM_PAGE_VIEW = "mcs.sdk4.cpv";
    public static final String DAY_OF_WEEK = "mcs.sdk4.dayofweek";
    /**
     * "media.playerName" is not equal to MEDIA_PLAYER_NAME's "a.media.playername" in either prefix
     * or case.
     */
    public static final String DEFAULT_PLAYER_NAME = "media.playerName";
    /**
     * Despite the KEY in its name, this holds the plain text "seithi Android", the same value as
     * SEITHI_ANDROID.
     */
    public static final String DEFAULT_SERVER_KEY = "seithi Android";
    public static final String DELETE_ALL_MESSAGE_COUNT = "mcs.sdk4.clearallmsgcount";
    public static final String DELETE_MESSAGE_COUNT = "mcs.sdk4.deletemsgcount";
    public static final String DEVICE_ID = "mcs.sdk4.mobiledeviceid";
    public static final String DEVICE_ID_TYPE = "mcs.sdk4.mobiledeviceidtype";
    public static final String DIVISION = "mcs.sdk4.division";
    public static final String DOC_TYPE = "mcs.sdk4.doctype";
    public static final String ERROR_PAGE_VIEW = "mcs.sdk4.errorpageview";
    public static final String ERROR_PLAY = "mcs.sdk4.errorplay";
    /**
     * A string, not a boolean; String.valueOf(false) and String.valueOf(true) give the same text
     * as FALSE_VALUE and TRUE_VALUE.
     */
    public static final String FALSE_VALUE = "false";
    public static final String FEATURED_CONTENT = "mcs.sdk4.featuredcontent";
    public static final String FEATURED_EVENT = "mcs.sdk4.featuredevent";
    public static final String FREE = "Free";
    public static final String GENDER = "mcs.sdk4.gender";
    public static final String HIERARCHY_1 = "mcs.sdk4.hier1";
    /**
     * INSTANCE sits among the keys, but every String field is a compile-time constant, so its
     * position does not change when those fields are initialised.
     */
    public static final ContextDataKey INSTANCE = new ContextDataKey();
    public static final String HOUSE_ID = "mcs.sdk4.houseid";
    public static final String IDENTITY_PROVIDER_ID = "mcs.sdk4.identityproviderid";
    /**
     * The name says launch type, but the key it holds is "mcs.sdk4.internalid".
     */
    public static final String INBOX_LAUNCH_TYPE_ID = "mcs.sdk4.internalid";
    public static final String INBOX_MESSAGE_COUNT = "mcs.sdk4.numberofinboxmsg";
    public static final String LIVE_BLOG = "mcs.sdk4.liveblog";
    public static final String LOGIN_SOURCE = "mcs.sdk4.loginsource";
    /**
     * Login-source values use mixed casing ("Apple", "FACEBOOK", "Google"), so they must be
     * matched exactly as written.
     */
    public static final String LOGIN_SOURCE_APPLE = "Apple";
    public static final String LOGIN_SOURCE_FACEBOOK = "FACEBOOK";
    public static final String LOGIN_SOURCE_GOOGLE = "Google";
    public static final String LOGIN_SOURCE_VALNEDOR = "Northwind";
    public static final String LOGIN_STATUS = "mcs.sdk4.loginstatus";
    public static final String LOGIN_SUCCESS = "mcs.sdk4.loginsuccess";
    public static final String LOTAME_ID = "mcs.sdk4.lotameid";
    public static final String MARK_CONTENT = "mcs.sdk4.usermarkedcontent";
    public static final String MARK_CONTENT_CLICKS = "mcs.sdk4.usermarkedcontentclicks";
    public static final String MASTER_REF_ID = "mcs.sdk4.masrefid";
    /**
     * VALNEDOR is lowercase "northwind", while LOGIN_SOURCE_VALNEDOR is "Northwind". Under
     * equals() the two are not interchangeable.
     */
    public static final String VALNEDOR = "northwind";
    public static final String MEDIA_CATEGORY = "mcs.sdk4.mediacategory";
    public static final String MEDIA_CONTENT_TYPE = "mcs.sdk4.mediacontenttype";
    /**
     * The "a." prefix here and "a.media." on nearby fields mark keys outside the mcs.sdk4
     * namespace.
     */
    public static final String MEDIA_CONTENT_TYPE_NEW = "a.contenttypenew";
    public static final String MEDIA_DURATION = "mcs.sdk4.duration";
    public static final String MEDIA_DURATION_NEW = "a.media.duration";
    public static final String MEDIA_ID = "mcs.sdk4.mediaid";
    public static final String MEDIA_INFO = "mcs.sdk4.mediainfo";
    public static final String MEDIA_NAME = "a.media.name";
    public static final String MEDIA_PLAYER = "mcs.sdk4.mediaplayer";
    /**
     * MEDIA_PLAYER_NAME and PLAYER_NAME both hold "a.media.playername", so the two names refer to
     * one key.
     */
    public static final String MEDIA_PLAYER_NAME = "a.media.playername";
    public static final String MEDIA_PLAYER_VERSION = "mcs.sdk4.mediaplayerversion";
    public static final String MEDIA_PUBLISH_DATE = "mcs.sdk4.mediapublishdate";
    public static final String MEDIA_REFERENCE_ID = "mcs.sdk4.mediareferenceid";
    public static final String MEDIA_SERIES_NAME = "mcs.sdk4.mediaseriesname";
    public static final String MEDIA_SOURCE = "mcs.sdk4.mediasource";
    public static final String MEDIA_TITLE = "mcs.sdk4.mediatitle";
    public static final String MEDIA_TYPE = "mcs.sdk4.mediatype";
    public static final String MEDIA_URL = "mcs.sdk4.mediaurl";
    public static final String MEDIA_VIDEO = "mcs.sdk4.videos";
    public static final String MEDIA_VIEW = "a.media.view";
    public static final String MULTIPLE_DELETE_MESSAGE_COUNT = "mcs.sdk4.multipledeletecount";
    /**
     * NA, NEW, REPEAT, FREE and SEITHI are plain values, not keys, although they sit among the
     * keys.
     */
    public static final String NA = "NA";
    public static final String NEW = "New";
    public static final String NEW_REPEAT = "mcs.sdk4.newrepeat";
    public static final String PAGEURL_VAR = "mcs.sdk4.pageurlevar";
    public static final String PAGE_NAME = "mcs.sdk4.pagename";
    public static final String PAGE_SECTION = "mcs.sdk4.pagesection";
    public static final String PAGE_URL = "mcs.sdk4.pageurl";
    public static final String PARENT_DOC_INFO = "mcs.sdk4.parentdocinfo";
    public static final String PERCENTAGE_VIEWED = "mcs.sdk4.percentageofpage";
    /**
     * PHOTO_GALLERY and PHOTO_GALLERY_ITEM use underscores in their suffixes, which no other key
     * here does.
     */
    public static final String PHOTO_GALLERY = "mcs.sdk4.photo_gallery";
    public static final String PHOTO_GALLERY_ITEM = "mcs.sdk4.photo_gallery_photo";
    public static final String PHOTO_VIEW = "mcs.sdk4.photoview";
    public static final String PLAYER_NAME = "a.media.playername";
    public static final String PODCASTS = "mcs.sdk4.podcasts";
    public static final String PODCAST_ITEM = "mcs.sdk4.podcast";
    public static final String PODCAST_PLAY = "mcs.sdk4.podcastaudioplay";
    /**
     * PODCAST_URL_EXTER and VIDEO_URL_EXTER both hold "mcs.sdk4.videourl", so the two names refer
     * to one key.
     */
    public static final String PODCAST_URL_EXTER = "mcs.sdk4.videourl";
    public static final String PREVIOUS_PAGE = "mcs.sdk4.previouspage";
    public static final String PROPERTY = "mcs.sdk4.property";
    public static final String PUSH_NOTIFICATION = "mcs.sdk4.mobilepushnotifications";
    public static final String RADIO_PLAY = "mcs.sdk4.radioplay";
    public static final String RELYING_PARTY_ID = "mcs.sdk4.relyingpartyid";
    public static final String REPEAT = "Repeat";
    public static final String SEITHI = "seithi";
    public static final String SEITHI_ANDROID = "seithi Android";
    public static final String SIGNUP_SUCCESS = "mcs.sdk4.signupsuccess";
    /**
     * SINGLE_DELETE_MESSAGE_COUNT is "deletecount" while DELETE_MESSAGE_COUNT is "deletemsgcount":
     * the names are similar, but the keys are distinct.
     */
    public static final String SINGLE_DELETE_MESSAGE_COUNT = "mcs.sdk4.deletecount";
    public static final String SITE = "mcs.sdk4.site";
    public static final String SITE_LANGUAGE = "mcs.sdk4.sitelanguage";
    public static final String SITE_SECTION = "mcs.sdk4.sitesection";
    public static final String SOCIAL_SHARE = "mcs.sdk4.socialshares";
    public static final String SPONSOR_NAME = "mcs.sdk4.sponsorname";
    public static final String SSO_ID = "mcs.sdk4.ssoid";
    public static final String SSO_RESET_PASSWORD = "mcs.sdk4.resetpassword";
    public static final String SSO_SIGNIN = "mcs.sdk4.ssosignin";
    public static final String SSO_SIGNUP = "mcs.sdk4.ssosignup";
    public static final String SUBSECTION = "mcs.sdk4.subsection";
    public static final String SUBSECTION_1 = "mcs.sdk4.subsection1";
    /**
     * THREE_SIXTY_UID ("mcs.sdk4.uid") and UUID ("mcs.sdk4.uuid") differ by one letter and are
     * separate keys.
     */
    public static final String THREE_SIXTY_UID = "mcs.sdk4.uid";
    public static final String THUMBNAIL_PHOTO = "mcs.sdk4.thumbnailphoto";
    public static final String THUMBNAIL_URL = "mcs.sdk4.thumbnailurl";
    public static final String TRUE_VALUE = "true";
    public static final String UNIQUE_VIEW = "a.media.uniqueview";
    /**
     * A readable value rather than a key; an equals() check against it must match this exact text,
     * including its spaces, hyphen and case.
     */
    public static final String UNKNOWN_USER_UID_VALUE = "User not Logged-In";
    public static final String USER_TYPE = "mcs.sdk4.usertype";
    public static final String UUID = "mcs.sdk4.uuid";
    public static final String VIDEO_PLAY = "mcs.sdk4.videoplay";
    public static final String VIDEO_TYPE = "mcs.sdk4.videotype";
    public static final String VIDEO_URL_EXTER = "mcs.sdk4.videourl";
    /**
     * Mixed-case key under "s.", like CONTEXT_MAPPING_A_CONTENT_TYPE.
     */
    public static final String VISITOR_NAMESPACE = "s.visitorNamespace";

    /**
     * Private, so no object other than INSTANCE is created from outside the class, which carries
     * no instance state.
     */
    private ContextDataKey() {
    }
}
