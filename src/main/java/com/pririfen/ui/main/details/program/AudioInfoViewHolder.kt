/*
 * Shows a release date and a duration for a BannerItem, with both text views scaled to the shared
 * text size.
 */
package com.pririfen.ui.main.details.program

import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.core.view.isVisible
import app.binding.AudioInfoBinding
import app.resources.LayoutResources
import app.routing.BannerItem
import app.webview.inflateView

class AudioInfoViewHolder(
    itemView: View,
) : ProgramDetailsVH(itemView) {
    private val binding = AudioInfoBinding.bind(itemView)

    override fun bindBanner(item: BannerItem) {
        applyTextSize(getTextSize(), binding.tvReleaseDate, binding.tvDuration)
        // Both views are shown or hidden together, based on the release date alone. With a null or
        // empty date, neither is visible even when a duration is present: releaseDate "" and
        // duration "3:20" leaves both hidden.
        binding.tvReleaseDate.isVisible = !item.releaseDate.isNullOrEmpty()
        binding.tvDuration.isVisible = !item.releaseDate.isNullOrEmpty()
        binding.tvReleaseDate.text = item.releaseDate
        binding.tvDuration.text = item.duration
    }

    companion object Factory {
        internal val layoutId = LayoutResources.item_program_details_audio_info

        fun create(parent: ViewGroup, listener: ProgramDetailsAdapter.Listener?): ProgramDetailsVH =
            AudioInfoViewHolder(parent.inflateView(getLayoutId()))

        @LayoutRes
        fun getLayoutId() = layoutId
    }
}
