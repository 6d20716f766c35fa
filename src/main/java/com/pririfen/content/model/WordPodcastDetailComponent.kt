/*
 * Builds the detail-screen rows for a word podcast from the first story alone: a WordPodCastItem,
 * then an optional header at the front and an optional More button at the end. It has no viewMode,
 * so the header is always a HomeLabel with subLabel.
 */
package com.pririfen.content.model
import com.pririfen.content.model.ComponentKt.viewMoreTitleFallback

import com.pririfen.ui.main.details.poem.WordPoemItem

class WordPodcastDetailComponent(
    override val id: String,
    override val originalId: String,
    override val label: String?,
    override val labelDisplay: Boolean,
    val subLabel: String?,
    val stories: List<Story>,
    private val ctaInfo: CtaInfo
) : WordPoemComponent {
    override fun toPoemDetailsItem(): List<WordPoemItem> {
        if (stories.isNotEmpty()) {
            val list = mutableListOf<WordPoemItem>()
            // Only the first story is used, so extra stories never add rows.
            stories.firstOrNull()?.let { story ->
                list.add(
                    WordPoemItem.WordPodCastItem(
                        story.id,
                        story.imageUri,
                        null,
                        name = story.name,
                        title = story.title,
                        description = story.description,
                        audioUrl = story.audioUrl
                    )
                )
            }
            if (list.isNotEmpty()) {
                if (labelDisplay) {
                    // Inserting at index 0 keeps the header above the podcast row.
                    list.add(0, WordPoemItem.HomeLabel(label, subLabel))
                }
                // Appended last; its title comes from viewMoreTitleFallback on viewMoreTitle and
                // the label.
                ctaInfo.cta?.let { cta ->
                    list.add(
                        WordPoemItem.MoreButton(
                            this,
                            cta,
                            viewMoreTitleFallback(ctaInfo.viewMoreTitle, label)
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
