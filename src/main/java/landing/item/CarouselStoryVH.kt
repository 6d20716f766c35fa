/*
 * Shows a label above a horizontal carousel of stories. One carousel view and one adapter are
 * created per holder and reused across binds. Each bind sets or clears the label, passes the
 * current text size to the adapter, and attaches the adapter. It then moves the carousel into
 * flContent and hands it the item's stories.
 */
package landing.item

import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout
import app.adapters.LandingCarouselAdapter
import app.binding.LabelBinding3
import app.landing.item.SecondaryDirectionCarouselItem
import app.resources.LayoutResources
import app.ui.HorizontalCarouselView
import app.webview.inflateView
import app.webview.setDecodedText
import com.pririfen.ui.main.tab.LandingVH

class CarouselStoryVH(
    view: View,
    itemClickListener: LandingVH.OnLandingItemClickListener
) : BaseStoryVH(view, itemClickListener) {

    private val binding: LabelBinding3 = LabelBinding3.bind(view)
    /**
     * Built in code rather than inflated. Its layout params are set in init so it fills the width
     * and wraps its height.
     */
    private val carousel: HorizontalCarouselView = HorizontalCarouselView(view.context)
    private val adapter: LandingCarouselAdapter = LandingCarouselAdapter(itemClickListener)

    init {
        carousel.layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
    }

    override fun bind(item: SecondaryDirectionCarouselItem) {
        // Label text and size are set only when the item asks for a label; otherwise the text is cleared.
        if (item.showLabel) {
            applyTextSize(getTextSize(), binding.tvLabel)
            binding.tvLabel.setDecodedText(item.label)
        } else {
            binding.tvLabel.text = ""
        }

        // The adapter gets the same size the label uses, and it is set before any data is bound.
        adapter.setTextSize(getTextSize())
        carousel.setAdapter(adapter)

        // Clearing flContent first detaches the single reused carousel. Adding a view that still
        // has a parent throws, so a second bind would fail without this.
        binding.flContent.removeAllViews()
        binding.flContent.addView(carousel)

        carousel.bindData(item.stories)
    }

    companion object factory {

        @LayoutRes
        fun getCarouselLayout(): Int =
            LayoutResources.item_landing_direction_carousel_story_container

        fun create(
            parent: ViewGroup,
            itemClickListener: LandingVH.OnLandingItemClickListener
        ): LandingVH {

            val view: View = parent.inflateView(getCarouselLayout())

            return CarouselStoryVH(view, itemClickListener)
        }
    }
}
