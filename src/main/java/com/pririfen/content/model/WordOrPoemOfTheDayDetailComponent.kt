/*
 * Builds the detail-screen rows for a word or poem of the day. It picks the stories with the
 * newest update date and maps them to one of four WordPoemItem types by viewMode. Unlike the
 * landing version, it adds the label and the More button even when no story rows come out. It
 * takes no layout resource, and its header also carries subLabel.
 */
package com.pririfen.content.model
import com.pririfen.content.model.ComponentKt.viewMoreTitleFallback

import com.pririfen.ui.main.details.poem.WordPoemItem
import com.pririfen.util.maxLong

open class WordOrPoemOfTheDayDetailComponent(
    override val id: String,
    override val originalId: String,
    override val label: String?,
    override val labelDisplay: Boolean,
    val subLabel: String?,
    val stories: List<Story>,
    val viewMode: String?,
    private val ctaInfo: CtaInfo
) : WordPoemComponent {
    override fun toPoemDetailsItem(): List<WordPoemItem> {
        if (stories.isNotEmpty()) {
            val list = mutableListOf<WordPoemItem>()
            // maxLong gives the largest update date parsed as Long; only stories matching it are
            // turned into rows.
            val latestStories = stories.map { story -> story.lastUpdateDate?.toLong() }.maxLong()
            // Every item is built from the first story carrying the latest update date
            val latestStory = stories.first {
                it.lastUpdateDate?.toLong() == latestStories
            }
            val storyList = stories.filter { it.lastUpdateDate?.toLong() == latestStories }
            // Each row is built from latestStory, so for dates 3, 7 and 7 there are two identical
            // rows from the first story dated 7.
            val listItems = when (viewMode) {
                "word_of_the_day_card" -> {
                    storyList.map {
                        WordPoemItem.WordOfTheDayCardItem(latestStory, labelDisplay)
                    }
                }
                "poem_of_the_day" -> {
                    storyList.map {
                        WordPoemItem.PoemOfTheDayItem(latestStory, labelDisplay)
                    }
                }
                "word_of_the_day" -> {
                    storyList.map {
                        WordPoemItem.WordOfTheDayItem(latestStory, labelDisplay)
                    }
                }
                "poem_of_the_day_card" -> {
                    storyList.map {
                        WordPoemItem.PoemOfTheDayCardItem(latestStory, labelDisplay)
                    }
                }
                else -> {
                    listOf()
                }
            }
            list.addAll(listItems)
            // There is no emptiness check here: an unknown viewMode with non-empty stories still
            // returns the header and, if a cta exists, the button.
            if (labelDisplay) {
                list.add(0, WordPoemItem.HomeLabel(label, subLabel))
            }
            // The button is appended after the story rows, and its title falls back through
            // viewMoreTitleFallback.
            ctaInfo.cta?.let { cta ->
                list.add(
                    WordPoemItem.MoreButton(
                        this,
                        cta,
                        viewMoreTitleFallback(ctaInfo.viewMoreTitle, label)
                    )
                )
            }
            return list
        } else {
            return listOf()
        }
    }
}
