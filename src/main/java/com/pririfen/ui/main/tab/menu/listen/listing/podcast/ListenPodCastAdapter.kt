/*
 * Shows one podcast per row: each holder shows its thumbnail, decoded title and time info, and
 * reports taps to a PodCastListener. onCreateViewHolder inflates the item layout and hands the
 * listener to the holder. onBindViewHolder goes through bindPodCast, which passes the item at that
 * position and the adapter's text size to the holder's bind. The holder keeps the last bound
 * podcast, so its click handlers, which are set only once, report the current item after the
 * holder is recycled.
 */
package com.pririfen.ui.main.tab.menu.listen.listing.podcast

import android.view.View
import android.view.ViewGroup
import app.binding.ItemListenPodCastBinding
import app.navigation.BaseListAdapter
import app.navigation.BaseViewHolder
import app.resources.DrawableIds
import app.resources.LayoutResources
import app.webview.inflateView
import app.webview.loadImage
import app.webview.setDecodedText
import com.pririfen.content.model.ListenPodCast
import com.pririfen.settings.model.TextSize

internal class ListenPodCastAdapter(private val listener: PodCastListener) : BaseListAdapter<ListenPodCast, ListenPodCastAdapter.ListenPodCastViewHolder>(
    ListenPodCast.DIFF_CALLBACK
) {

    class ListenPodCastViewHolder(
        itemView: View,
        private val listener: PodCastListener
    ) : BaseViewHolder(itemView) {
        private val binding = ItemListenPodCastBinding.bind(itemView)

        init {
            binding.root.setOnClickListener(this::onItemClick)
            binding.ivOptions.setOnClickListener(this::onOptionClick)
        }

        /**
         * Null until the first bind, so a tap before then is ignored by the ?.let in both
         * handlers.
         */
        private var podCast: ListenPodCast? = null

        private fun onItemClick(view: View) {
            podCast?.let(listener::onPodCastClick)
        }

        private fun onOptionClick(view: View) {
            podCast?.let { listener.onOptionClick(view, it) }
        }

        fun bind(podCast: ListenPodCast, size: TextSize) {
            this.podCast = podCast
            // Text size is applied to the title and the time info only, not to the thumbnail.
            super.applyTextSize(size, binding.tvTitle, binding.timeInfoView)
            binding.ivThumbnail.loadImage(podCast.thumbnailUrl)
            binding.tvTitle.setDecodedText(podCast.title)
            binding.timeInfoView.bindInfo(podCast.timeDistance, podCast.duration, DrawableIds.ic_listen)
            // Asks for a new layout of the time info after bindInfo changes its content.
            binding.timeInfoView.requestLayout()
        }
    }

    interface PodCastListener {
        fun onPodCastClick(podCast: ListenPodCast)
        fun onOptionClick(view: View, podCast: ListenPodCast)
    }

    fun bindPodCast(holder: ListenPodCastViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, getTextSize())
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListenPodCastViewHolder {
        return ListenPodCastViewHolder(parent.inflateView(LayoutResources.item_listen_pod_cast), listener)
    }

    override fun onBindViewHolder(holder: ListenPodCastViewHolder, position: Int) {
        bindPodCast(holder, position)
    }
}
