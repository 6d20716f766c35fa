package article.ui

/**
 * Told by FullscreenChromeClient when an embedded player enters (true) or leaves (false) full
 * screen.
 */
interface EmbedCallback {
    fun onFullscreenChanged(isFullscreen: Boolean)
}
