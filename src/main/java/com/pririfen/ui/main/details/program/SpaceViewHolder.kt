/*
 * Provides a blank row whose height is set on each bind. The height comes from the item's height
 * value, converted by getDimensionSize against the view's context.
 */
package com.pririfen.ui.main.details.program

import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import app.binding.SpacerBinding
import app.resources.LayoutResources
import app.routing.StoryListAdapter
import app.webview.getDimensionSize
import app.webview.inflateView

class SpaceViewHolder(
    itemView: View,
) : ProgramDetailsVH(itemView) {
    private val binding = SpacerBinding.bind(itemView)

    override fun bindRelated(item: StoryListAdapter) {
        // Each bind overwrites the height, so a recycled spacer takes the new item's size instead
        // of keeping the old one.
        binding.root.layoutParams.height = itemView.context.getDimensionSize(item.height)
    }

    companion object Factory {
        internal val layoutId = LayoutResources.item_space

        fun create(parent: ViewGroup, listener: ProgramDetailsAdapter.Listener?): ProgramDetailsVH =
            SpaceViewHolder(parent.inflateView(getLayoutId()))

        @LayoutRes
        fun getLayoutId() = layoutId
    }
}
