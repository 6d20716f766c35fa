/*
 * Shows an episode's about text in a list row that can collapse to four lines or expand to full
 * length. bindCardItem hides the whole row when the text is null or blank. Otherwise it sets the
 * text and waits for one layout pass to count lines before it picks a mode. The expanded flag
 * lives on the bound item, so the click handler flips it there and a later rebind restores the
 * same mode.
 */
package com.pririfen.ui.main.video_details

import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.binding.AboutSectionBinding
import app.resources.ColorIds
import app.resources.DrawableIds
import app.resources.LayoutResources
import app.resources.StringResources
import app.ui.videodetails.EpisodeDetailsAboutItem
import app.webview.inflateView
import app.webview.setDecodedText

class EpisodeAboutViewHolder(
    view: View, itemClickListener: VideoDetailsVH.OnVideoDetailClick
) : VideoDetailsVH(view) {

    companion object {
        @LayoutRes
        val layoutRes: Int = LayoutResources.item_episode_details_about
        fun create(parent : ViewGroup, itemClickListener: VideoDetailsVH.OnVideoDetailClick): EpisodeAboutViewHolder {
            return EpisodeAboutViewHolder(
                view = parent.inflateView(layoutRes),
                itemClickListener = itemClickListener
            )
        }
    }

    private val binding = AboutSectionBinding.bind(view)

    init {
        binding.btExpand.setOnClickListener { onExpandClicked(this, itemClickListener, it) }
    }

    /**
     * Item from the last bind. The expand click reads and changes its isExpanded, and does nothing
     * while this is still null.
     */
    private var aboutItem: EpisodeDetailsAboutItem? = null

    override fun bindCardItem(item: EpisodeDetailsAboutItem) {
        aboutItem = item

        applyTextSize(getTextSize(), binding.about, binding.tvAboutShow)

        // The same blank check drives the row, the text and the background, so an empty about
        // hides all three and skips the rest of the bind.
        itemView.isVisible = !item.about.isNullOrBlank()
        binding.tvAboutShow.isVisible = !item.about.isNullOrBlank()
        binding.aboutBackground.isVisible = !item.about.isNullOrBlank()

        if (itemView.isVisible) {

            binding.tvAboutShow.setDecodedText(item.about)

            // lineCount is only known after layout, so the mode is chosen in a layout callback.
            // For example, six lines with isExpanded false give maxLines 4, the show more label
            // and the gradient.
            binding.tvAboutShow.viewTreeObserver.addOnGlobalLayoutListener(object: ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Removed on its first call, so each bind reacts to one layout pass only and
                    // not to later relayouts, such as the one a maxLines change causes.
                    binding.tvAboutShow.viewTreeObserver.removeOnGlobalLayoutListener(this)

                    // The expand button is only offered from 4 lines on
                    val showsExpandButton = binding.tvAboutShow.lineCount >= 4
                    binding.btExpand.isVisible = showsExpandButton

                    if (showsExpandButton) {

                        setExpanded(item.isExpanded)

                    } else {
                        // Shorter text is shown in full, without the gradient
                        showExpanded()
                    }
                }
            })
        }
    }

    private fun onExpandClicked(
        holder: EpisodeAboutViewHolder, listener: VideoDetailsVH.OnVideoDetailClick, view: View
    ) {
        holder.aboutItem?.apply {
            // Toggles the flag on the item itself before redrawing, so the state outlives view
            // recycling, then hands the new value to the listener.
            isExpanded = !isExpanded
            holder.setExpanded(isExpanded)
            listener.onSubscribeToggle(isExpanded)
        }
    }

    private fun setExpanded(expanded: Boolean) {
        if (expanded) {
            showExpanded()
        } else {
            showCollapsed()
        }
    }

    private fun showCollapsed() {
        with(binding) {
            tvAboutShow.maxLines = 4
            btExpand.text = itemView.context.getString(StringResources.show_more)
            aboutBackground.setBackgroundResource(DrawableIds.bg_black_gradient)
        }
    }

    private fun showExpanded() {
        with(binding) {
            val context = itemView.context
            tvAboutShow.maxLines = Int.MAX_VALUE
            btExpand.text = context.getString(StringResources.show_less)
            aboutBackground.setBackgroundColor(ContextCompat.getColor(context, ColorIds.colorBlack5_50))
        }
    }
}
