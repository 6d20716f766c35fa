package com.pririfen.ui

/**
 * What a resolved deep link opens. UNKNOWN links are opened as urls.
 */
enum class DeepLinkType {
    ARTICLE,
    POEM,
    AUDIO,
    VIDEO,
    AUTHOR,
    TOPIC,
    LANDING_PAGE,
    WATCH_PROGRAM,
    OMNYSTUDIO_PROGRAMS,
    ALL_VOD,
    ALL_VIDEO,
    ALL_PODCAST,
    ALL_PODCAST_PROGRAM,
    ALL_RADIO_PROGRAM,
    GAMES,
    UNKNOWN
}
