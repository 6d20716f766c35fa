/*
 * Holds the raw view-more fields of a content block and resolves them into a Cta target; the
 * listing components read cta to decide whether to append a more button, and viewMoreTitle for its
 * label.
 */
package com.pririfen.content.model

data class CtaInfo(
    val viewMoreType: String?,
    val viewMoreId: String?,
    val viewMoreUrl: String?,
    val viewMoreTitle: String?,
) {
    // Maps the view-more type to a Cta, falling back to the view-more URL
    val cta: Cta?
        get() = when {
            // The getter recomputes on every read and checks branches top to bottom, so the first
            // match wins. Comparison ignores case, and a null viewMoreType matches no literal, so
            // it drops through to the URL check.
            viewMoreType.equals("all_vod", true) -> Cta.AllVod
            viewMoreType.equals("all_videos", true) -> Cta.AllVideos
            viewMoreType.equals("all_podcast_programs", true) -> Cta.AllPodcastPrograms
            viewMoreType.equals("all_podcasts", true) -> Cta.AllPodcasts
            viewMoreType.equals("all_radio_programs", true) -> Cta.AllRadioPrograms
            viewMoreType.equals("meconnect_profile", true) -> Cta.MyFeed
            // From here on a type also needs a non-empty id, or it falls through. For example,
            // type "topic" with id "" and a non-empty URL yields Cta.Url, and with no URL it
            // yields null.
            viewMoreType.equals("landing_page", true) && !viewMoreId.isNullOrEmpty() -> Cta.LandingPage(
                viewMoreId
            )

            viewMoreType.equals("topic", true) && !viewMoreId.isNullOrEmpty() -> Cta.Topic(viewMoreId)
            viewMoreType.equals("article", true) && !viewMoreId.isNullOrEmpty() -> Cta.Article(
                viewMoreId
            )

            viewMoreType.equals("author", true) && !viewMoreId.isNullOrEmpty() -> Cta.Author(
                viewMoreId
            )

            viewMoreType.equals("video", true) && !viewMoreId.isNullOrEmpty() -> Cta.Video(viewMoreId)
            viewMoreType.equals("audio", true) && !viewMoreId.isNullOrEmpty() -> Cta.Audio(viewMoreId)
            viewMoreType.equals(
                "omnystudio_programs",
                true
            ) && !viewMoreId.isNullOrEmpty() -> Cta.AudioProgram(
                viewMoreId
            )

            // This type and the next both resolve to the same RadioScheduleDetail target.
            viewMoreType.equals("ria-landing-page", true) && !viewMoreId.isNullOrEmpty() -> Cta.RadioScheduleDetail(
                viewMoreId
            )
            viewMoreType.equals("oli-landing-page", true) && !viewMoreId.isNullOrEmpty() -> Cta.RadioScheduleDetail(
                viewMoreId
            )
            viewMoreType.equals("game-landing-page", true) && !viewMoreId.isNullOrEmpty() -> Cta.GamesLanding(
                viewMoreId
            )
            // Used whenever no earlier branch matched, whatever viewMoreType holds.
            !viewMoreUrl.isNullOrEmpty() -> Cta.Url(viewMoreUrl)

            else -> null
        }
}
