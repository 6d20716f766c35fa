package landing.item

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.binding.BriefBinding
import app.landing.item.BriefItem
import app.resources.LayoutResources
import app.webview.inflateView
import app.webview.setDecodedText
import com.pririfen.ui.main.tab.LandingVH
import com.pririfen.ui.main.tab.LandingVH.OnLandingItemClickListener

/**
 * A ViewHolder for displaying brief text items directly on the landing screen.
 * It handles updating the text and applying a dynamic text color.
 *
 * @param view The root view of the ViewHolder's layout (item_brief).
 */
class BriefViewHolder(view: View) :
    LandingVH(view) {

    // View binding for the item's layout.
    private val binding = BriefBinding.bind(view)

    /**
     * Binds the `BriefItem` data to the views.
     * This method sets the brief text and applies the specified dynamic text color.
     *
     * @param item The `BriefItem` containing the text content and color information.
     */
    override fun bind(item: BriefItem) {
        // Apply dynamic text size settings to the brief text view.
        super.applyTextSize(getTextSize(), binding.tvBrief)
        // Text size is applied before the text is set, so the first layout already uses the chosen
        // size.
        binding.tvBrief.setDecodedText(item.component.label)

        // Set the text color using a resource ID (the landing's), or the colour itself (the watch tab's).
        binding.tvBrief.setTextColor(if (item.labelColor ushr 24 == 0x7f) ContextCompat.getColor(binding.root.context, item.labelColor) else item.labelColor)
    }

    /**
     * Rows of this type take no clicks, so the factory accepts the listener only to match the
     * other factories.
     */
    companion object {
        val factory = Factory()
        val LAYOUT_ID = LayoutResources.item_brief

        /**
         * Factory class for creating instances of [BriefViewHolder].
         */
        class Factory {
            fun create(
                parent: ViewGroup,
                itemClickListener: OnLandingItemClickListener
            ): LandingVH {
                val view = parent.inflateView(LAYOUT_ID)
                // The listener is not passed on, so this row sends no click events.
                return BriefViewHolder(view)
            }
        }
    }
}
