package com.pririfen.content.di

/**
 * The one setting for where the app's services are: the base URL of each Retrofit instance and the
 * search host. Each value is read when asked for, so a system property set before the clients are
 * built takes effect:
 * - "seithi.server" (e.g. http://127.0.0.1:8080) puts every base URL, path kept, and the search
 *   host on that one server: the local stand-in in stubs/server;
 * - "seithi.url.<key>" sets one of them (keys: core, sdkConfig, prebid, ads, liveEvent,
 *   recommendation, uid, analytics, sso, content, mobile, video, search).
 * Without either, the values given here stay. The site's own web pages (on the core host, such
 * as the settings' static pages) move with the core base URL ([page]).
 */
object ServerConfig {
    private fun url(key: String, default: String): String =
        System.getProperty("seithi.url.$key")
            ?: System.getProperty("seithi.server")?.let {
                it.trimEnd('/') + "/" + default.substringAfter("://").substringAfter('/', "")
            }
            ?: default

    private const val SITE = "https://newsapp.newsco.example"

    val core: String get() = url("core", SITE)
    val sdkConfig: String get() = url("sdkConfig", "https://mobile.newsco.example")
    val prebid: String get() = url("prebid", "https://mobile.newsco.example/")
    val ads: String get() = url("ads", "https://ads.newsco.example")
    val liveEvent: String get() = url("liveEvent", "https://update.24liveplus.com/")
    val recommendation: String get() = url("recommendation", "https://recommend-zoom.newsco.example/")
    val uid: String get() = url("uid", "https://uid.newsco.example/")
    val analytics: String get() = url("analytics", "https://datahub.newsco.example/newsapp/analytics/")
    val sso: String get() = url("sso", "https://login.sso-service.example/")
    val content: String get() = url("content", "https://content.example")
    val mobile: String get() = url("mobile", "https://mobile.example/")

    /** The video service's playback address, where a video is asked for by account and video id. */
    val video: String get() = url("video", "https://edge.api.brightcove.com/playback/v1/")

    /** A web page's URL, moved with the core base URL when it is on the site's host. */
    fun page(url: String): String = if (url.startsWith("$SITE/")) core.trimEnd('/') + url.removePrefix(SITE) else url

    /** Scheme, host and port the search client calls; null keeps the search client's own hosts. */
    val search: String? get() = System.getProperty("seithi.url.search") ?: System.getProperty("seithi.server")
}
