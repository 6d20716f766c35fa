package listeners

/**
 * Told by a web chrome client when an embedded player enters (true) or leaves (false) full screen.
 */
interface FullscreenListener {
    fun onFullscreenChanged(isFullscreen: Boolean)
}
