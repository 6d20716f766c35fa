/*
 * Shows a single button with a gradient background; a click passes the bound item's call-to-action
 * to the listener. The click handler is installed once at construction and reads the cta field, so
 * each bind only needs to update that field and the label.
 */
package com.pririfen.ui.main.details.poem

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.binding.MoreButtonBinding
import app.resources.DrawableIds
import app.resources.LayoutResources
import app.webview.setDecodedText
import com.pririfen.content.model.Cta

class PoemMoreViewHolder(view: View, private val itemClickListener: PoemDetailsAdapter.ItemClickListener) :
    WordPoemDetailsVH(view) {

    private val binding = MoreButtonBinding.bind(view)
    private var cta: Cta? = null

    init {
        binding.btMore.background = ContextCompat.getDrawable(itemView.context, DrawableIds.cta_gradient)
        binding.btMore.setOnClickListener { onMoreClicked(it) }
    }

    override fun bindItem(item: WordPoemItem.MoreButton) {
        cta = item.cta
        binding.btMore.setDecodedText(item.label)
    }

    private fun onMoreClicked(v: View) {
        // Before the first bind, or when the item has no cta, a click does nothing.
        cta?.let { itemClickListener.onItemClicked(it) }
    }

    companion object {
        val layoutId = LayoutResources.item_more

        fun create(parent: ViewGroup, itemClickListener: PoemDetailsAdapter.ItemClickListener): WordPoemDetailsVH {
            val view = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
            return PoemMoreViewHolder(view, itemClickListener)
        }
    }
}
