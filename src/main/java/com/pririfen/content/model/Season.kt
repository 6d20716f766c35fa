package com.pririfen.content.model

import androidx.recyclerview.widget.DiffUtil

/**
 * A season of a programme with one page of its episodes. isSelected marks the season the current
 * story belongs to.
 */
data class Season(
    val episodeList: List<EpisodeDetail>,
    val id: String,
    val programId: String,
    val seasonId: String,
    val name: String?,
    val episodeCount: Int?,
    val isSelected: Boolean,
    val pager: Pager,
) {
    /**
     * The season's name as shown in the season picker and headers; empty when it has none.
     */
    val seasonFullName: String
        get() = name.orEmpty()

    /**
     * The stored season's key: the component, program and season ids joined.
     */
    val masterId: String
        get() = "${id}_${programId}_$seasonId"

    /**
     * The page after the one loaded.
     */
    val nextPage: Int
        get() = (pager.currentPageNumber ?: 0) + 1

    /**
     * The loaded page's episodes, as the season's rows read them.
     */
    val episodes: List<EpisodeDetail>
        get() = episodeList

    /**
     * Whether a page after the loaded one exists (pages are counted from 0).
     */
    val isNextPageAvailable: Boolean
        get() = nextPage < (pager.pagesCount ?: 0)

    /**
     * One episode. duration is the formatted length label and timeDistance the formatted time since
     * publishing; isProgramVideoPlaying marks the episode playing in the programme's player.
     */
    data class EpisodeDetail(
        val uuid: String?,
        val id: String?,
        val title: String?,
        val url: String?,
        val name: String?,
        val type: String?,
        val duration: String?,
        val timeDistance: String?,
        val description: String?,
        val imageUrl: String?,
        val articleId: String?,
        val nid: String?,
        val programme: Programme?,
        val isProgramVideoPlaying: Boolean = false,
    ) {
        val isVideoPlaying: Boolean
            get() = isProgramVideoPlaying

        companion object {
            val DIFF_UTIL = object : DiffUtil.ItemCallback<EpisodeDetail>() {
                override fun areItemsTheSame(oldItem: EpisodeDetail, newItem: EpisodeDetail) =
                    oldItem.id == newItem.id
                override fun areContentsTheSame(oldItem: EpisodeDetail, newItem: EpisodeDetail) =
                    oldItem == newItem
            }
        }
    }

    data class Programme(
        val type: String?,
        val name: String?,
    )

    data class Pager(
        val totalItems: Int?,
        val pagesCount: Int?,
        val itemsPerPage: Int?,
        val currentPageNumber: Int?,
    )
}
