package com.pririfen.ui.main.details.article.state

/**
 * A playable article as the fullscreen player reads it: its id, its image and the details of its
 * video.
 */
interface ArticleState {
    fun id(): String?

    fun imageUrl(): String?

    fun details(): Details

    interface Details {
        val sourceUrl: String?
        val mediaId: String?
        val brightcoveAccount: String?
        val brightcoveId: String?
        val brightcovePlayer: String?
        val title: String?
        val publishDate: String?
        val duration: String?
        val videoUrl: String?
        val noads: Boolean?
        val category: String?
        val videoTitle: String?
        val scheduleAds: String?
        val cmsKeywords: String?
        val houseId: String?
        val masRefKey: String?
    }
}
