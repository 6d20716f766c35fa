/*
 * Binds a LandingOutBrainItem into a nested RecyclerView of OutBrain entries, with its own layout
 * manager and item decorations. Each bind picks the layout by device: on a tablet it uses a
 * two-column grid with grid spacing, and elsewhere a single vertical list with a divider drawable.
 * Decorations are cleared before new ones are added, so a recycled holder does not stack them. One
 * OutBrainAdapter lives for the life of the holder and gets the text size before each new list.
 * Title taps go to onTitleClick and logo taps to onDismiss.
 */
package com.pririfen.ui.main.tab

import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.OutBrainBinding
import app.landing.item.LandingOutBrainItem
import app.resources.DrawableIds
import app.resources.LayoutResources
import app.webview.DividerItemDecoration
import app.webview.dpToPx
import app.webview.inflateView
import app.webview.isTablet
import article.ui.GridSpacingDecoration
import article.ui.OutBrainAdapter
import article.ui.SpacingConfig
import com.pririfen.ui.main.tab.LandingVH.OnLandingItemClickListener

class NestedListViewHolder(
    itemView: View,
    itemClickListener: OnLandingItemClickListener
) :
    LandingVH(itemView) {
    private val binding: OutBrainBinding = OutBrainBinding.bind(itemView)
    /**
     * Keeps the last non-null url seen by bind; an item with a null url leaves the earlier value
     * in place.
     */
    private var sectionId: String? = null
    /**
     * Created once per holder and reattached on every bind; title clicks pass the title and active
     * flag unchanged to the landing listener.
     */
    private val adapter: OutBrainAdapter = OutBrainAdapter(object : OutBrainAdapter.OnItemClickListener {
        override fun onItemClick(title: String, active: Boolean) {
            itemClickListener.onTitleClick(title, active)
        }
    })

    init {
        // Logo taps end in onDismiss on the landing listener; the tapped view is not used.
        binding.logo.setOnClickListener { onButtonClick(itemClickListener, it) }
    }

    override fun bind(listBlockOutraunOrSubBar: LandingOutBrainItem) {
        if (listBlockOutraunOrSubBar.url != null && listBlockOutraunOrSubBar.url != sectionId) {
            sectionId = listBlockOutraunOrSubBar.url
        }
        applyTextSize(getTextSize(), binding.title)
        // A fresh layout manager is built on every bind, replacing the one set on the previous
        // bind.
        val manager = if (itemView.context.isTablet()) {
            GridLayoutManager(itemView.context, 2)
        } else {
            LinearLayoutManager(itemView.context)
        }
        binding.brainList.layoutManager = manager
        // Without this loop each bind of a recycled holder would add one more decoration, so the
        // spacing or dividers would compound.
        while (binding.brainList.itemDecorationCount > 0) {
            binding.brainList.removeItemDecorationAt(0)
        }
        if(itemView.context.isTablet()){
            // The span count of 2 matches the GridLayoutManager above; the spacing values are
            // given in dp and converted to pixels for the current device.
            binding.brainList.addItemDecoration(GridSpacingDecoration(2, SpacingConfig(itemView.context.dpToPx(20), itemView.context.dpToPx(12),itemView.context.dpToPx(12)), false))
        } else {
            // If the divider drawable cannot be loaded, the phone list is shown with no
            // decoration.
            val divider = ResourcesCompat.getDrawable(itemView.context.getResources(), DrawableIds.divider,null)
            if(divider != null) {
                binding.brainList.addItemDecoration(
                    DividerItemDecoration(
                        divider
                    )
                )
            }
        }
        binding.brainList.adapter = adapter
        // The text size is set before submitList, so rows built from the new list use the current
        // size.
        adapter.setTextSize(getTextSize())
        adapter.submitList(listBlockOutraunOrSubBar.outBrains)
    }

    /**
     * Inflates LAYOUT_ID under the parent and wires the click listener into a new holder.
     */
    class Factory {
        fun getLayoutId(): Int {
            return LAYOUT_ID
        }

        fun create(
            parent: ViewGroup,
            itemClickListener: OnLandingItemClickListener
        ): NestedListViewHolder {
            return NestedListViewHolder(
                parent.inflateView(getLayoutId()),
                itemClickListener
            )
        }
    }

    companion object {
        val LAYOUT_ID: Int = LayoutResources.item_details_out_brain_list
        val FACTORY: Factory = Factory()
        private fun onButtonClick(itemClickListener: OnLandingItemClickListener, view: View) {
            itemClickListener.onDismiss()
        }

        fun getLayoutId(): Int {
            return LAYOUT_ID
        }
    }
}
