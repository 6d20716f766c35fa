package landing.item

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import app.binding.RecyclerPairBinding
import app.landing.WatchStoryAdapter
import app.resources.LayoutResources
import app.webview.CenterSnapHelper
import app.webview.inflateView
import com.pririfen.ui.main.tab.LandingVH
import com.pririfen.ui.main.tab.LandingVH.OnLandingItemClickListener

/**
 * A ViewHolder for displaying a program carousel section on the landing screen.
 * It sets up a horizontal `RecyclerView` with snapping.
 *
 * @param view The root view of the ViewHolder's layout (item_watch_program_carousel_listing).
 * @param itemClickListener The listener passed to the carousel adapter.
 */
class WatchProgramCarouselViewHolder(
    view: View,
    itemClickListener: OnLandingItemClickListener
) : LandingVH(view) {

    // View binding for the item's layout.
    private val binding = RecyclerPairBinding.bind(view)

    // Adapter for the carousel.
    private val carouselAdapter = WatchStoryAdapter(itemClickListener)

    /**
     * Runs once per holder. SnapHelper.attachToRecyclerView throws if another fling listener is
     * already set, so attaching again on each bind would fail.
     */
    init {
        // Configure the horizontal RecyclerView.
        val layoutManager = LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)

        // Attach the CenterSnapHelper for snapping behavior.
        val snapHelper: SnapHelper = CenterSnapHelper()
        // binding.second is the list that scrolls horizontally.
        binding.second.layoutManager = layoutManager
        binding.second.adapter = carouselAdapter
        // Snapping keeps the item nearest the centre aligned after a fling.
        snapHelper.attachToRecyclerView(binding.second)
    }

    companion object {
        val factory = Factory()
        val LAYOUT_ID = LayoutResources.item_watch_program_carousel_listing

        /**
         * Factory class for creating instances of [WatchProgramCarouselViewHolder].
         */
        class Factory {
            fun create(
                parent: ViewGroup,
                itemClickListener: OnLandingItemClickListener
            ): LandingVH {
                // Inflated without attaching, and the RecyclerView adds the view itself.
                val view = parent.inflateView(LAYOUT_ID)
                return WatchProgramCarouselViewHolder(view, itemClickListener)
            }
        }
    }
}
