/*
 * Models each row of the poem and word details list as one of a sealed set of item types. Each
 * type names its layout and the view holder bind method that shows it. bindViewHolder stores the
 * text size, pushes it to the holder, and then calls the subtype's bind. isSameType decides
 * whether two items stand for the same row, and areContentsSame decides whether that row's data
 * and stored text size are equal.
 */
package com.pririfen.ui.main.details.poem

import app.resources.LayoutResources
import com.pririfen.content.model.Advertisement
import com.pririfen.content.model.Cta
import com.pririfen.content.model.Story
import com.pririfen.content.model.WordPoemComponent
import com.pririfen.settings.model.TextSize
import player.MediaPlayerHolder

sealed class WordPoemItem {
    /**
     * Layout resource for the row; WordPoemAdsItem uses item_ads, the same layout that
     * AdsViewHolder.create inflates.
     */
    abstract val layoutId: Int
    /**
     * Declared in the base class rather than in any data class constructor, so the generated
     * equals of the subtypes ignores it and areContentsSame compares it separately.
     */
    var textSize: TextSize? = null

    /**
     * textSize is stored before bind runs, so areContentsSame can compare it later. bindTextSize
     * also runs first, so bind works with the current size.
     */
    fun bindViewHolder(viewHolder: WordPoemDetailsVH, hasChanged: Boolean, size : TextSize?) {
        this.textSize = size
        viewHolder.bindTextSize(textSize)
        bind(viewHolder, hasChanged)
    }

    /**
     * For two items with equal constructor fields, the result is true only when both also hold the
     * same text size.
     */
    open fun areContentsSame(newItem: WordPoemItem): Boolean =
        this == newItem && this.textSize == newItem.textSize

    /**
     * Row identity: most subtypes match by type plus a key field, and some match by type alone.
     */
    abstract fun isSameType(item: WordPoemItem): Boolean
    abstract fun bind(viewHolder: WordPoemDetailsVH, hasChanged: Boolean)

    data class PoemOfTheDayItem(
        val story: Story,
        val labelDisplay: Boolean = true,
        var isBookmarked: Boolean = false
    ) : WordPoemItem() {

        override val layoutId: Int = LayoutResources.item_poem_of_the_day

        override fun isSameType(item: WordPoemItem): Boolean {
            // Identity is the story id only, so toggling isBookmarked keeps the same row, but
            // equals then differs and areContentsSame returns false.
            return item is PoemOfTheDayItem && story.id == item.story.id
        }

        override fun bind(viewHolder: WordPoemDetailsVH, hasChanged: Boolean) {
            viewHolder.bindItem(this)
        }
    }

    data class PoemOfTheDayCardItem(
        val story: Story,
        val labelDisplay: Boolean,
    ) : WordPoemItem() {

        override val layoutId: Int = LayoutResources.item_poem_of_the_day_card

        override fun isSameType(item: WordPoemItem): Boolean {
            return item is PoemOfTheDayCardItem && story.id == item.story.id
        }

        override fun bind(viewHolder: WordPoemDetailsVH, hasChanged: Boolean) {
            viewHolder.bindItem(this)
        }
    }

    data class WordOfTheDayItem(
        val story: Story,
        val labelDisplay: Boolean = true,
        var isBookmarked: Boolean = false
    ) : WordPoemItem() {

        override val layoutId: Int = LayoutResources.item_word_of_the_day

        override fun isSameType(item: WordPoemItem): Boolean {
            return item is WordOfTheDayItem && story.id == item.story.id
        }

        override fun bind(viewHolder: WordPoemDetailsVH, hasChanged: Boolean) {
            viewHolder.bindItem(this)
        }
    }

    data class WordOfTheDayCardItem(
        val story: Story,
        val labelDisplay: Boolean,
    ) : WordPoemItem() {

        override val layoutId: Int = LayoutResources.item_word_of_the_day_card

        override fun isSameType(item: WordPoemItem): Boolean {
            return item is WordOfTheDayCardItem && story.id == item.story.id
        }

        override fun bind(viewHolder: WordPoemDetailsVH, hasChanged: Boolean) {
            viewHolder.bindItem(this)
        }
    }

    data class HomeLabel(
        val title: String?,
        val subTitle: String?
    ) : WordPoemItem() {
        override val layoutId: Int = LayoutResources.item_word_label

        override fun isSameType(item: WordPoemItem): Boolean {
            // Any two labels count as the same row, so a new title or subtitle shows up only as a
            // content change.
            return item is HomeLabel
        }

        override fun bind(viewHolder: WordPoemDetailsVH, hasChanged: Boolean) {
            // HomeLabel is the only subtype here that passes hasChanged through to the holder.
            viewHolder.bindItem(this, hasChanged)
        }
    }

    data class WordInfiniteItem(
        val story: Story,
        val labelDisplay: Boolean,
    ) : WordPoemItem() {

        override val layoutId: Int = LayoutResources.item_word_infinite

        override fun isSameType(item: WordPoemItem): Boolean {
            // Matched by type alone, so a different story in this slot is treated as changed
            // content, not as a new row.
            return item is WordInfiniteItem
        }

        override fun bind(viewHolder: WordPoemDetailsVH, hasChanged: Boolean) {
            viewHolder.bindItem(this)
        }
    }

    data class MoreButton(
        val component: WordPoemComponent,
        val cta: Cta,
        val label: String,
    ) : WordPoemItem() {

        override val layoutId: Int = LayoutResources.item_more

        override fun isSameType(item: WordPoemItem): Boolean {
            // As with WordInfiniteItem, any MoreButton counts as the same row whatever its
            // component, cta or label.
            return item is MoreButton
        }

        override fun bind(viewHolder: WordPoemDetailsVH, hasChanged: Boolean) {
            viewHolder.bindItem(this)
        }
    }

    data class WordPodCastItem(
        val id: String?,
        val thumbnailUrl: String?,
        var playerDelegate: MediaPlayerHolder?,
        val name: String?,
        val title: String?,
        val description: String?,
        val audioUrl: String?
    ) : WordPoemItem() {
        override val layoutId: Int = LayoutResources.word_item_details_podcast
        override fun isSameType(item: WordPoemItem) =
            item is WordPodCastItem && item.name == this.name

        override fun bind(viewHolder: WordPoemDetailsVH, hasChanged: Boolean) {
            viewHolder.bindItem(this)
        }
    }

    data class WordPoemAdsItem (
        val ads: Advertisement,
        val label: String,
        val labelDisplay: Boolean,
        var showTopBorder: Boolean,
        var showBottomBorder: Boolean,
        var isLb1Ad: Boolean,
        var showAds: Boolean,
    ): WordPoemItem() {
        override val layoutId: Int = LayoutResources.item_ads

        override fun isSameType(item: WordPoemItem) =
            item is WordPoemAdsItem && (item.ads == this.ads && item.showAds == this.showAds)

        override fun areContentsSame(newItem: WordPoemItem) =
            this == newItem

        override fun bind(viewHolder: WordPoemDetailsVH, hasChanged: Boolean) {
            // Ad rows go to bindAdvertisement with all their flags instead of to a bindItem
            // overload.
            viewHolder.bindAdvertisement(
                ads, label, labelDisplay, showTopBorder, showBottomBorder, isLb1Ad, showAds)
        }
    }
}
