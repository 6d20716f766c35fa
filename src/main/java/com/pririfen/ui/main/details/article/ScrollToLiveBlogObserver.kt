/*
 * Scrolls the article list to its live blog item after the adapter's first insertion, then
 * unregisters itself. The scroll is posted to the list, jumps straight to the position, and 500 ms
 * later smooth-scrolls again with an offset taken from the top of the live blog item's inner list.
 */
package com.pririfen.ui.main.details.article

import androidx.recyclerview.widget.RecyclerView
import com.pririfen.util.smoothScrollToPositionWithOffset
import app.resources.ResourceIds
import app.binding.FragmentArticleDetailsBinding

class ScrollToLiveBlogObserver(
    private val fragment: ArticleFragment
) : RecyclerView.AdapterDataObserver() {

    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
        val adapterLocal = fragment.articleAdapter
        val index = adapterLocal.currentList.indexOfFirst { it is ArticleItem.LiveBlogItem }
        // indexOfFirst gives -1 when no live blog item exists, equal to NO_POSITION, so then
        // nothing scrolls.
        if (index != RecyclerView.NO_POSITION) {
            fragment.binding?.recyclerView?.let { recyclerView ->
                recyclerView.post { scrollToLiveBlog(recyclerView, index) }
            }
        }
        // Only reacts to the first insertion
        fragment.articleAdapter.unregisterAdapterDataObserver(this)
    }

    companion object {
        fun scrollToLiveBlog(view: RecyclerView, position: Int) {
            view.scrollToPosition(position)
            // Re-align once the item has been laid out
            view.postDelayed({ alignLiveBlog(view, position) }, 500L)
        }

        fun alignLiveBlog(view: RecyclerView, position: Int) {
            val holder = view.findViewHolderForAdapterPosition(position)
            // The holder is null or of another type if the item is not laid out yet, and then no
            // alignment happens.
            if (holder is LiveBlogViewHolder) {
                val header = holder.itemView.findViewById<RecyclerView>(ResourceIds.rv_live_event)
                view.smoothScrollToPositionWithOffset(position, header.top)
            }
        }
    }
}

// The article list under the name this observer uses.
private val FragmentArticleDetailsBinding.recyclerView get() = rvArticle
