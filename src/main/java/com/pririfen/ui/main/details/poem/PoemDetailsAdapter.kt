/*
 * Feeds the poem details list. Each item's layoutId is its view type, that type picks a holder
 * factory, and the item itself binds the holder. Ad rows are refreshed whenever they reattach, and
 * list diffs rely on the items' own comparison methods.
 */
package com.pririfen.ui.main.details.poem

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import app.navigation.BaseListAdapter
import com.pririfen.ui.custom_view.SeithiAdsView
import com.pririfen.ui.main.BookmarkInfo

class PoemDetailsAdapter(
    private val onItemClickListener: ItemClickListener,
    private val adsEnabled: Boolean
) : BaseListAdapter<WordPoemItem, WordPoemDetailsVH>(DIFF_CALLBACK) {

    override fun getItemViewType(position: Int): Int {
        return getItem(position).layoutId
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WordPoemDetailsVH {
        // The lookup is keyed by the layoutId from getItemViewType. A type with no registered
        // factory fails here at once, rather than binding into the wrong holder.
        return WordPoemDetailsVH.CREATORS[viewType]?.invoke(parent, onItemClickListener)
            ?: throw IllegalArgumentException("Invalid view type: $viewType")
    }

    override fun onViewAttachedToWindow(holder: WordPoemDetailsVH) {
        // This runs on every attach, not only the first, so an ad row scrolled back into view is
        // refreshed again.
        when (val view = holder.itemView) {
            is SeithiAdsView -> view.refresh()
        }

        super.onViewAttachedToWindow(holder)
    }

    override fun onBindViewHolder(holder: WordPoemDetailsVH, position: Int) {
        val item = getItem(position)
        // Binding is handed to the item, which receives the ads flag and the current text size
        // along with the holder.
        item?.bindViewHolder(holder, adsEnabled, getTextSize())
    }

    interface ItemClickListener {
        fun onItemClicked(item: Any)
        fun onUrlClicked(url: String?)
        fun onItemOpened(view: View, item: Any, isEnabled: Boolean)
        fun onBookmarkClicked(view: View, extra: BookmarkInfo)
    }

    companion object {
        val DIFF_CALLBACK: DiffUtil.ItemCallback<WordPoemItem> = object : DiffUtil.ItemCallback<WordPoemItem>() {
            // Item identity is whatever isSameType decides, and contents are compared only when
            // that returns true.
            override fun areItemsTheSame(oldItem: WordPoemItem, newItem: WordPoemItem) =
                oldItem.isSameType(newItem)

            override fun areContentsTheSame(oldItem: WordPoemItem, newItem: WordPoemItem) =
                oldItem.areContentsSame(newItem)
        }
    }
}
