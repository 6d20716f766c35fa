/*
 * Turns one component's stories into the ordered items a landing screen shows, in three layouts:
 * landing, listen and watch. Each layout builds a mutable list, appends a "more" button when a
 * call-to-action exists, and then inserts the label at index 0, so the label always comes first
 * and the button last. The listen layout reuses the landing layout. The watch layout instead
 * places stories one by one as featured, thumbnail or normal rows.
 */
package com.pririfen.content.model
import com.pririfen.content.model.ComponentKt.viewMoreTitleFallback

import app.landing.item.FeaturedStoryItem
import app.landing.item.HomeFeaturedStory
import app.landing.item.HomeLabel
import app.landing.item.LandingItem
import app.landing.item.MoreButton
import app.landing.item.NormalStory
import app.landing.item.ThumbnailStory
import com.pririfen.settings.model.TextSize

/**
 * A general family of components which consist of featured stories.
 */
class FeaturedListAdsComponent(
    id: String,
    originalId: String,
    label: String?,
    labelDisplay: Boolean,
    stories: List<Story>,
    backgroundColor: Int,
    val ctaInfo: CtaInfo,
) : StoryListComponent(id, originalId, label, labelDisplay, stories, backgroundColor) {

    /**
     * Yields the label, one featured item holding every story, then the more button; unlike the
     * watch layout, an empty story list returns nothing at all.
     */
    override fun toLandingItems(
        componentId: String,
        numberOfColumns: Int,
        textColor: Int,
        landingType: LandingType,
        isPrimary: Boolean
    ): List<LandingItem> {
        if (stories.isEmpty()) return emptyList()
        val list = mutableListOf<LandingItem>()

        list.add(HomeFeaturedStory(componentId, stories, numberOfColumns, landingType = landingType))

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

        // At this point the list always holds the featured item, so only the call-to-action
        // decides whether the button is added.
        addViewMoreItem(list)
        addTitleItem(list)

        return list
    }

    /**
     * Delegates to the landing layout with text color 0 and the listen type; isPrimary falls back
     * to the inherited default.
     */
    override fun toListenItems(componentId: String, numberOfColumns: Int): List<LandingItem> {
        return toLandingItems(
            componentId,
            numberOfColumns,
            0,
            LandingType.LISTEN
        )
    }

    override fun toWatchItems(
        componentId: String,
        numberOfColumns: Int,
        textColor: Int,
        textSize: TextSize?,
        landingType: LandingType,
        isPrimary: Boolean
    ): List<LandingItem> {

        val list = mutableListOf<LandingItem>()
        // Row type follows the index: 0 is featured, 1 a thumbnail, and after that an index mod 4
        // of 0 or 1 gives a thumbnail while 2 or 3 gives a normal row. Eight stories yield
        // featured, thumbnail, normal, normal, thumbnail, thumbnail, normal, normal.
        stories.forEachIndexed { index, story ->
            when {
                index == 0 -> {
                    list.add(
                        FeaturedStoryItem(
                            componentId = componentId,
                            story = story,
                            backgroundColor = numberOfColumns,
                            textColor = textColor,
                            landingType = landingType
                        )
                    )
                }

                //Always add Thumbnail layout for second item
                index == 1 -> {
                    list.add(
                        ThumbnailStory(story, numberOfColumns, showDivider = true, textColor = textColor)
                    )
                }

                // From the third item on, the first two of every group of four are thumbnails
                index % 4 == 0 || index % 4 == 1 -> {
                    list.add(ThumbnailStory(story, numberOfColumns, showDivider = true, textColor = textColor))
                }

                else -> {
                    list.add(
                        NormalStory(story, numberOfColumns, showDivider = true, textColor = textColor)
                    )
                }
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
            if (labelDisplay && list.isNotEmpty()) {
                list.add(0, HomeLabel(label, numberOfColumns, textColor = textColor))
            }
        }

        // With no stories the list stays empty, so neither the button nor the label is added and
        // the result is an empty list.
        addViewMoreItem(list)
        addTitleItem(list)

        return list
    }
}
