/*
 * Shows stories in a horizontal snapping carousel, where the centred card is scaled up and the
 * card that was centred before is scaled down. The snap listener set up in init and the bind
 * method share carouselItem. bind stores the item and scrolls back to the item's saved
 * scrollingPosition. Each snap writes the new position back into that item and reports it to the
 * listener, so the position survives recycling. All of bind's work is posted to the view's message
 * queue rather than run inline.
 */
package com.pririfen.ui.main.tab

import android.animation.Animator
import android.animation.AnimatorInflater
import android.view.View
import android.view.ViewGroup
import app.binding.CarouselBinding
import app.discover.EditorsPickAdapter
import app.landing.item.BaseCarouselViewHolder
import app.landing.item.EditorsPickItem
import app.resources.AnimatorIds
import app.resources.DimenIds
import app.resources.LayoutResources
import app.webview.getDimensionSize
import app.webview.getFloatResource
import app.webview.inflateView
import com.pririfen.util.SnapOnScrollListener
import com.pririfen.util.attachSnapHelper

class EditorPickCarouselViewHolder(
    itemView: View,
    landingItemListener: LandingVH.OnLandingItemClickListener
) : BaseCarouselViewHolder(itemView) {

    private val binding = CarouselBinding.bind(itemView)
    private val carouselAdapter = EditorsPickAdapter(landingItemListener)
    private val context = itemView.context
    private var carouselItem: EditorsPickItem? = null
    /**
     * There is a single instance of each animator per holder, not one per card, so each snap
     * retargets and restarts the same scale-in and scale-out animators.
     */
    private var scaleInAnimator: Animator = AnimatorInflater.loadAnimator(context, AnimatorIds.scale_in)
    private var scaleOutAnimator: Animator = AnimatorInflater.loadAnimator(context, AnimatorIds.scale_out)

    init {
        with(binding) {
            rvCarousel.adapter = carouselAdapter
            rvCarousel.layoutManager = layoutManager
            rvCarousel.attachSnapHelper(
                snapHelper,
                SnapOnScrollListener.Behavior.NOTIFY_ON_SCROLL,
                object : SnapOnScrollListener.OnSnapListener {
                    override fun onSnap(previousSnapView: View?, currentSnapView: View?) {
                        // The previously snapped card is scaled out even when no new card has
                        // snapped.
                        previousSnapView?.run {
                            scaleOutAnimator.setTarget(this)
                            scaleOutAnimator.start()
                        }
                        if (currentSnapView == null) return
                        currentSnapView.run {
                            scaleInAnimator.setTarget(this)
                            scaleInAnimator.start()
                            carouselItem?.let {
                                // The carousel repeats its stories, so map the adapter position back into the list
                                val position =
                                    (layoutManager.getPosition(currentSnapView) % carouselAdapter.currentList.size)
                                // Example: with 5 stories and a layout position of 12, the
                                // reported index is 12 % 5 = 2. The list must be non-empty here,
                                // because the modulo divides by its size.
                                landingItemListener.onPositionClick(it.componentId, position)
                                it.scrollingPosition = position
                            }
                        }
                    }
                }
            )
        }
    }

    /**
     * The padding is the card width plus the extra width that scaling adds. For example, a width
     * of 200 and a factor of 1.5 give 200 + (200 * 0.5) = 300.
     */
    override fun getItemPadding(): Int {
        val width = context.getDimensionSize(DimenIds.horizontal_carousel_width_big)
        val scaleFactor = context.getFloatResource(DimenIds.carousel_item_scale_factor)
        return width + (width * (scaleFactor - 1)).toInt()
    }

    override fun bind(item: EditorsPickItem) {
        itemView.post {
            carouselItem = item
            carouselAdapter.setTextSize(getTextSize())
            carouselAdapter.setLandingType(item.landingType)
            carouselAdapter.submitList(item.stories)
            carouselAdapter.notifyDataSetChanged()

            // No snap event fires for the card that is already centred at bind time, so it is
            // scaled in here directly.
            snapHelper.findSnapView(layoutManager)?.let {
                scaleInAnimator.setTarget(it)
                scaleInAnimator.start()
            }
            // The saved story index is offset by the adapter's start position, so the carousel
            // reopens on the story that was last snapped.
            centerItem(carouselAdapter.getStartPosition() + item.scrollingPosition)
        }
    }

    companion object Factory {
        fun getLayoutRes(): Int = LayoutResources.item_editor_pick_carousel
        fun create(parent: ViewGroup, landingItemListener: LandingVH.OnLandingItemClickListener): LandingVH =
            EditorPickCarouselViewHolder(parent.inflateView(LayoutResources.item_editor_pick_carousel), landingItemListener)
    }
}
