/*
 * Builds the video-details rows for a widget block. The first article becomes a top-stories row
 * that also carries the remaining articles. A label row can go above it, and a watch-more button
 * below it when a call to action exists. With no articles the result is an empty list, so neither
 * the label nor the button appears.
 */
package com.pririfen.content.model
import com.pririfen.content.model.ComponentKt.viewMoreTitleFallback

import android.content.Context
import app.ui.videodetails.VideoDetailsItem
import app.ui.videodetails.VideoDetailsLabelItem
import app.ui.videodetails.VideoDetailsPrimaryTopStoriesItem
import app.ui.videodetails.WatchMoreButtonItem

data class VideoCiaWidgetComponent(
    override val id: String,
    val label: String?,
    val labelDisplay: Boolean,
    val articles: List<RelatedArticle>,
    val ctaInfo: CtaInfo,
) : VideoComponent {

    override fun toVideoDetailsItems(position: Int, context: Context): List<VideoDetailsItem> {
        val items = mutableListOf<VideoDetailsItem>()

        // When articles is empty, the elvis return exits early with the still-empty list.
        items += VideoDetailsPrimaryTopStoriesItem(
            article = articles.firstOrNull() ?: return items,
            backgroundColor = position,
            articleList = articles.drop(1)
        )

        if (items.isNotEmpty()) {
            // The label is inserted at index 0 so it sits above the top-stories row added earlier.
            if (labelDisplay) items.add(0, VideoDetailsLabelItem(label, position))
            // The button is added only when cta is non-null, and its title comes from
            // viewMoreTitleFallback given viewMoreTitle and label.
            ctaInfo.cta?.let { cta ->
                items += WatchMoreButtonItem(
                    component = this,
                    cta = cta,
                    viewMoreTitleFallback(ctaInfo.viewMoreTitle, label),
                    backgroundColor = position,
                )
            }
        }

        return items
    }
}
