package com.pririfen.ui.main.tab.my_feed.following

import app.subscription.SubscriptionItem
import com.pririfen.search.repository.SearchRepository
import search.HitModels

// The names the following feed calls, over the repository's by-following searches.
internal suspend fun SearchRepository.searchNormal(tags: List<String>, page: Int, hitsPerPage: Int) =
    searchByFollowing(tags, page, hitsPerPage)

internal suspend fun SearchRepository.searchVideo(topics: List<String>, page: Int, hitsPerPage: Int) =
    searchVideoByFollowing(topics, page, hitsPerPage)

internal suspend fun SearchRepository.searchAudio(authors: List<String>, page: Int, hitsPerPage: Int) =
    searchAudioByFollowing(authors, page, hitsPerPage)

/** The subscription's group type code (1 to 4), which the item keeps as its id. */
internal val SubscriptionItem.type: Int get() = id

internal val HitModels.totalPages: Int get() = nbPages

internal fun HitModels.totalPages(): Int = nbPages

/** The followed topic ids of the feed, searched as type-1 subscriptions by id. */
internal fun FollowingViewModel.setTopics(topics: List<String>) =
    fetchFollowing(topics.map { SubscriptionItem(it, null, null, null, 1, it) })
