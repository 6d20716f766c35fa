/*
 * Adapts a list of VodListing into two-column grid cells, diffed with VodListing.DIFF_UTIL. Each
 * cell's holder keeps the listing it last bound, so the click handlers set once at creation report
 * the current listing. Binding sets the category's text size and name, the image and the divider.
 * All rows use a single view type.
 */
package com.pririfen.ui.main.tab.watch.vod

import android.view.View
import android.view.ViewGroup

import app.binding.ImageTextItemBinding
import app.navigation.BaseListAdapter
import app.navigation.BaseViewHolder
import app.resources.LayoutResources
import app.webview.inflateView
import app.webview.loadImage
import app.webview.setDecodedText

import com.pririfen.content.model.VodListing
import com.pririfen.settings.model.TextSize

class VodListingGridAdapter(private val itemClickListener: VodViewHolder.OnClickListener) :
    BaseListAdapter<VodListing, VodListingGridAdapter.VodListingViewHolder>(VodListing.DIFF_UTIL) {

    class VodListingViewHolder(
        view: View,
        itemClickListener: VodViewHolder.OnClickListener,
    ) : BaseViewHolder(view) {

        private val binding = ImageTextItemBinding.bind(view)
        /**
         * This is null until the first bind, so clicks that come before it are ignored.
         */
        private var listing: VodListing? = null

        init {
            itemView.setOnClickListener {
                listing?.let {
                    itemClickListener.onItemClick(it)
                }
            }

            // The options button reports the clicked view together with the listing.
            binding.options.setOnClickListener { clickedView ->
                listing?.let {
                    itemClickListener.onActionClick(clickedView, it)
                }
            }
        }

        /**
         * Stores the listing first so the click handlers see it, then styles the cell for the size
         * passed in by the adapter.
         */
        fun bind(detail: VodListing, textSize: TextSize) {
            listing = detail
            super.applyTextSize(textSize, binding.tvCategory)
            // No divider above the first row of the two-column grid
            binding.divider.visibility = if (absoluteAdapterPosition == 0 || absoluteAdapterPosition == 1) View.GONE else View.VISIBLE

            binding.tvCategory.setDecodedText(detail.name)
            binding.ivImage.loadImage(detail.imageUrl, true)
        }

        companion object {
            fun create(parent: ViewGroup, itemClickListener: VodViewHolder.OnClickListener): VodListingViewHolder {
                return VodListingViewHolder(parent.inflateView(LayoutResources.item_vod_listing), itemClickListener)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = VodListingViewHolder.create(parent, itemClickListener)

    override fun onBindViewHolder(holder: VodListingViewHolder, position: Int) {
        // getTextSize returns the adapter's current size, which the grid holder sets before each
        // submitList.
        holder.bind(getItem(position), getTextSize())
    }

    /** Binds the shown rows again (after the text size changed). */
    fun refresh() = notifyDataSetChanged()
}
