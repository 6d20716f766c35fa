/*
 * Base for the word and poem details view holders. Every bindItem overload and bindAdvertisement
 * does nothing by default, so a subclass overrides only the item types it displays, and a call
 * with any other item type is a silent no-op. CREATORS maps each holder's layout id to its
 * factory, so a layout id serves as the key for building the matching holder.
 */
package com.pririfen.ui.main.details.poem

import android.view.View
import android.view.ViewGroup
import app.navigation.BaseViewHolder
import com.pririfen.content.model.Advertisement

abstract class WordPoemDetailsVH(itemView: View) : BaseViewHolder(itemView) {
    open fun bindItem(item: WordPoemItem.WordOfTheDayCardItem) {}

    open fun bindItem(item: WordPoemItem.PoemOfTheDayCardItem) {}

    open fun bindItem(item: WordPoemItem.HomeLabel, isTitle: Boolean) {}

    open fun bindItem(item: WordPoemItem.WordPodCastItem) {}

    open fun bindItem(item: WordPoemItem.WordInfiniteItem) {}

    open fun bindItem(item: WordPoemItem.PoemOfTheDayItem) {}

    open fun bindItem(item: WordPoemItem.WordOfTheDayItem) {}

    open fun bindItem(item: WordPoemItem.MoreButton) {}

    open fun bindAdvertisement(
        ad: Advertisement,
        label: String,
        isTamil: Boolean,
        isPremium: Boolean,
        syncAdsEnabled: Boolean,
        isOnline: Boolean,
        ampAdsEnabled: Boolean
    ) {}

    /**
     * mapOf keeps only the last entry for a repeated key, so two holders sharing a layout id would
     * leave only the later factory, and looking up an id that is not listed returns null.
     */
    companion object {
        // Layout id (used as view type) to the factory creating the matching view holder
        val CREATORS: Map<Int, (ViewGroup, PoemDetailsAdapter.ItemClickListener) -> WordPoemDetailsVH> = mapOf(
            WordOfTheDayCardViewHolder.layoutId to WordOfTheDayCardViewHolder::create,
            PoemOfTheDayCardViewHolder.layoutId to PoemOfTheDayCardViewHolder::create,
            PoemOfTheDayViewHolder.layoutId to PoemOfTheDayViewHolder::create,
            WordOfTheDayViewHolder.layoutId to WordOfTheDayViewHolder::create,
            WordInfiniteViewHolder.layoutId to WordInfiniteViewHolder::create,
            PodcastViewHolder.layoutId to PodcastViewHolder::create,
            PoemMoreViewHolder.layoutId to PoemMoreViewHolder::create,
            WordLabelVH.itemLayoutId to WordLabelVH::create,
            AdsViewHolder.layoutId to AdsViewHolder::create
        )
    }
}
