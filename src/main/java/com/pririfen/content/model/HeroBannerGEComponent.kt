/*
 * Maps a story list to landing, listen and watch items for a hero banner component whose labels
 * carry a navigable flag. The landing layout wraps all stories in one banner item. The listen
 * layout features the first story above a carousel of the rest, and the watch layout puts all
 * stories in one carousel. In each layout the label goes first and the more button last, and the
 * button needs a call-to-action.
 */
package com.pririfen.content.model
import com.pririfen.content.model.ComponentKt.viewMoreTitleFallback

import app.landing.item.DirectionCarouselItem
import app.landing.item.HeroBannerGEItem
import app.landing.item.HomeLabel
import app.landing.item.LandingItem
import app.landing.item.ListenDirectionCarouselItem
import app.landing.item.ListenFeaturedStoryItem
import app.landing.item.MoreButton
import com.pririfen.settings.model.TextSize

class HeroBannerGEComponent(
    id: String,
    originalId: String,
    label: String?,
    labelDisplay: Boolean,
    stories: List<Story>,
    backgroundColor: Int,
    private val ctaInfo: CtaInfo,
    private val isNavigable : Boolean
) : StoryListComponent(id, originalId, label, labelDisplay, stories, backgroundColor) {

    /**
     * There is no early return here: with no stories the banner item is still added, but the label
     * and button checks look at the stories, so only the banner remains.
     */
    override fun toLandingItems(
        componentId: String,
        numberOfColumns: Int,
        textColor: Int,
        landingType: LandingType,
        isPrimary: Boolean
    ): List<LandingItem> {
        val list = mutableListOf<LandingItem>()

        fun addTitleItem(list: MutableList<LandingItem>) {
            if (labelDisplay && stories.isNotEmpty()) {
                list.add(HomeLabel(label, numberOfColumns, isNavigable = isNavigable))
            }
        }

        // The label is appended rather than inserted at index 0, so this call must run before the
        // banner is added for the label to stay first.
        addTitleItem(list)

        list += HeroBannerGEItem(
            componentId, stories, null, landingType = landingType, backgroundColor = numberOfColumns)

        fun addSeeMoreItem(list: MutableList<LandingItem>) {
            if (stories.isNotEmpty() && ctaInfo.cta != null) {
                list += MoreButton(
                    this,
                    ctaInfo.cta,
                    label = viewMoreTitleFallback(ctaInfo.viewMoreTitle, label),
                    backgroundColor = numberOfColumns,
                )
            }
        }

        addSeeMoreItem(list)

        return list
    }

    override fun toListenItems(
        componentId: String,
        numberOfColumns: Int
    ): List<LandingItem> {

        if (stories.isEmpty()) return emptyList()

        val list = mutableListOf<LandingItem>()

        list.add(
            ListenFeaturedStoryItem(
                stories,
                numberOfColumns,
            )
        )

        fun addDirectionCarouselItem(list: MutableList<LandingItem>){
            // With four stories the featured item gets all four and the carousel the last three; a
            // single story leaves the carousel out.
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
                list.add(0, HomeLabel(label, numberOfColumns, isNavigable = isNavigable))
            }
        }

        // The carousel and the button are appended in that order, then the label is put at the
        // front, giving label, featured item, carousel, button.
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
        landingType: LandingType,
        isPrimary: Boolean
    ): List<LandingItem> {

        // Empty stories return here, so the stories check inside addSeeMoreItem always passes and
        // only the call-to-action decides on the button.
        if (stories.isEmpty()) return emptyList()

        val list = mutableListOf<LandingItem>()
        list += DirectionCarouselItem(componentId, stories, numberOfColumns, false, landingType = landingType)

        fun addTitleItem(list: MutableList<LandingItem>) {
            if (labelDisplay && list.isNotEmpty()) {
                list.add(0, HomeLabel(label, numberOfColumns, textColor = textColor, isNavigable = isNavigable))
            }
        }

        fun addSeeMoreItem(list: MutableList<LandingItem>) {
            if (stories.isNotEmpty() && ctaInfo.cta != null) {
                list += MoreButton(
                    this,
                    ctaInfo.cta,
                    label = viewMoreTitleFallback(ctaInfo.viewMoreTitle, label),
                    backgroundColor = numberOfColumns,
                )
            }
        }

        // The label is inserted at index 0 and the button is appended, so the call order does not
        // change the result: label, carousel, button.
        addTitleItem(list)
        addSeeMoreItem(list)

        return list
    }
}
