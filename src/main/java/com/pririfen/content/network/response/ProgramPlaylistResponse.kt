package com.pririfen.content.network.response

import com.google.gson.annotations.SerializedName

/**
 * A page of a video programme's episodes of one season. A null episodes list adds nothing, but the
 * pager still replaces the stored one.
 */
data class ProgramPlaylistResponse(
    @SerializedName("episodes")
    val episodes: List<StoryResponse>? = null,
    @SerializedName("pager")
    val pager: PagerResponse = PagerResponse(),
)
