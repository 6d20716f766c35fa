/*
 * Shows the title of a VideoDetailsLabelItem as a white label, sized by the holder's current text
 * size, in the video details list.
 */
package com.pririfen.ui.main.video_details

import android.view.View
import android.view.ViewGroup
import app.binding.ItemMenuLabelBinding
import app.resources.ColorIds
import app.resources.LayoutResources
import app.ui.videodetails.VideoDetailsLabelItem
import app.webview.getColorCompat
import app.webview.inflateView

class LabelViewHolder constructor(
    view: View,
) : VideoDetailsVH(view) {
    private val binding = ItemMenuLabelBinding.bind(view)

    override fun bindMenuItem(item: VideoDetailsLabelItem) {
        // The size is applied on every bind, so a recycled holder picks up a text size changed
        // since it was last bound.
        applyTextSize(getTextSize(), binding.label)

        binding.label.text = item.title
        binding.label.setTextColor(itemView.context.getColorCompat(ColorIds.white))
    }

    companion object {
        val layoutId get() = LayoutResources.item_video_details_label
        fun create(parent: ViewGroup, itemClickListener: VideoDetailsVH.OnVideoDetailClick): LabelViewHolder {
            // This inflates the label layout from layoutId and wraps it in a new holder.
            return LabelViewHolder(parent.inflateView(layoutId))
        }
    }
}
