/*
 * Builds the video-details rows for a story list, choosing a combined carousel on tablets and a
 * featured card plus a carousel otherwise. Unlike the landing components, it implements
 * VideoComponent directly and holds its own fields. In both paths an empty story list gives an
 * empty result. The optional uppercased title goes first and the watch-more button goes last.
 */
package com.pririfen.content.model
import com.pririfen.content.model.ComponentKt.viewMoreTitleFallback

import android.content.Context
import app.ui.videodetails.DirectionCarouselWithFeaturedStoryItem
import app.ui.videodetails.FeaturedStoryItem
import app.ui.videodetails.VideoDetailsCarouselListingItem
import app.ui.videodetails.VideoDetailsItem
import app.ui.videodetails.VideoDetailsTitleItem
import app.ui.videodetails.WatchMoreButtonItem
import app.webview.isTablet

class DefaultVideoListingComponent(
    override val id: String,
    val label: String?,
    val labelDisplay: Boolean,
    val stories: List<Story>,
    val ctaInfo: CtaInfo
) : VideoComponent {

    override fun toVideoDetailsItems(
        layout: Int,
        context: Context
    ): List<VideoDetailsItem> {
        // On the tablet path, one DirectionCarouselWithFeaturedStoryItem receives every story,
        // with the divider turned off.
        if (context.isTablet()) {
            val items = mutableListOf<VideoDetailsItem>()
            if (stories.isNotEmpty()) {
                items.add(DirectionCarouselWithFeaturedStoryItem(stories, layout, showDivider = false))
            }
            // The list is non-empty exactly when stories is non-empty, so no title or button
            // appears without stories.
            if (items.isNotEmpty()) {
                if (labelDisplay) {
                    items.add(
                        0,
                        VideoDetailsTitleItem(label?.uppercase(), layout, null)
                    )
                }
                ctaInfo.cta?.let {
                    items.add(
                        WatchMoreButtonItem(
                            this,
                            it,
                            label = viewMoreTitleFallback(ctaInfo.viewMoreTitle, label),
                            layout
                        )
                    )
                }
            }
            return items
        }

        val items = mutableListOf<VideoDetailsItem>()
        // The phone path splits the list. With stories [S1, S2, S3], the featured card shows S1
        // and the unnumbered carousel gets [S2, S3]. With one story, the carousel is still added
        // with an empty list.
        if (stories.isNotEmpty()) {
            items.add(
                FeaturedStoryItem(
                    stories.first(),
                    layout
                )
            )
            items.add(
                VideoDetailsCarouselListingItem(
                    isNumbered = false,
                    stories = stories.drop(1),
                    layout
                )
            )
        }
        if (items.isNotEmpty()) {
            if (labelDisplay) {
                items.add(
                    0,
                    VideoDetailsTitleItem(label?.uppercase(), layout, null)
                )
            }
            // The button is added only when ctaInfo resolves to a Cta, and it comes after the
            // title insert, so it stays last.
            ctaInfo.cta?.let {
                items.add(
                    WatchMoreButtonItem(
                        this,
                        it,
                        label = viewMoreTitleFallback(ctaInfo.viewMoreTitle, label),
                        layout
                    )
                )
            }
        }
        return items
    }
}
