package com.pririfen.content.model

import com.pririfen.ui.main.details.poem.WordPoemDetailsItem

class WordPoemInfinityDetailComponent(
    override val id: String,
    override val originalId: String,
    override val label: String?,
    override val labelDisplay: Boolean,
    val subLabel: String?,
    val stories: List<Story>
) : WordPoemComponent {
    /**
     * One item per story, headed by an optional label. No stories gives an empty list.
     */
    override fun toPoemDetailsItem(): List<WordPoemDetailsItem> {
        if (stories.isNotEmpty()) {
            val list = mutableListOf<WordPoemDetailsItem>()
            val landingItems = stories.map { story ->
                WordPoemDetailsItem.WordInfiniteItem(story, labelDisplay)
            }
            list.addAll(landingItems)
            // The emptiness check always passes here, since every story maps to one item.
            if (list.isNotEmpty() && labelDisplay) {
                list.add(0, WordPoemDetailsItem.HomeLabelItem(label, subLabel))
            }
            return list
        } else {
            return listOf()
        }
    }
}
