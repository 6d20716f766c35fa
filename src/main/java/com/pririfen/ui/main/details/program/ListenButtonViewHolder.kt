/*
 * Shows either a play or a pause button, chosen by the PlaybackItem's isPlaying flag, and reports
 * taps through the listener's setPlaying. The click handlers are attached once and read no item
 * state, so the visible button decides which call a tap makes.
 */
package com.pririfen.ui.main.details.program

import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.core.view.isVisible
import app.binding.ItemProgramDetailsListenButtonBinding
import app.resources.LayoutResources
import app.routing.PlaybackItem
import app.webview.inflateView

class ListenButtonViewHolder(
    itemView: View,
    val listener: ProgramDetailsAdapter.Listener?
) : ProgramDetailsVH(itemView) {
    private val binding = ItemProgramDetailsListenButtonBinding.bind(itemView)

    init {
        binding.btPlay.setOnClickListener {
            listener?.setPlaying(false)
        }
        binding.btPause.setOnClickListener {
            listener?.setPlaying(true)
        }
    }

    override fun bindAuthors(item: PlaybackItem) {
        // The two flags are always set opposite, so exactly one button is visible after each bind:
        // isPlaying true shows only btPause.
        binding.btPlay.isVisible = !item.isPlaying
        binding.btPause.isVisible = item.isPlaying
    }

    companion object Factory {
        internal val layoutId = LayoutResources.item_program_details_listen_button

        fun create(parent: ViewGroup, listener: ProgramDetailsAdapter.Listener?): ProgramDetailsVH =
            ListenButtonViewHolder(parent.inflateView(getLayoutId()), listener)

        @LayoutRes
        fun getLayoutId() = layoutId
    }
}
