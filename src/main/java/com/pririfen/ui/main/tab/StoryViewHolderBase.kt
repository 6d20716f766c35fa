/*
 * Keeps the Story shared by the story-card holders and sets up default card and options clicks
 * that report it. setStory stores the story and then runs updateViews, which refreshes the play
 * icon and the time info view. These views are found by id and may be missing from a layout, so
 * each one is nullable.
 */
package com.pririfen.ui.main.tab

import android.view.View
import android.widget.ImageView
import com.pririfen.content.model.Story
import com.pririfen.ui.custom_view.TimeInfoView
import app.resources.ResourceIds

abstract class StoryViewHolderBase(
    private val view: View,
    private val itemClickListener: LandingVH.OnLandingItemClickListener,
    showOption: Boolean = true
) : LandingVH(view) {
    internal var story: Story? = null

    // Optional field in XML
    val playIcon: ImageView? = itemView.findViewById(ResourceIds.ic_play)

    // Optional field in XML
    val timeInfoView: TimeInfoView? = itemView.findViewById(ResourceIds.time_info_view)

    /** The views whose visibility is tracked; none unless a subclass lists them. */
    open fun getViewsToTrack(): List<View> = emptyList()

    init {
        // A subclass that sets its own itemView listener replaces this one, because the subclass
        // init runs later.
        itemView.setOnClickListener(::onItemClick)
        // Layouts without iv_options get no options click at all.
        val optionView = itemView.findViewById<View>(ResourceIds.iv_options)
        optionView?.setOnClickListener { onOptionsClick(showOption, it) }
    }

    private fun onItemClick(view: View) {
        story?.let { itemClickListener.onItemChanged(it) }
    }

    private fun onOptionsClick(showOption: Boolean, view: View) {
        story?.let { itemClickListener.onViewClick(view, it, showOption) }
    }

    fun updateViews() {
        applyTextSize(getTextSize(), timeInfoView)

        // Shown when the story has a program to play or a non-null video. With no story, both
        // checks are false, so the icon is GONE.
        playIcon?.visibility = if (story?.hasProgramToPlay() == true || story?.video != null) View.VISIBLE else View.GONE
        timeInfoView?.bindInfo(
            dateRange = story?.timeDistance,
            duration = story?.duration,
            programIconUrl = story?.programIcon,
            author = story?.author?.name,
            type = story?.type,
            releaseDate = story?.releaseDate,
            imageUrl = story?.author?.imageUrl,
            fieldHideTimestamp = story?.fieldHideTimestamp
        )
    }

    /**
     * Subclasses call this at the start of bind, so click handlers and the shared views see the
     * new story before anything else is bound.
     */
    fun setStory(story: Story) {
        this.story = story
        updateViews()
    }

    fun getStory() = story

    fun getView() = view
}
