/*
 * Builds the landing rows for a word podcast. Only the first story becomes a WordPodCastItem,
 * which carries its id, image, name, title, description and audio URL. An optional header goes in
 * front, and its type depends on viewMode. A More button is appended when ctaInfo holds a cta.
 */
package com.pririfen.content.model
import com.pririfen.content.model.ComponentKt.viewMoreTitleFallback

import app.landing.item.HomeLabel
import app.landing.item.LandingItem
import app.landing.item.MoreButton
import app.landing.item.WordPodCastItem
import app.landing.item.WordPoemLabelItem

class WordPodcastComponent(
    override val id: String,
    override val originalId: String,
    override val label: String?,
    private val subLabel: String?,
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
            // Later stories are ignored; with three stories, only the first is shown.
            stories.firstOrNull()?.let { story ->
                list.add(
                    WordPodCastItem(
                        layoutRes,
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
                    // Only the exact value "words_podcast_player" uses the plain HomeLabel. Every
                    // other viewMode, null included, uses WordPoemLabelItem, which also shows
                    // subLabel.
                    if (viewMode == "words_podcast_player") {
                        list.add(0, HomeLabel(label, layoutRes))
                    } else {
                        list.add(0, WordPoemLabelItem(label, subLabel, layoutRes))
                    }
                }
                // A null cta leaves the list as the header and podcast row only.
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
