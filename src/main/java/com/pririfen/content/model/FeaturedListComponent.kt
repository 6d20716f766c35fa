/*
 * Builds the landing, listen and watch item lists for a component that shows a featured story
 * above the rest. The landing layout hands every story, plus the thumbnail count, to a single
 * featured item. The listen and watch layouts feature the first story and pass the remaining
 * stories to a carousel. Each builder appends its items in order and inserts the label at index 0
 * last, so the label leads whenever labelDisplay is set. Only the landing and listen lists get a
 * more button.
 */
package com.pririfen.content.model
import com.pririfen.content.model.ComponentKt.viewMoreTitleFallback

import app.landing.item.DirectionCarouselItem
import app.landing.item.HomeFeaturedStory
import app.landing.item.HomeLabel
import app.landing.item.LandingItem
import app.landing.item.ListenDirectionCarouselItem
import app.landing.item.ListenFeaturedStoryItem
import app.landing.item.MoreButton
import app.landing.item.WatchPrimaryFeaturedStory
import com.pririfen.settings.model.TextSize

/**
 * A general family of components which consist of featured stories. Generally, there is always
 * at least 1 featured story on top, plus more "listed" stories in a Direction Carousel.
 */
open class FeaturedListComponent(
    id: String,
    originalId: String,
    label: String?,
    labelDisplay: Boolean,
    stories: List<Story>,
    backgroundColor: Int,
    val ctaInfo: CtaInfo,
    val numberOfThumbnailStories: Int
) : StoryListComponent(id, originalId, label, labelDisplay, stories, backgroundColor) {

    /**
     * There is no empty-story check here: the featured item is always added, so the label and more
     * button appear whenever labelDisplay and a call-to-action are set, even with no stories.
     */
    override fun toLandingItems(
        componentId: String,
        numberOfColumns: Int,
        textColor: Int,
        landingType: LandingType,
        isPrimary: Boolean
    ): List<LandingItem> {

        val list = mutableListOf<LandingItem>()

        list.add(
            HomeFeaturedStory(
                componentId,
                stories, numberOfColumns,
                numberOfThumbnailStories = numberOfThumbnailStories,
                landingType = landingType,
            )
        )

        fun addViewMoreItem(list: MutableList<LandingItem>) {
            //add "See More" link if
            //1) Not empty
            //2) CTA exists
            if (list.isNotEmpty() && ctaInfo.cta != null) {
                list += MoreButton(
                    this,
                    ctaInfo.cta,
                    label = viewMoreTitleFallback(ctaInfo.viewMoreTitle, label),
                    backgroundColor = numberOfColumns,
                )
            }
        }

        fun addTitleItem(list: MutableList<LandingItem>) {
            if (labelDisplay) {
                list.add(0, HomeLabel(label, numberOfColumns))
            }
        }

        addViewMoreItem(list)
        addTitleItem(list)

        return list
    }

    override fun toListenItems(
        componentId: String,
        numberOfColumns: Int
    ): List<LandingItem> {
        // Empty stories return nothing, before any label or button is built.
        if (stories.isEmpty()) return emptyList()

        val list = mutableListOf<LandingItem>()

        list.add(
            ListenFeaturedStoryItem(
                stories,
                numberOfColumns,
            )
        )

        fun addDirectionCarouselItem(list: MutableList<LandingItem>){
            // The featured item receives the whole list and the carousel receives all but the
            // first; with three stories the carousel gets the last two, and with one story the
            // carousel is left out.
            val carouselStories = stories.drop(1)
            if (carouselStories.isNotEmpty()) {
                list += ListenDirectionCarouselItem(carouselStories, backgroundColor = numberOfColumns, noPlayButton = true)
            }
        }

        fun addViewMoreItem(list: MutableList<LandingItem>) {
            //add "See More" link if
            //1) Not empty
            //2) CTA exists
            if (list.isNotEmpty() && ctaInfo.cta != null) {
                list += MoreButton(
                    this,
                    ctaInfo.cta,
                    label = viewMoreTitleFallback(ctaInfo.viewMoreTitle, label),
                    backgroundColor = numberOfColumns,
                )
            }
        }

        fun addTitleItem(list: MutableList<LandingItem>) {
            if (labelDisplay) {
                list.add(0, HomeLabel(label, numberOfColumns))
            }
        }

        addDirectionCarouselItem(list)
        addViewMoreItem(list)
        addTitleItem(list)

        return list
    }

    override fun toWatchItems(
        componentId: String,
        numberOfColumns: Int,
        textColor: Int,
        textSize: TextSize?,
        landingType : LandingType,
        isPrimary: Boolean
    ): List<LandingItem> {
        if (stories.isEmpty()) return emptyList()

        val list = mutableListOf<LandingItem>()
        // A primary slot shows every story in one carousel; otherwise the first story is featured
        // on its own and only the rest go to the carousel, so two stories yield a featured item
        // plus a one-story carousel.
        if (isPrimary) {
            list += DirectionCarouselItem(componentId, stories, numberOfColumns, true, landingType = landingType)
        } else {
            list +=
                WatchPrimaryFeaturedStory(componentId, stories.first(), landingType = landingType, numberOfColumns)
            stories.drop(1).let { carouselStories ->
                if (carouselStories.isNotEmpty()) {
                    list +=
                        DirectionCarouselItem(componentId, carouselStories, backgroundColor = numberOfColumns, noPlayButton = true, landingType = landingType)
                }
            }
        }

        fun addTitleItem(list: MutableList<LandingItem>) {
            if (labelDisplay && list.isNotEmpty()) {
                list.add(0, HomeLabel(label, numberOfColumns, textColor = textColor))
            }
        }

        // The watch layout adds no more button, only the label in front.
        addTitleItem(list)
        return list
    }
}
