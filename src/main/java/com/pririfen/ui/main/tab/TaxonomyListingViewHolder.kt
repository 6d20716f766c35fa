/*
 * Shows the stories of a taxonomy item as a two-column grid in a nested RecyclerView. The layout
 * manager, adapter and spacing decoration are set up once in init, so a rebind does not add a
 * second decoration. bind only submits the new list to the adapter.
 */
package com.pririfen.ui.main.tab

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.pririfen.content.model.Story
import app.binding.ItemTaxonomyListingBinding
import article.ui.GridSpacingDecoration
import article.ui.SpacingConfig
import app.discover.TaxonomyAdapter
import app.resources.LayoutResources
import app.webview.dpToPx
import app.webview.inflateView

class TaxonomyListingViewHolder(
    itemView: View,
    itemClickListener: LandingVH.OnLandingItemClickListener
) : LandingVH(itemView) {

    private val binding = ItemTaxonomyListingBinding.bind(itemView)
    private val adapter: TaxonomyAdapter = TaxonomyAdapter(itemClickListener)

    init {
        val context = itemView.context
        binding.recyclerView.layoutManager = GridLayoutManager(itemView.context, 2)
        binding.recyclerView.adapter = adapter

        // Spacing is given in dp and turned into pixels for the device, so the gaps look the same
        // size on any screen density.
        val item20 = context.dpToPx(20)
        val item12 = context.dpToPx(12)
        val item12_2 = context.dpToPx(12)

        // Apply the GridSpacingDecoration
        val config = SpacingConfig(item20, item12, item12_2)
        // spanCount must match the GridLayoutManager's span of 2; otherwise the spacing is worked
        // out for the wrong number of columns.
        val decoration = GridSpacingDecoration(spanCount = 2, config)
        binding.recyclerView.addItemDecoration(decoration)
    }

    override fun bind(item: app.landing.item.TaxonomyItem) {
        // The list is handed to TaxonomyAdapter's submitList; the grid and spacing stay as set in
        // init.
        adapter.submitList(item.stories)
    }

    data class Taxonomy(val story: Story)

    companion object {
        val LAYOUT_ID = LayoutResources.item_taxonomy_listing

        fun create(
            parent: ViewGroup,
            itemClickListener: LandingVH.OnLandingItemClickListener
        ): LandingVH {
            val view = parent.inflateView(LAYOUT_ID)
            return TaxonomyListingViewHolder(view, itemClickListener)
        }
    }

    data class TaxonomyItem(val story: Story)
}
