/*
 * Shared base for story cards. It holds the current Story, sends card and options-icon taps to the
 * listener with that story, and updates the play icon and duration badge from it. Subclasses call
 * bindStory from their bind. Until then, or after a null story, taps do nothing because both
 * handlers skip a null story.
 */
package landing.item

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.resources.ResourceIds
import com.pririfen.content.model.Story
import com.pririfen.ui.main.tab.LandingVH

abstract class BaseStoryVH(
    val view: View,
    itemClickListener: LandingVH.OnLandingItemClickListener,
    showOptions: Boolean = true
) : LandingVH(view) {

    private val itemClickListener: LandingVH.OnLandingItemClickListener = itemClickListener
    /**
     * Set only by bindStory. Both click handlers read it at tap time, so a recycled holder reports
     * the story bound last.
     */
    private var story: Story? = null

    private val playIcon: ImageView? = itemView.findViewById(ResourceIds.ic_play)
    private val durationView: TextView? = itemView.findViewById(ResourceIds.tv_watch_duration)

    init {
        // Click on the whole card
        itemView.setOnClickListener {
            story?.let { itemClickListener.onItemChanged(it) }
        }

        // Click on options icon
        itemView.findViewById<View>(ResourceIds.iv_options)?.let { optionsView ->
            optionsView.setOnClickListener { clickedView ->
                story?.let { itemClickListener.onViewClick(clickedView, it, showOptions) }
            }
        }
    }

    /**
     * Binds the story and updates program badge visibility & icon.
     */
    fun bindStory(story: Story?) {
        this.story = story
        bindProgramBadge()
    }

    private fun bindProgramBadge() {
        // A null story counts as having no program, so the play icon is hidden.
        val hasProgram = story?.hasProgramToPlay() == true
        playIcon?.isVisible = hasProgram

        val iconRes = story?.programIcon
        // Shown only when the story has both a program icon and a duration. A null story hides it.
        durationView?.isVisible = iconRes != null && story?.duration != null

        val drawable: Drawable? = iconRes?.let {
            ContextCompat.getDrawable(itemView.context, it)
        }

        // A null drawable clears any start icon left over from a previously bound story.
        durationView?.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
    }

    fun getItemClickListener(): LandingVH.OnLandingItemClickListener = itemClickListener

    fun getStory(): Story? = story
}
