/*
 * Maps a story list that has a call-to-action into landing items for three modes. The landing and
 * watch modes pass the fields to the shared default builders in DefaultStoryListingComponent's
 * companion. The listen mode builds its own list: a featured entry, a carousel of the remaining
 * stories, an optional label in front and an optional "more" button at the end.
 */
package com.pririfen.content.model
import com.pririfen.content.model.ComponentKt.viewMoreTitleFallback

import app.landing.item.HomeLabel
import app.landing.item.LandingItem
import app.landing.item.ListenTaxonomyCarousel
import app.landing.item.ListenTaxonomyFeaturedStory
import app.landing.item.MoreButton
import com.pririfen.content.model.DefaultStoryListingComponent.Companion.toDefaultLandingItems
import com.pririfen.content.model.DefaultStoryListingComponent.Companion.toDefaultWatchItems
import com.pririfen.settings.model.TextSize

class TaxonomyListingFeaturedCarouselComponent internal constructor(
    id: String,
    originalId: String,
    label: String?,
    labelDisplay: Boolean,
    stories: List<Story>,
    backgroundColor: Int,
    val ctaInfo: CtaInfo
) : StoryListComponent(id, originalId, label, labelDisplay, stories, backgroundColor) {

    /**
     * Ignores componentId, textSize and isTelugu and passes only the fields and theme to the
     * shared builder, so this mode has the same layout as other default story lists.
     */
    override fun toLandingItems(
        componentId: String,
        theme: Int,
        textSize: Int,
        landingType: LandingType,
        isTelugu: Boolean
    ): List<LandingItem> = toDefaultLandingItems(
        this,
        label, labelDisplay, stories, ctaInfo,
        theme, landingType
    )

    override fun toListenItems(componentId: String, theme: Int): List<LandingItem> {
        // An empty story list yields no items at all, so no label or more button either.
        if (stories.isEmpty()) return emptyList()

        val landingItems = arrayListOf<LandingItem>()
        // The featured entry receives the whole list, not just the first story, while the carousel
        // below gets the stories after the first.
        landingItems += ListenTaxonomyFeaturedStory(stories, theme)
        // Example: with 3 stories the carousel gets 2. With exactly 1 story drop(1) is empty and
        // no carousel is added.
        val carouselStories = stories.drop(1)
        if (carouselStories.isNotEmpty()) {
            landingItems += ListenTaxonomyCarousel(carouselStories, theme)
        }
        if (landingItems.isNotEmpty()) {
            if (labelDisplay) {
                // The label is inserted at index 0 so it comes before the featured entry. With 3
                // stories, a label and a cta, the result is label, featured, carousel, more
                // button.
                landingItems.add(0, HomeLabel(label, theme))
            }
            val cta = ctaInfo.cta
            if (cta != null) {
                // The button title comes from viewMoreTitleFallback, which receives both the cta's
                // own title and the label.
                val viewMoreTitle = viewMoreTitleFallback(ctaInfo.viewMoreTitle, label)
                landingItems += MoreButton(this, cta, viewMoreTitle, theme)
            }
        }
        return landingItems
    }

    override fun toWatchItems(
        componentId: String,
        theme: Int,
        textSize: Int,
        size: TextSize?,
        landingType: LandingType,
        isTelugu: Boolean
    ): List<LandingItem> = toDefaultWatchItems(
        this,
        label, labelDisplay, stories, ctaInfo,
        theme, textSize, landingType, size
    )
}
