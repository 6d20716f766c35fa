package landing.item

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import app.binding.PlainListBinding
import app.landing.CarouselAdapter
import app.resources.LayoutResources
import app.webview.CenterSnapHelper
import app.webview.inflateView
import com.pririfen.ui.main.tab.LandingVH
import com.pririfen.ui.main.tab.LandingVH.OnLandingItemClickListener

/**
 * A ViewHolder for displaying a carousel section on the landing screen.
 * It sets up a horizontal `RecyclerView` with snapping.
 *
 * @param view The root view of the ViewHolder's layout (item_watch_carousel_listing).
 * @param itemClickListener The listener passed to the carousel adapter.
 */
class CarouselViewHolder(
    view: View,
    itemClickListener: OnLandingItemClickListener
) : LandingVH(view) {

    // View binding for the item's layout.
    private val binding = PlainListBinding.bind(view)

    // Adapter for the carousel.
    private val carouselAdapter = CarouselAdapter(itemClickListener)

    /**
     * Set up once per holder instead of per bind, because attaching a SnapHelper twice to the same
     * list throws.
     */
    init {
        // Configure the horizontal RecyclerView.
        val layoutManager = LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)

        // Attach the CenterSnapHelper for snapping behavior.
        val snapHelper: SnapHelper = CenterSnapHelper()
        // The layout manager makes the list scroll horizontally, starting from the first item.
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = carouselAdapter
        // After a fling, the list settles with the item nearest the centre aligned.
        snapHelper.attachToRecyclerView(binding.recyclerView)
    }

    companion object {
        val factory = Factory()
        val layoutId = LayoutResources.item_watch_carousel_listing

        /**
         * Factory class for creating instances of [CarouselViewHolder].
         */
        class Factory {
            fun create(
                parent: ViewGroup,
                itemClickListener: OnLandingItemClickListener
            ): LandingVH {
                // Inflated without attaching, and the RecyclerView adds the view itself.
                val view = parent.inflateView(layoutId)
                return CarouselViewHolder(view, itemClickListener)
            }
        }
    }
}
