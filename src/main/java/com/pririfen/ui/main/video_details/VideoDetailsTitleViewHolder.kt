/*
 * Fills the title, time, category and publish-date views from a VideoDetailsTitleItem, applying
 * the holder's text size to all four first. The category and publish-date row are shown or hidden
 * from the item's values.
 */
package com.pririfen.ui.main.video_details

import android.view.View
import android.view.ViewGroup
import app.binding.TitleBinding
import app.resources.LayoutResources
import app.ui.videodetails.VideoDetailsTitleItem
import app.webview.hasText
import app.webview.inflateView
import app.webview.setDecodedText

class VideoDetailsTitleViewHolder constructor(
    view: View,
) : VideoDetailsVH(view) {
    private val binding = TitleBinding.bind(view)

    override fun bindNoteItem(item: VideoDetailsTitleItem) {
        applyTextSize(
            getTextSize(),
            binding.category,
            binding.title,
            binding.time,
            binding.publishDate
        )

        binding.title.setDecodedText(item.title)
        // With time "3h" and a publish date, the date text below is still set but its row stays
        // GONE. With time null, the date row shows.
        binding.time.text = item.time

        // A null or empty category hides the view, but setDecodedText still runs below with that
        // value.
        binding.category.visibility = if (item.category.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.category.setDecodedText(item.category)

        // The publish date row is shown only when there is a publish date and no time
        binding.publishDateLayout.visibility = if (item.stringPublishDate.hasText() && item.time.isNullOrEmpty()) View.VISIBLE else View.GONE
        // The text is set even when the row is hidden, so the view never keeps a date from a
        // previous bind.
        binding.publishDate.text = item.stringPublishDate

    }

    companion object {
        val layoutId get() = LayoutResources.item_video_details_title
        fun create(parent: ViewGroup, itemClickListener: VideoDetailsVH.OnVideoDetailClick): VideoDetailsTitleViewHolder {
            return VideoDetailsTitleViewHolder(parent.inflateView(layoutId))
        }
    }
}
