package com.pririfen.ui.main.tab.home

import app.adapters.LandingAdapter
import app.landing.item.AdItem
import app.landing.item.LandingItem
import app.landing.item.PoemOfTheDayItem
import app.landing.item.WordOfTheDayItem
import app.landing.item.WordPodCastItem
import app.binding.HomeTopStoriesBinding
import android.view.View
import com.pririfen.content.model.Advertisement
import com.pririfen.content.model.Story
import player.MediaPlayerHolder

/*
 * The landing items' fields under the names the home screen reads them by. Each one is the item's
 * own field of the same meaning.
 */

internal val AdItem.advertisements: List<Advertisement>? get() = ads

internal val WordOfTheDayItem.content: Story get() = story

internal val PoemOfTheDayItem.content: Story get() = story

/** The player of the word podcast; setting it replaces the item's player delegate. */
internal var WordPodCastItem.mediaState: MediaPlayerHolder?
    get() = playerDelegate
    set(value) = setPlayerDelegate(value)

internal val WordPodCastItem.absoluteUrl: String? get() = audioUrl

internal val WordPodCastItem.alt: String? get() = name

internal val WordPodCastItem.url: String? get() = audioUrl

/** The home layout shows load errors over its list container. */
internal val HomeTopStoriesBinding.errorContainer: View get() = topStoriesContainer

/**
 * Submits mapped components; only landing items are shown, and onCommitted runs once the list is
 * applied.
 */
internal fun LandingAdapter.submitList(items: List<Any>, onCommitted: () -> Unit) =
    submitList(items.filterIsInstance<LandingItem>()) { onCommitted() }
