/*
 * Turns a word- or poem-of-the-day block into landing rows. It keeps only the stories that share
 * the newest update date and picks one of four item types by viewMode. It puts an optional label
 * first and appends a More button when a call to action exists. An empty story list, or a viewMode
 * outside the four known strings, gives no rows at all.
 */
package com.pririfen.content.model
import com.pririfen.content.model.ComponentKt.viewMoreTitleFallback

import com.pririfen.util.maxLong
import app.landing.item.HomeLabel
import app.landing.item.LandingItem
import app.landing.item.MoreButton
import app.landing.item.PoemOfTheDayCardItem
import app.landing.item.PoemOfTheDayItem
import app.landing.item.WordOfTheDayCardItem
import app.landing.item.WordOfTheDayItem

class WordOrPoemOfTheDayComponent(
    override val id: String,
    override val originalId: String,
    override val label: String?,
    val subLabel: String?,
    override val labelDisplay: Boolean,
    override val backgroundColor: Int,
    val stories: List<Story>,
    val viewMode: String?,
    private val ctaInfo: CtaInfo
) : Component {
    override fun toLandingItems(
        componentId: String,
        layoutRes: Int,
        layoutId: Int,
        landingType: LandingType,
        isNavigable: Boolean
    ): List<LandingItem> {
        if (stories.isNotEmpty()) {
            val list = mutableListOf<LandingItem>()
            // Collects each story's update date as a Long and takes the largest through maxLong;
            // this value picks both latestStory and storyList below.
            val latestStories = stories.map { story -> story.lastUpdateDate?.toLong() }.maxLong()
            // Every item is built from the first story carrying the latest update date
            val latestStory = stories.first {
                it.lastUpdateDate?.toLong() == latestStories
            }
            // The number of rows equals the number of stories sharing the newest date: for dates
            // 5, 9 and 9, two rows are made, and both come from the first story dated 9.
            val storyList = stories.filter { it.lastUpdateDate?.toLong() == latestStories }
            // viewMode must match one of these exact strings; any other value, including null,
            // falls to the empty branch.
            val listItems = when (viewMode) {
                "word_of_the_day_card" -> {
                    storyList.map {
                        WordOfTheDayCardItem(latestStory, layoutRes, labelDisplay = labelDisplay)
                    }
                }
                "poem_of_the_day" -> {
                    storyList.map {
                        PoemOfTheDayItem(latestStory, layoutRes, labelDisplay = labelDisplay)
                    }
                }
                "word_of_the_day" -> {
                    storyList.map {
                        WordOfTheDayItem(latestStory, layoutRes, labelDisplay = labelDisplay)
                    }
                }
                "poem_of_the_day_card" -> {
                    storyList.map {
                        PoemOfTheDayCardItem(latestStory, layoutRes, labelDisplay = labelDisplay)
                    }
                }
                else -> {
                    listOf()
                }
            }
            list.addAll(listItems)
            // The label and More button are added only when rows exist, so an unknown viewMode
            // returns an empty list instead of a lone header.
            if (list.isNotEmpty()) {
                if (labelDisplay) {
                    // Index 0 puts the header above the story rows.
                    list.add(0, HomeLabel(label, layoutRes))
                }
                // A null cta adds no button. Otherwise the button goes last, and its title comes
                // from viewMoreTitleFallback given viewMoreTitle and the label.
                ctaInfo.cta?.let { cta ->
                    list.add(
                        MoreButton(
                            this,
                            cta,
                            viewMoreTitleFallback(ctaInfo.viewMoreTitle, label),
                            layoutRes
                        )
                    )
                }
            }
            return list
        } else {
            return listOf()
        }
    }
}
