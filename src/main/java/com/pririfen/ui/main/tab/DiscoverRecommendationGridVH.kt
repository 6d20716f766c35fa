/*
 * Shows a two-column grid of recommendations inside one row of the landing list. The factory
 * inflates the layout and builds the holder, and the constructor does all the setup: it binds the
 * layout, attaches a RecommendationGridAdapter that sends clicks to the landing listener, and
 * configures the grid. No method in this class passes data to the adapter.
 */
package com.pririfen.ui.main.tab

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import app.binding.DiscoverRecommendationGridBinding
import app.discover.RecommendationGridAdapter
import app.resources.LayoutResources
import app.webview.dpToPx
import app.webview.inflateView
import article.ui.GridSpacingDecoration
import article.ui.SpacingConfig

class DiscoverRecommendationGridVH(
    itemView: View,
    itemClickListener: LandingVH.OnLandingItemClickListener,
) : LandingVH(
    itemView
) {
    companion object Factory {
        val LAYOUT_ID = LayoutResources.item_discover_recommendation_grid_list

        fun create(
            parent: ViewGroup,
            itemClickListener: LandingVH.OnLandingItemClickListener,
        ): LandingVH {
            val view = parent.inflateView(LAYOUT_ID)
            return DiscoverRecommendationGridVH(view, itemClickListener)
        }
    }

    private val binding = DiscoverRecommendationGridBinding.bind(itemView)
    private val adapter = RecommendationGridAdapter(itemClickListener)

    init {
        val context = itemView.context
        binding.recyclerView.layoutManager = GridLayoutManager(itemView.context, 2)
        binding.recyclerView.adapter = adapter
        // The spanCount of 2 matches the layout manager above. The decoration is added once per
        // holder in init; adding it in a bind method would stack one more decoration on each
        // rebind.
        binding.recyclerView.addItemDecoration( GridSpacingDecoration(
            spanCount = 2,
            spacing = SpacingConfig(
                left = context.dpToPx(20),
                right = context.dpToPx(12),
                top = context.dpToPx(12),
            ))
        )
    }
}
