package common

/** Where a call-to-action of the article screen leads; one callback per kind of target. */
interface CtaNavigationListener {
    fun onProgramDetails(id: String)
    fun onVodListing()
    fun onWatchLanding(id: String)
    fun onOliProgramListing()
    fun onNewsletter(id: String)
    fun onLandingPage(id: String)
    fun onMoreMenu()
    fun onExternalLink(link: String?)
    fun onPlaylist(id: String)
    fun onAudioDetails(id: String)
    fun onAllVideos()
    fun onGames(id: String)
    fun onTopicLanding(id: String)
    fun onArticleDetails(id: String)
    fun onVideoDetails(id: String)
    fun onPodcastListing()
    fun onProgramListing()
}
