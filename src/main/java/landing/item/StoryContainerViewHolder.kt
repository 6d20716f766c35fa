package landing.item

import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import app.adapters.LandingCarouselAdapter
import app.binding.LabelBinding3
import app.landing.item.WatchDirectionCarouselItem
import app.resources.LayoutResources
import app.ui.HorizontalCarouselView
import app.webview.inflateView
import app.webview.setDecodedText
import com.pririfen.ui.main.tab.LandingVH
import com.pririfen.ui.main.tab.LandingVH.OnLandingItemClickListener

/**
 * A ViewHolder for a story container. It shows an optional label and a
 * horizontal carousel of stories.
 *
 * @param view The root view of the ViewHolder's layout.
 * @param itemClickListener The listener to handle item click events.
 */
class StoryContainerViewHolder(
    view: View,
    itemClickListener: OnLandingItemClickListener
) : BaseStoryVH(view, itemClickListener) {
    private val binding = LabelBinding3.bind(view)
    /**
     * Built in code once per holder and moved into flContent on every bind.
     */
    private val carousel = HorizontalCarouselView(view.context)
    private val adapter = LandingCarouselAdapter(itemClickListener)

    init {
        // ConstraintLayout params take the full width and the height of the carousel's content.
        carousel.layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
    }

    /**
     * Binding a carousel onto a recycled holder replaces its content with the new item's stories.
     */
    override fun bind(item: WatchDirectionCarouselItem) = with(binding) {
        // Show the label when requested.
        if (item.showLabel) {
            super.applyTextSize(getTextSize(), tvLabel)
            tvLabel.setDecodedText(item.label)
            tvLabel.visibility = View.VISIBLE
        } else {
            tvLabel.visibility = View.GONE
        }

        // Text size goes to the adapter before bindData, so the item views it builds use the
        // current size.
        adapter.setTextSize(getTextSize())
        carousel.setAdapter(adapter)
        // The carousel still has flContent as its parent from the last bind, and addView would
        // throw if it were not removed first.
        flContent.removeAllViews()
        flContent.addView(carousel)
        carousel.bindData(item.stories)
    }

    companion object {
        val factory = Factory()
        val LAYOUT_ID = LayoutResources.item_watch_landing_direction_carousel_story_container

        /**
         * Factory class for creating instances of [StoryContainerViewHolder].
         */
        class Factory {
            fun create(
                parent: ViewGroup,
                itemClickListener: OnLandingItemClickListener
            ): LandingVH {
                val view = parent.inflateView(LAYOUT_ID)
                return StoryContainerViewHolder(view, itemClickListener)
            }
        }
    }
}
