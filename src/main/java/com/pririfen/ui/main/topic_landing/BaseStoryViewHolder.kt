/*
 * Shared base for story rows. It wires clicks on the whole row, the optional title view and the
 * optional options icon once at construction, and sends each click with the current story to the
 * listener. Subclasses call bindStory while binding, which stores the story and refreshes the time
 * info and play icon from it.
 */
package com.pririfen.ui.main.topic_landing

import android.view.View
import android.widget.ImageView
import androidx.core.view.isVisible
import app.resources.ResourceIds
import com.pririfen.content.model.Story
import com.pririfen.ui.custom_view.TimeInfoView

abstract class BaseStoryViewHolder(private val view: View, private val clickListener: TopicLandingVH.OnTopicLandingItemClickListener) : TopicLandingVH(view) {
    private val playIcon: ImageView? = itemView.findViewById(ResourceIds.ic_play)

    val timeInfoView: TimeInfoView? = itemView.findViewById(ResourceIds.time_info_view)

    /**
     * Stays null until bindStory runs; while it is null, every click handler does nothing.
     */
    var story: Story? = null

    init {
        this.itemView.setOnClickListener(::onItemClick)
        itemView.findViewById<View?>(ResourceIds.tv_title)?.setOnClickListener(::onTitleClick)
        itemView.findViewById<View?>(ResourceIds.iv_options)?.setOnClickListener(::onOptionsClick)
    }

    private fun onItemClick(view : View) {
        story?.let { clickListener.onItemClick(it) }
    }

    private fun onTitleClick(view : View) {
        story?.let { clickListener.onItemClick(it) }
    }

    private fun onOptionsClick(view : View) {
        story?.let { clickListener.onItemAction(view, it) }
    }

    private fun updateTimeInfo() {
        applyTextSize(getTextSize(), timeInfoView)
        // Shown only when hasProgramToPlay returns true; a null story hides the icon.
        playIcon?.isVisible = story?.hasProgramToPlay()==true
        timeInfoView?.bindInfo(
            story?.timeDistance,
            story?.duration,
            story?.programIcon,
            story?.author?.name,
            story?.type,
            releaseDate = story?.releaseDate
        )
    }

    fun bindStory(story: Story?) {
        this.story = story
        updateTimeInfo()
    }

}
