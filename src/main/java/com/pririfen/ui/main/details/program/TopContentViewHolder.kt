/*
 * Fills the top row of the program details from a SpecialItem: a heading line, a title and a
 * thumbnail image. The heading shows the item's label in capitals when the label has text, and
 * otherwise shows the program name as written.
 */
package com.pririfen.ui.main.details.program

import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import app.binding.TopContentBinding
import app.resources.LayoutResources
import app.routing.SpecialItem
import app.webview.hasText
import app.webview.inflateView
import app.webview.loadImage
import app.webview.setDecodedText
import app.webview.setDecodedTextVisible

class TopContentViewHolder(
    itemView: View,
) : ProgramDetailsVH(itemView) {
    private val binding = TopContentBinding.bind(itemView)
    private var item: SpecialItem? = null

    /**
     * Only the thumbnail is offered to callers of getImageViews.
     */
    override fun getImageViews() = listOf(binding.ivThumbnail)

    override fun bindSpecial(item: SpecialItem) {
        this.item = item
        applyTextSize(getTextSize(), binding.tvProgramName, binding.tvTitle)
        // The label takes priority over the program name: label "News" is shown as NEWS. A label
        // without text falls back to programName with capitals turned off, which also clears
        // capitals left over on a recycled view.
        if (item.label.hasText()) {
            binding.tvProgramName.setDecodedTextVisible(item.label)
            binding.tvProgramName.isAllCaps = true
            binding.tvTitle.isAllCaps = false
        } else {
            binding.tvProgramName.setDecodedTextVisible(item.programName)
            binding.tvProgramName.isAllCaps = false
        }
        binding.tvTitle.setDecodedText(item.title)
        binding.ivThumbnail.loadImage(item.imageUrl)
    }

    companion object Factory {
        internal val layoutId = LayoutResources.item_program_details_top_content

        fun create(parent: ViewGroup, listener: ProgramDetailsAdapter.Listener?): ProgramDetailsVH =
            TopContentViewHolder(parent.inflateView(getLayoutId()))

        @LayoutRes
        fun getLayoutId() = layoutId
    }
}
