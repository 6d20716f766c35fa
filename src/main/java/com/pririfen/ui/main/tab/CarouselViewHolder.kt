/*
 * Shows a horizontally snapping list of recommendations with a page indicator, and uses one
 * RecommendationAdapter for every item bound to this holder. init wires the snap helper, adapter,
 * layout manager and indicator once. bind then submits the new list and centers the adapter's
 * start position.
 */
package com.pririfen.ui.main.tab

import android.view.View
import android.view.ViewGroup
import app.binding.CarouselListBinding
import app.discover.RecommendationAdapter
import app.landing.item.BaseCarouselViewHolder
import app.landing.item.RecommendationCarouselList
import app.resources.DimenIds
import app.resources.LayoutResources
import app.webview.getDimensionSize
import app.webview.inflateView

class CarouselViewHolder(
    itemView: View,
    itemClickListener: LandingVH.OnLandingItemClickListener,
) : BaseCarouselViewHolder(itemView) {
    private val binding = CarouselListBinding.bind(itemView)
    private val adapter = RecommendationAdapter(itemClickListener)

    init {
        snapHelper.attachToRecyclerView(binding.rv)
        binding.rv.adapter = adapter
        binding.rv.layoutManager = layoutManager
        // The indicator is attached after the snap helper and adapter are set. Registering its
        // observer keeps it in step whenever submitList changes the data.
        binding.indicator.attachToRecyclerView(binding.rv, snapHelper)
        adapter.registerAdapterDataObserver(binding.indicator.adapterDataObserver)
    }

    override fun getItemPadding(): Int {
        // The padding comes from the carousel item width dimension resource, read through the item
        // view's context.
        return itemView.context.getDimensionSize(DimenIds.item_recommendation_carousel_width)
    }


    override fun bind(item: RecommendationCarouselList) {
        adapter.submitList(item.articles)
        centerItem(adapter.getStartPosition())
    }

    companion object {
        private val layoutRes: Int = LayoutResources.item_discover_recommendation_carousel_list

        fun getLayoutRes(): Int {
            return layoutRes
        }

        fun create(
            parent: ViewGroup,
            itemClickListener: LandingVH.OnLandingItemClickListener,
        ): LandingVH {
            return CarouselViewHolder(parent.inflateView(getLayoutRes()), itemClickListener)
        }

    }

}
