/*
 * Runs a snapping horizontal carousel of numbered stories: the card that snaps into place scales
 * up, and the card it replaced scales down. The layout manager, snap helper, centerItem and the
 * padding hook come from WideCarouselViewHolder. This class supplies the padding width and
 * connects snap events to the animators and to the landing listener. bind posts applyItem to the
 * view's queue instead of running it at once. applyItem submits the list, scales the
 * already-snapped card and centres the carousel on the adapter's start position, and each later
 * snap reports and records the story index.
 */
package com.pririfen.ui.main.tab

import android.animation.Animator
import android.animation.AnimatorInflater
import android.view.View
import android.view.ViewGroup
import app.binding.RecyclerListBinding
import app.discover.NumberedStoryAdapter
import app.landing.item.DiscoverNumberedCarouselItem
import app.landing.item.WideCarouselViewHolder
import app.resources.AnimatorIds
import app.resources.DimenIds
import app.resources.LayoutResources
import app.webview.getDimensionSize
import app.webview.getFloatResource
import app.webview.inflateView
import com.pririfen.util.SnapOnScrollListener
import com.pririfen.util.attachSnapHelper

class NumberedCarouselVH(
    itemView: View,
    private val landingItemListener: LandingVH.OnLandingItemClickListener,
) : WideCarouselViewHolder(itemView) {

    companion object Factory {
        val LAYOUT_ID = LayoutResources.item_discover_numbered_carousel

        fun create(
            parent: ViewGroup,
            landingItemListener: LandingVH.OnLandingItemClickListener,
        ): LandingVH {
            val view = parent.inflateView(LAYOUT_ID)
            return NumberedCarouselVH(view, landingItemListener)
        }
    }

    private var currentItem: DiscoverNumberedCarouselItem? = null
    private val binding: RecyclerListBinding = RecyclerListBinding.bind(itemView)
    private val adapter = NumberedStoryAdapter(landingItemListener)
    private val context = itemView.context

    // Width of an item including the extra room it takes when scaled up
    override fun getItemPadding(): Int {
            val w = context.getDimensionSize(DimenIds.horizontal_carousel_trending_width_big)
            val factor = context.getFloatResource(DimenIds.carousel_item_scale_factor)
            // For example, a width of 200 px with a factor of 1.2 gives scaledW = 40 and a padding
            // of 240.
            val scaledW = (w * (factor - 1)).toInt()
            return w + scaledW
        }

    /**
     * Each animator is a single instance reused for every card, and each start first re-aims it at
     * the new view with setTarget.
     */
    private var scaleInAnimator: Animator = AnimatorInflater.loadAnimator(context, AnimatorIds.scale_in)
    private var scaleOutAnimator: Animator = AnimatorInflater.loadAnimator(context, AnimatorIds.scale_out)

    init {
        binding.rvCarousel.adapter = adapter
        binding.rvCarousel.layoutManager = layoutManager
        binding.rvCarousel.attachSnapHelper(
            snapHelper,
            SnapOnScrollListener.Behavior.NOTIFY_ON_SCROLL,
            object: SnapOnScrollListener.OnSnapListener {
                override fun onSnap(previous: View?, current: View?) {
                    previous?.let {
                        scaleOutAnimator.setTarget(it)
                        scaleOutAnimator.start()
                    }
                    current?.let {
                        scaleInAnimator.setTarget(it)
                        scaleInAnimator.start()

                        // currentItem stays null until the first posted applyItem runs, so snaps
                        // before that report nothing.
                        currentItem?.let { carouselItem ->
                            // Map the adapter position back onto the story list
                            val index = layoutManager.getPosition(it) % adapter.getDataSize()
                            // getDataSize must be nonzero, or the modulo throws
                            // ArithmeticException. With 10 stories, adapter position 1003 gives
                            // index 3.
                            landingItemListener.onPositionClick(carouselItem.componentId, index)
                            // The index is stored on the item rather than on the holder, so it
                            // stays with that row's data.
                            carouselItem.scrollingPosition = index
                        }
                    }
                }
            }
        )
    }

    override fun bind(item: DiscoverNumberedCarouselItem) {
        // post runs applyItem later on the view's message queue rather than during bind.
        itemView.post {
            applyItem(item)
        }
    }

    private fun applyItem(item: DiscoverNumberedCarouselItem) {
        currentItem = item
        adapter.submitList(item.articles)

        // A card that is already snapped when data arrives gets the scale-in here, in addition to
        // any scale-in it receives from a snap event.
        snapHelper.findSnapView(layoutManager)?.let {
            scaleInAnimator.setTarget(it)
            scaleInAnimator.start()
        }
        centerItem(adapter.getStartPosition())
    }
}
