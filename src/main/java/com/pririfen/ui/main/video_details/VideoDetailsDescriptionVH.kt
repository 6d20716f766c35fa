/*
 * Shows the hero media description of a VideoDetailsDescriptionItem as HTML text at the size from
 * getTextSize, and hides the text view when the description has no text.
 */
package com.pririfen.ui.main.video_details

import android.view.View
import android.view.ViewGroup
import app.binding.ItemVideoDetailsDescriptionBinding
import app.resources.LayoutResources
import app.ui.videodetails.VideoDetailsDescriptionItem
import app.webview.hasText
import app.webview.inflateView

class VideoDetailsDescriptionVH(view: View) : VideoDetailsVH(view) {

    companion object {

        val layoutResId: Int = LayoutResources.item_video_details_description

        fun create(parent: ViewGroup, itemClickListener: VideoDetailsVH.OnVideoDetailClick): VideoDetailsDescriptionVH =
            VideoDetailsDescriptionVH(
                parent.inflateView(layoutResId)
            )
    }

    private val binding = ItemVideoDetailsDescriptionBinding.bind(view)
    override fun bindPromoItem(item: VideoDetailsDescriptionItem) {
        with(binding) {
            applyTextSize(getTextSize(), tvDescription)
            // Visibility is decided with hasText before setHtmlText runs, so a description without
            // text is still set but stays hidden.
            tvDescription.visibility = if (item.heroMedia.description.hasText()) View.VISIBLE
            else View.GONE
            tvDescription.setHtmlText(item.heroMedia.description)
        }
    }
}
