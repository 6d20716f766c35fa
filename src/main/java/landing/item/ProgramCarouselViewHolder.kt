/*
 * Displays a landing row holding a horizontal, center-snapping carousel of numbered stories. The
 * companion inflates the row layout and builds the holder. The init block wires the inner list to
 * a NumberedStoryAdapter that receives the click listener. bind then refreshes the adapter's
 * header and stories before jumping to its start position.
 */
package landing.item

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import app.binding.RecyclerPairBinding
import app.landing.NumberedStoryAdapter
import app.landing.item.ListenNumberedCarouselListingItem
import app.resources.LayoutResources
import app.webview.CenterSnapHelper
import app.webview.inflateView
import com.pririfen.ui.main.tab.LandingVH

class ProgramCarouselViewHolder(rootView: View, itemClickListener: LandingVH.OnLandingItemClickListener) :
    LandingVH(rootView) {
    companion object {
        private val layoutId = LayoutResources.item_watch_program_carousel_listing

        fun createViewHolder(
            parent: ViewGroup,
            itemClickListener: LandingVH.OnLandingItemClickListener
        ): LandingVH {
            val view: View = parent.inflateView(getLayoutId())
            return ProgramCarouselViewHolder(view, itemClickListener)
        }

        fun getLayoutId(): Int {
            return layoutId
        }
    }

    private val binding: RecyclerPairBinding = RecyclerPairBinding.bind(rootView)
    private val adapter = NumberedStoryAdapter(itemClickListener)

    /**
     * Layout manager, adapter and snap helper are set once per holder, so a recycled holder keeps
     * them and only bind changes the data.
     */
    init {
        binding.second.apply {
            layoutManager = LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
            adapter = this@ProgramCarouselViewHolder.adapter
        }

        val snapHelper: SnapHelper = CenterSnapHelper()
        snapHelper.attachToRecyclerView(binding.second)

    }

    /**
     * The header view is passed again on each bind, so the adapter holds the header of the current
     * item.
     */
    override fun bind(item: ListenNumberedCarouselListingItem) {
        adapter.setHeaderView(getHeaderView())
        adapter.submitList(item.stories)
        adapter.notifyLayout()
        // Jumps without animation, so each bind starts at the adapter's start position rather than
        // wherever the recycled holder was scrolled.
        binding.second.scrollToPosition(adapter.getStartPosition())
    }
}
