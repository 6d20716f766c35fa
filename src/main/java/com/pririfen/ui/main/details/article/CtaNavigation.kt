package com.pririfen.ui.main.details.article

import com.pririfen.content.model.Cta
import com.pririfen.ui.BaseFragment
import common.CtaNavigationListener

/**
 * The article screen's form of BaseFragment.handleCta: each kind of call-to-action goes to the
 * listener callback named for its target. Targets the listener has no callback for (author, my
 * feed, radio schedule) do nothing here.
 */
fun BaseFragment<*>.handleCta(cta: Cta, listener: CtaNavigationListener) {
    when (cta) {
        Cta.AllPodcastPrograms, Cta.AllPodcasts -> listener.onPodcastListing()
        Cta.AllRadioPrograms -> listener.onProgramListing()
        Cta.AllVideos -> listener.onAllVideos()
        Cta.AllVod -> listener.onVodListing()
        is Cta.Article -> listener.onArticleDetails(cta.articleId)
        is Cta.Audio -> listener.onAudioDetails(cta.audioId)
        is Cta.AudioProgram -> listener.onProgramDetails(cta.audioProgramId)
        is Cta.LandingPage -> listener.onLandingPage(cta.landingId)
        is Cta.Topic -> listener.onTopicLanding(cta.topicId)
        is Cta.Url -> listener.onExternalLink(cta.url)
        is Cta.Video -> listener.onVideoDetails(cta.videoId)
        is Cta.WatchLanding -> listener.onWatchLanding(cta.watchLandingId)
        is Cta.GamesLanding -> listener.onGames(cta.gamesLandingId)
        is Cta.Author, is Cta.RadioScheduleDetail, Cta.MyFeed -> Unit
    }
}
