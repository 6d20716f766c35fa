package app.webview

/**
 * Whether the app runs without the network: when on, the video details are read from the cache only
 * and reported as a missing connection. Off unless set.
 */
object WebViewConfig {
    @Volatile
    var offline: Boolean = false

    fun enabled(): Boolean = offline
}
