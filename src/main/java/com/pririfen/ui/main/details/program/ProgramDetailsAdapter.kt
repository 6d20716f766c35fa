/*
 * Turns a list of ProgramItem rows into view holders. Each item names its own view type, and
 * onCreateViewHolder builds the holder through the creator in ProgramDetailsVH.creators for that
 * type, handing it the one Listener. Each item then binds itself to its holder using the adapter's
 * text size.
 */
package com.pririfen.ui.main.details.program

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import app.navigation.BaseListAdapter
import app.routing.ProgramItem
import com.pririfen.content.model.Author

class ProgramDetailsAdapter(private val listener: Listener) : BaseListAdapter<ProgramItem, ProgramDetailsVH>(
    DIFF_CALLBACK
) {
    /**
     * What the presenter rows report: a tap on a presenter's "read more".
     */
    interface OnItemClickListener {
        fun onAuthorReadMoreClick(author: Author)
    }

    interface Listener : OnItemClickListener {
        fun setPlaying(playing: Boolean)

        fun onFollowChanged(following: Boolean)

        fun onAuthorClick(author: Author)

        fun onPodcastClick(url: String)

        /** A presenter's "read more" opens the presenter, as a tap on an author does. */
        override fun onAuthorReadMoreClick(author: Author) = onAuthorClick(author)
    }

    /**
     * A null item at this position throws here instead of giving a view type.
     */
    override fun getItemViewType(position: Int) = getItem(position)!!.viewType()

    fun bindItem(holder: ProgramDetailsVH, position: Int) {
        getItem(position)?.bindTo(holder, getTextSize())
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProgramDetailsVH {
        // A view type with no registered creator throws, so every type an item returns must have
        // an entry.
        return ProgramDetailsVH.creators[viewType]?.invoke(parent, listener)
            ?: throw IllegalArgumentException("Invalid view type: $viewType")
    }

    override fun onBindViewHolder(holder: ProgramDetailsVH, position: Int) {
        bindItem(holder, position)
    }

    fun refreshList(refresh: Boolean) {
        for (item in currentList) {
        }
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<ProgramItem>() {
            // DiffUtil first matches rows with isSameItem, then checks matched pairs with
            // isSameContent to decide whether a rebind is needed.
            override fun areItemsTheSame(oldItem: ProgramItem, newItem: ProgramItem) = oldItem.isSameItem(newItem)
            override fun areContentsTheSame(oldItem: ProgramItem, newItem: ProgramItem) = oldItem.isSameContent(newItem)
        }
    }
}
