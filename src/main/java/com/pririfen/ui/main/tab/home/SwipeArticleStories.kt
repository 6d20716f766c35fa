package com.pririfen.ui.main.tab.home

import com.pririfen.ui.main.details.model.SwipeArticleStory
import com.pririfen.ui.main.details.model.SwipeStory

/**
 * The swipe argument under the names the top stories screen passes: the opened story, the key
 * of the list (section) and the stories to swipe through. The swipe screen has no field for the
 * international flag, so it is not carried.
 */
@Suppress("UNUSED_PARAMETER", "FunctionName")
internal fun SwipeArticleStory(
    firstStory: SwipeStory,
    section: String,
    secondaryTopStories: List<SwipeStory>,
    isFromInternationalTopStories: Boolean,
): SwipeArticleStory = SwipeArticleStory(
    story = firstStory,
    landingId = section,
    listOfStoryId = secondaryTopStories
)
