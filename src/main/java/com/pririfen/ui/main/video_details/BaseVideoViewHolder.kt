/*
 * Binds a Story into a video item view and sends taps to the shared click listener. bindStory
 * stores the story and then refreshes the play icon and the duration row. The click handlers read
 * that stored story, so a tap before any bind, or after binding null, does nothing. The
 * showOptions value given at construction is passed on to onShare.
 */
package com.pririfen.ui.main.video_details

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.resources.ResourceIds
import com.pririfen.content.model.Story

abstract class BaseVideoViewHolder(
    val view: View,
    val clickListener: VideoDetailsVH.OnVideoDetailClick,
    showOptions: Boolean = true,
) : VideoDetailsVH(view) {
    private val playIcon = itemView.findViewById<ImageView>(ResourceIds.ic_play)
    private val durationView = itemView.findViewById<TextView>(ResourceIds.tv_watch_duration)
    /**
     * Only bindStory changes this, but subclasses can read it for their own click handlers.
     */
    var story: Story? = null
        private set

    init {
        itemView.setOnClickListener(::onItemClick)
        // The safe call lets layouts that lack an options view skip this listener.
        itemView.findViewById<View>(ResourceIds.iv_options)?.setOnClickListener { onOptionsClick(it, showOptions) }
    }

    private fun onItemClick(view: View) {
        story?.let { clickListener.onItemClick(it) }
    }

    private fun onOptionsClick(view: View, showOptions: Boolean) {
        story?.let { clickListener.onShare(view, it, showOptions) }
    }

    private fun updateProgressViews() {
        // This is false when no story is bound, which hides the play icon.
        val hasProgram = story?.hasProgramToPlay() == true
        playIcon?.let {
            it.visibility = if (hasProgram) View.VISIBLE else View.GONE
        }

        val iconRes = story?.programIcon
        durationView?.let { view ->
            val durationText = story?.duration
            // Duration is only shown for stories with a program icon
            val hasDuration = iconRes != null && durationText != null
            view.visibility = if (hasDuration) View.VISIBLE else View.GONE
        }
        // When programIcon is null the icon is null, so the left drawable is removed and a
        // recycled view keeps no old icon.
        val icon = iconRes?.let { ContextCompat.getDrawable(itemView.context, it) }
        durationView?.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null)
    }

    fun bindStory(story: Story?) {
        // The story must be stored first, because updateProgressViews reads the field and not the
        // argument.
        this.story = story
        updateProgressViews()
    }
}
