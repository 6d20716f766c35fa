/*
 * A single button row that opens the item's call to action. Bind stores the cta and sets the
 * label, and the click handler set once in init reads whatever cta is current. Before any bind, or
 * when the item's cta is null, tapping does nothing.
 */
package com.pririfen.ui.main.video_details

import android.view.View
import android.view.ViewGroup
import app.binding.MoreButtonBinding
import com.pririfen.content.model.Cta
import app.ui.videodetails.WatchMoreButtonItem
import app.resources.LayoutResources
import app.webview.inflateView
import app.webview.setDecodedText

class MoreViewHolder(
    view: View,
    itemClickListener: VideoDetailsVH.OnVideoDetailClick,
) : VideoDetailsVH(view) {
    companion object Factory {
        val layoutRes = LayoutResources.item_more

        fun create(
            parent: ViewGroup,
            itemClickListener: VideoDetailsVH.OnVideoDetailClick,
        ) = MoreViewHolder(parent.inflateView(layoutRes), itemClickListener)
    }

    private val clickListener = itemClickListener
    private val binding = MoreButtonBinding.bind(view)
    private var cta: Cta? = null


    init {
        // The handler is set once here, not on each bind, because it reads cta at the moment of
        // the tap.
        binding.btMore.setOnClickListener { onMoreClicked(it) }
    }

    private fun onMoreClicked(v: View) {
        cta?.let {
           clickListener.onItemClick(it)
        }
    }

    override fun bindHeaderItem(item: WatchMoreButtonItem) {
        cta = item.cta
        binding.btMore.setDecodedText(item.label)
    }
}
