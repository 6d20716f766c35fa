package com.pririfen.ui.main.details.audio

import com.pririfen.content.model.Component
import com.pririfen.content.model.ProgramDetails
import com.pririfen.content.model.Season
import com.pririfen.ui.NavigationViewModel

/** The deep links the activity posts, under the name the audio details observes. */
internal val NavigationViewModel.deepLinkSelection get() = deeplinkEvents

/** The episode's duration label, under the name the audio details reads. */
internal val ProgramDetails.AudioInfo.duration: String get() = getDuration()

/** A retried "more episodes" without its container component loads nothing. */
internal fun AudioDetailsViewModel.loadMoreEpisodes(storyId: String, season: Season, component: Component?) {
    component?.let { loadMoreEpisodes(storyId, season, it) }
}
