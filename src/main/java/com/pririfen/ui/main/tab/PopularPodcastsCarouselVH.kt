/*
 * Shows popular podcasts in a horizontal carousel view that the holder builds in code instead of
 * inflating. bind gives the adapter the current label setting, sets that adapter on the carousel,
 * makes the carousel the container's only child and then passes the stories to the carousel.
 */
package com.pririfen.ui.main.tab

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.binding.PopularPodcastsCarouselBinding
import app.landing.ListenCarouselAdapter
import app.landing.item.ListenPopularPodcastsCarouselItem
import app.resources.LayoutResources
import app.ui.HorizontalCarouselView
import app.webview.inflateView

class PopularPodcastsCarouselVH(view: View, itemClickListener: LandingVH.OnLandingItemClickListener) :
    StoryViewHolderBase(view, itemClickListener) {

    companion object Factory {
        val LAYOUT_ID = LayoutResources.item_listen_popular_podcasts_carousel_story_container

        fun create(
            parent: ViewGroup,
            itemClickListener: LandingVH.OnLandingItemClickListener,
        ): LandingVH {
            val view = parent.inflateView(LAYOUT_ID)
            return PopularPodcastsCarouselVH(view, itemClickListener)
        }
    }

    private val binding = PopularPodcastsCarouselBinding.bind(view)
    /**
     * The carousel is created once per holder and reused on every bind. init gives it layout
     * params that fill the container's width and wrap its height.
     */
    private val carousel = HorizontalCarouselView(view.context)
    private val adapter = ListenCarouselAdapter(itemClickListener)

    init {
        carousel.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
    }

    override fun bind(item: ListenPopularPodcastsCarouselItem) {
        adapter.labelDisplay = labelDisplay
        carousel.setAdapter(adapter)
        binding.carouselContainer.run {
            // Clearing the container first lets a rebind add the same carousel again. Adding a
            // view that still has a parent throws IllegalStateException.
            removeAllViews()
            addView(carousel)
        }
        carousel.bindData(item.stories)
    }
}
