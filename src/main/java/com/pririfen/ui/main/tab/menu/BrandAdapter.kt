/*
 * Lays out the brand logos in one horizontal row per list item. Each bind clears the row and adds
 * one ImageView per brand id of the flattened item, and a tap passes that id to the listener.
 */
package com.pririfen.ui.main.tab.menu

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.webview.getLogoDrawable

/**
 * The brands the menu can switch to: each item is the list of the brands not selected, shown as
 * their logos; tapping a logo selects its brand.
 */
class BrandAdapter(private val listener: OnBrandClickListener) :
    ListAdapter<List<List<Int>>, BrandAdapter.BrandVH>(DIFF_CALLBACK) {

    interface OnBrandClickListener {
        fun onBrandSelected(brand: Int)
    }

    class BrandVH(val container: LinearLayout) : RecyclerView.ViewHolder(container)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = BrandVH(LinearLayout(parent.context))

    /**
     * Holders are recycled, so the row is emptied first; otherwise a reused row would keep the
     * previous item's logos alongside the new ones.
     */
    override fun onBindViewHolder(holder: BrandVH, position: Int) {
        holder.container.removeAllViews()
        /**
         * The nested lists are joined in order; for [[1, 2], [3]] the row gets three logos, for
         * ids 1, 2 and 3.
         */
        getItem(position).flatten().forEach { brand ->
            holder.container.addView(ImageView(holder.container.context).apply {
                setImageDrawable(context.getLogoDrawable(brand))
                setOnClickListener { listener.onBrandSelected(brand) }
            })
        }
    }

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<List<List<Int>>>() {
            // Every old item counts as the same item as every new one, so a changed list is
            // applied as a content change and rebinds rows rather than moving them.
            override fun areItemsTheSame(oldItem: List<List<Int>>, newItem: List<List<Int>>) = true
            override fun areContentsTheSame(oldItem: List<List<Int>>, newItem: List<List<Int>>) = oldItem == newItem
        }
    }
}
