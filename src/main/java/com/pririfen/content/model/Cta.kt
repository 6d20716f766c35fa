/*
 * Lists where a call-to-action can lead. Data classes carry the id or URL of a single target, and
 * data objects name fixed list or feed screens that need no argument. Because Cta is sealed, a
 * when over it can cover every case without an else branch.
 */
package com.pririfen.content.model

sealed class Cta {
    data class LandingPage(val landingId: String) : Cta()
    data class WatchLanding(val watchLandingId: String) : Cta()
    data class GamesLanding(val gamesLandingId: String) : Cta()
    data class RadioScheduleDetail(val id: String) : Cta()
    data class Audio(val audioId: String) : Cta()
    data class AudioProgram(val audioProgramId: String) : Cta()
    data class Article(val articleId: String) : Cta()
    data class Video(val videoId: String) : Cta()
    data class Author(val authorId: String) : Cta()
    data class Topic(val topicId: String) : Cta()
    data class Url(val url: String) : Cta()
    /**
     * Data objects have no fields, so each compares equal only to itself and prints its own name.
     */
    data object AllVideos : Cta()
    data object AllPodcasts : Cta()
    data object AllRadioPrograms : Cta()
    data object AllPodcastPrograms : Cta()
    data object MyFeed : Cta()
    data object AllVod : Cta()
}
