/*
 * Turns a numbered carousel block into video-details rows. It gives an uppercased label row when
 * labelDisplay is set, then one carousel row holding all articles. Unlike the widget component,
 * the label is still shown when there are no articles.
 */
package com.pririfen.content.model

import android.content.Context
import app.ui.videodetails.VideoDetailsItem
import app.ui.videodetails.VideoDetailsLabelItem
import app.ui.videodetails.WatchNumberedCarouselItem

class VideoNumberedCarouselComponent(
    override val id: String,
    val label: String?,
    val labelDisplay: Boolean,
    val articles: List<RelatedArticle>,
) : VideoComponent {
    override fun toVideoDetailsItems(position: Int, context: Context): List<VideoDetailsItem> {
        val items = mutableListOf<VideoDetailsItem>()
        // A null label stays null, and the label row is still added.
        if (labelDisplay) items.add(VideoDetailsLabelItem(label?.uppercase(), position))
        if (articles.isNotEmpty()) items += WatchNumberedCarouselItem(articles, position)
        return items
    }
}
