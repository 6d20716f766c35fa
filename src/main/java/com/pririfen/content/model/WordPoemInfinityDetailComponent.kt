/*
 * Detail version of the infinite word/poem list: one WordInfiniteItem per story, in order, with a
 * HomeLabel that carries subLabel placed first when labelDisplay is true. No More button is built.
 */
package com.pririfen.content.model

import com.pririfen.ui.main.details.poem.WordPoemItem

class WordPoemInfinityDetailComponent(
    override val id: String,
    override val originalId: String,
    override val label: String?,
    override val labelDisplay: Boolean,
    val subLabel: String?,
    val stories: List<Story>
) : WordPoemComponent {
    override fun toPoemDetailsItem(): List<WordPoemItem> {
        if (stories.isNotEmpty()) {
            val list = mutableListOf<WordPoemItem>()
            val landingItems = stories.map { story ->
                WordPoemItem.WordInfiniteItem(story, labelDisplay)
            }
            list.addAll(landingItems)
            // Five stories with labelDisplay true give six rows: the header, then the five
            // stories.
            if (list.isNotEmpty() && labelDisplay) {
                list.add(0, WordPoemItem.HomeLabel(label, subLabel))
            }
            return list
        } else {
            return listOf()
        }
    }
}
