package com.pririfen.ui.main.tab.my_feed.bookmarked

import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.BookmarkDividerBinding
import app.binding.StoryCardBinding
import app.webview.inflateView
import app.webview.loadImage
import search.HitModels.Hit
import app.resources.LayoutResources

/**
 * Adapter for displaying bookmarked hits in a RecyclerView.
 *
 * **Functionality:**
 * - Displays a list of bookmarked news articles.
 * - Handles item clicks and other actions via a listener interface.
 *
 * **Structure:**
 * - Extends ListAdapter: Simplifies list data management and updates.
 * - Custom ViewHolder: Binds data to individual hit item layouts.
 */
class BookmarkedHitAdapter(
    private val hitClickListener: OnHitClickListener
) : ListAdapter<Hit, BookmarkedHitAdapter.BookmarkViewHolder>(Hit.diffCallback) {

    class BookmarkViewHolder(
        view: View,
        private val onHitListener: OnHitClickListener
    ) : RecyclerView.ViewHolder(view) {

        companion object {
            val layoutRes = LayoutResources.item_thumbnail_story_bookmark
        }

        /**
         * Both bindings wrap the same root view, one for the divider and one for the card.
         */
        private val dividerBinding = BookmarkDividerBinding.bind(view)
        private val binding = StoryCardBinding.bind(view)

        /**
         * Stays null until the first bind, so a click that arrives before any bind does nothing.
         */
        private var hit: Hit? = null

        /**
         * Listeners are set once, when the holder is created. They read the current hit, so a
         * recycled holder reports the item it now shows.
         */
        init {
            itemView.setOnClickListener { onItemClick() }
            binding.optionsIcon.setOnClickListener { onButtonClick(it) }
        }

        fun bind(hit: Hit, showDivider: Boolean) {
            this.hit = hit
            dividerBinding.divider.isVisible = showDivider
            binding.title.text = hit.title
            binding.ivImage.loadImage(hit.imageUrl)
            bindInfo(hit)
        }

        private fun bindInfo(hit: Hit) {
            with(binding) {
                icPlay.isVisible = hit.isVideo
                timeInfo.bindInfo(
                    date = hit.date,
                    source = hit.source,
                    readTime = hit.readTime,
                    tag = hit.tags?.firstOrNull()
                )
            }
        }

        private fun onItemClick() {
            hit?.let { onHitListener.onItemClick(it) }
        }

        private fun onButtonClick(view: View) {
            hit?.let { onHitListener.onButtonClick(view, it) }
        }
    }

    interface OnHitClickListener {
        fun onItemClick(hit: Hit) = onHitClick(hit)
        fun onButtonClick(view: View, hit: Hit) = onThreeDotsClick(view, hit)

        /** A tap on the row, and on its three-dots icon (the screens implement these two). */
        fun onHitClick(hit: Hit)

        fun onThreeDotsClick(vThreeDots: View, hit: Hit)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BookmarkViewHolder {
        return BookmarkViewHolder(
            parent.inflateView(BookmarkViewHolder.layoutRes),
            hitClickListener
        )
    }

    override fun onBindViewHolder(holder: BookmarkViewHolder, position: Int) {
        // Every row but the first shows its divider, so dividers sit only between items and the
        // top row has none.
        holder.bind(getItem(position), position != 0)
    }
}

/** The card's image and play icon, under the names the bookmark row reads. */
private val StoryCardBinding.ivImage get() = image

private val StoryCardBinding.icPlay get() = playIcon
