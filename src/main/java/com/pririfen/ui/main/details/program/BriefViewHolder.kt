/*
 * Shows the brief text of a FooterItem in one text view. The view is sized from the shared text
 * size and filled through setDecodedText.
 */
package com.pririfen.ui.main.details.program

import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import app.binding.ItemProgramDetailsBriefBinding
import app.resources.LayoutResources
import app.routing.FooterItem
import app.webview.inflateView
import app.webview.setDecodedText

class BriefViewHolder(
    itemView: View,
) : ProgramDetailsVH(itemView) {
    private val binding = ItemProgramDetailsBriefBinding.bind(itemView)

    override fun bindFooter(item: FooterItem) {
        applyTextSize(getTextSize(), binding.tvBrief)
        binding.tvBrief.setDecodedText(item.brief)
    }

    companion object Factory {
        internal val layoutId = LayoutResources.item_program_details_brief

        /**
         * Has the same parameters as the other factories, so the adapter can call any of them the
         * same way. The listener goes unused because this row has no taps.
         */
        fun create(parent: ViewGroup, listener: ProgramDetailsAdapter.Listener?): ProgramDetailsVH =
            BriefViewHolder(parent.inflateView(getLayoutId()))

        @LayoutRes
        fun getLayoutId() = layoutId
    }
}
