package com.pririfen.content.model

import androidx.recyclerview.widget.DiffUtil

/**
 * A story as the article, poem and video detail screens show it, built from the stored story and
 * its related rows. category is the category's name, stringPublishDate the publish date as the
 * server sent it, updatedDate the "publish|updated" line; heroMedia describes the image, video or
 * gallery at the top. categoryString lists the story's categories, and trackingId is the id its
 * read was tracked under, null until tracked.
 */
data class Article(
    override val id: String,
    override val uuid: String?,
    val title: String?,
    val brief: String?,
    val poemVerses: String?,
    val tldr: String?,
    val url: String?,
    val updatedDate: String?,
    val category: String?,
    val authors: List<Author>,
    val sponsorText: String?,
    val sponsors: List<Sponsor>,
    val source: String?,
    val topics: List<Topic>,
    val contents: List<Content>,
    val flag: FlagItem,
    val heroMedia: HeroMedia,
    val ciaWidgets: List<CiaWidget>,
    val outBrains: List<OutBrain>,
    val liveEventsWithKeyPoints: LiveEventsWithKeyPoints,
    val postCategory: String?,
    val stringPublishDate: String?,
    val publishDate: String?,
    val updatedOnDate: String?,
    val components: List<VideoComponent>,
    val poemComponent: List<WordPoemComponent>,
    val programme: Programme?,
    val season: Season,
    val noad: Boolean?,
    val prgads: Boolean?,
    val scheduleDate: String?,
    val categoryString: List<CategoryListItem>,
    val cmsKeyWord: String? = null,
    val videoCategories: List<String> = emptyList(),
    val readingTime: String? = null,
    val isLiveVideo: Boolean = false,
    val fieldHideTimestamp: String? = null,
    val trackingId: String? = null,
) : ArticleDetails(id, uuid) {
    // The header's time line, the last-updated date and the category name the ads are targeted by.
    val time get() = updatedDate
    val lastUpdated get() = updatedOnDate
    val categories get() = category
    // The short summary shown above the body.
    val summary: String? = tldr
    // The poem screen's components.
    val poemComponents get() = poemComponent

    /**
     * type: 0 = none, 1 = image, 2 = video, 3 = gallery. The video fields are set only for a video.
     */
    data class HeroMedia(
        val type: Int,
        val heroImageUrl: String? = null,
        val caption: String? = null,
        val description: String? = null,
        val mediaid: String? = null,
        val brightcoveId: String? = null,
        val brightcoveAccount: String? = null,
        val player: String? = null,
        val videoUrl: String? = null,
        val videoDuration: String? = null,
        val durationAnalytics: String? = null,
        val name: String? = null,
        val houseId: String? = null,
        val masRefKey: String? = null,
        val heroEmbedVideo: HeroEmbedVideo? = null,
        val galleryItems: List<GalleryItem>? = null,
        val startTime: Long? = null,
        val endTime: Long? = null,
        val showCountdown: Boolean? = null,
    ) {
        /**
         * One picture or video of the gallery dialog; type as for HeroMedia.
         */
        data class GalleryItem(
            val type: Int,
            val imageUrl: String?,
            val caption: String?,
            val duration: String? = null,
            val videoUrl: String? = null,
            val mediaid: String? = null,
            val brightcoveId: String? = null,
            val brightcoveAccount: String? = null,
            val player: String? = null,
        )

        /**
         * A hero video given as embed markup; baseUrl is the story's url.
         */
        data class HeroEmbedVideo(
            val id: String?,
            val title: String?,
            val bundle: String?,
            val mediaVideoEmbedField: String?,
            val baseUrl: String?,
        )
    }

    data class Sponsor(
        val name: String?,
        val url: String?,
        val logo: String?,
    ) {
        companion object {
            val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Sponsor>() {
                override fun areItemsTheSame(oldItem: Sponsor, newItem: Sponsor) =
                    oldItem.url == newItem.url
                override fun areContentsTheSame(oldItem: Sponsor, newItem: Sponsor) =
                    oldItem == newItem
            }
        }
    }

    data class Programme(
        val id: String,
        val name: String? = null,
        val aboutShow: String? = null,
        val brief: String? = null,
        val uuid: String? = null,
        val episodeTitle: String? = null,
        val episodeNumber: String? = null,
        val seasonNumber: String? = null,
    )

    data class Season(
        val name: String? = null,
        val id: String? = null,
        val type: String? = null,
    )
}
