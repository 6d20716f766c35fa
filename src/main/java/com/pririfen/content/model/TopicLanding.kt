/*
 * Builds the ordered item list for a topic or author landing page from a page of stories and its
 * paging data. Fixed header rows come first. Stories are then split into slices of 0–1, 2–4, 5–9
 * and 10 onward, with ads and trending topics placed between the slices. A pagination row ends the
 * list when there is more than one page.
 */
package com.pririfen.content.model

import android.content.Context
import app.resources.StringResources
import app.topic.AuthorLandingItem
import app.topic.HeaderFollowItem
import app.topic.NoResultsItem
import app.topic.PaginationItem
import app.topic.SortFilterInfoItem
import app.topic.TopicLandingAdsItem
import app.topic.TopicLandingItem
import app.topic.TopicLandingStoryItem
import app.topic.TrendingTopicsItem
import app.webview.createDefaultAd
import app.webview.createLeaderboardAdForUnits
import kotlin.math.min

data class TopicLanding(
    val topic: Topic,
    val author: Author? = null,
    val stories: List<Story> = emptyList(),
    val pagingInfo: PagingInfo
) {

    /**
     * Example with 12 stories, no author, a non-empty topic id and trending topics: header, sort
     * info, stories 0–1, leaderboard ad, stories 2–4, trending, stories 5–9, default ad, stories
     * 10–11, then pagination if totalPage is above 1.
     */
    fun toTopicLandingUiItems(
        context: Context,
        trendingTopics: List<Topic>? = emptyList(),
        isFollowingTopic: Boolean,
        isSortable: Boolean,
        noResultMessage: String,
        pageType: String
    ): List<TopicLandingItem> {
        val landingItems = arrayListOf<TopicLandingItem>()
        val storiesSize = stories.size
        // The author row appears only on author pages. The same null check later picks the ad
        // units.
        if (author != null) {
            landingItems.add(AuthorLandingItem(author))
        }

        // The follow header is skipped when the topic id is empty. A null topic name is shown as
        // empty text.
        if (topic.id.isNotEmpty()) {
            landingItems.add(HeaderFollowItem(topic.name.orEmpty(), isFollowingTopic))
        }
        // The sort/filter row is always added, even when there are no stories.
        landingItems.add(
            SortFilterInfoItem(
                SortFilterInfo(
                isSortable, pagingInfo.itemCount, pagingInfo.totalItems,
                    pagingInfo.currentPage,
                    pagingInfo.totalPage
            ))
        )

        if (stories.isEmpty()) {
            landingItems.add(NoResultsItem(noResultMessage))
        } else {
            // The flag is false for the first story of each slice and true for the rest. Example:
            // with 1 story, min gives a single item.
            landingItems += stories.subList(0, min(2, storiesSize))
                .mapIndexed { index, story ->
                    TopicLandingStoryItem(
                        story,
                        index != 0
                    )
                }
            // The first ad and the 2–4 slice appear only when there are at least 3 stories. With 4
            // stories the slice is 2 until min(5,4), i.e. stories 2 and 3.
            if (storiesSize > 2) {
                val ad = if (author != null) {
                    createLeaderboardAdForUnits("author", "listingpage", "na")
                } else {
                    createLeaderboardAdForUnits("topic_listing", "landingpage", "na")
                }
                landingItems.add(TopicLandingAdsItem(ad, context.resources.getString(StringResources.msg_advertisement), true))

                landingItems += stories.subList(2, min(5, storiesSize)).mapIndexed { index, story ->
                    TopicLandingStoryItem(
                        story,
                        index != 0
                    )
                }
            }
        }

        // This block sits outside the else branch, but storiesSize above 5 already implies the
        // list is non-empty. Trending is shown only if that list is neither null nor empty.
        if (storiesSize > 5) {
            if (!trendingTopics.isNullOrEmpty()) {
                landingItems += TrendingTopicsItem("Trending Topics", trendingTopics)
            }
            landingItems += stories.subList(5, min(10, storiesSize))
                .mapIndexed { index, story ->
                    TopicLandingStoryItem(
                        story,
                        index != 0
                    )
                }
        }

        // Past 10 stories a second ad is added and then every remaining story, with no upper
        // bound.
        if (storiesSize > 10) {
            val ad = if (author != null) {
                createDefaultAd("imu1", "author", "listingpage", "na")
            } else {
                createDefaultAd("imu1", "topic_listing", "landingpage", "na")
            }
            landingItems.add(TopicLandingAdsItem(ad, context.resources.getString(StringResources.msg_advertisement), true))

            landingItems += stories.subList(10, storiesSize)
                .mapIndexed { index, story ->
                    TopicLandingStoryItem(
                        story,
                        index != 0
                    )
                }
        }

        // Pagination depends only on totalPage, not on how many stories this page holds.
        if (pagingInfo.totalPage > 1) {
            landingItems += PaginationItem(pagingInfo)
        }

        return landingItems
    }
}
