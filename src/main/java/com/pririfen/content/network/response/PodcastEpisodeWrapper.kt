package com.pririfen.content.network.response

import com.google.gson.annotations.SerializedName

/**
 * A page of a podcast programme's episodes of one season.
 */
data class PodcastEpisodeWrapper(
    @SerializedName("episodes")
    val episodes: List<StoryResponse>? = null,
    @SerializedName("pager")
    val pager: PagerResponse = PagerResponse(),
)
