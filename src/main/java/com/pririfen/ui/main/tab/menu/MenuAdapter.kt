/*
 * Shows categories as rows that each hold a one-column grid of MenuItem cells. Each row's
 * CategoryVH builds its inner CategoryItemAdapter once, and every bind hides the label and submits
 * that category's list to it. The OnItemClickListener given to the adapter is handed to every
 * inner adapter for item clicks.
 */
package com.pririfen.ui.main.tab.menu

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.resources.LayoutResources
import app.binding.TrendingTopicsBinding
import app.webview.selectForTablet
import model.MenuItem
import utils.readOnly

class MenuAdapter(private val itemClickListener: OnItemClickListener) : ListAdapter<MenuAdapter.CategoryMenuItem, MenuAdapter.CategoryVH>(DIFF_CALLBACK) {

    interface OnItemClickListener {
        fun onItemClick(item: MenuItem)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuAdapter.CategoryVH {
        // viewType is not read; every row is a CategoryVH.
        return CategoryVH.create(parent, itemClickListener)
    }

    override fun onBindViewHolder(holder: MenuAdapter.CategoryVH, position: Int) {
        bindHolder(holder, position)
    }

    private fun bindHolder(holder: MenuAdapter.CategoryVH, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }


    data class CategoryMenuItem(val menuList: List<MenuItem>)

    class CategoryVH private constructor(itemView: View, itemClickListener: OnItemClickListener) :
        RecyclerView.ViewHolder(itemView) {

        companion object {
            val layoutRes = LayoutResources.item_category_menu
            fun create(parent: ViewGroup, itemClickListener: OnItemClickListener): CategoryVH {
                val itemView =
                    LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)
                return CategoryVH(itemView, itemClickListener)
            }
        }
        private val binding = TrendingTopicsBinding.bind(itemView)
        /**
         * One inner adapter per holder, kept across rebinds, so a recycled row swaps its list, not
         * its adapter.
         */
        private val adapter = CategoryItemAdapter(itemClickListener)

        init {
            binding.let {

                // Layout manager and adapter are set once here, not in bind; the grid has one
                // column on phones and tablets alike.
                it.rvTrendingTopics.layoutManager = GridLayoutManager(
                    itemView.context, itemView.context.selectForTablet(
                        phoneSize = 1,
                        tabletSize = 1
                    )
                )

                it.rvTrendingTopics.adapter = adapter

            }
        }

        fun bind(item: CategoryMenuItem) {
            binding.clLabel.visibility = View.GONE
            val readOnly = item.menuList.filter { false }.readOnly()

            // A full-range subList; an empty menuList gives the grid an empty list and no cells.
            adapter.submitList(
                item.menuList.subList(0, item.menuList.size)
            )
        }

    }

    /**
     * DiffUtil checks contents only after items match, and equal lists have equal sizes, so a
     * matched row is never rebound; lists that compare unequal show as a removal plus an
     * insertion.
     */
    companion object {
        // items match on equal menu lists, contents on equal list sizes
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<CategoryMenuItem>() {

            override fun areItemsTheSame(oldItem: CategoryMenuItem, newItem: CategoryMenuItem): Boolean {
                return (oldItem.menuList == newItem.menuList)
            }

            override fun areContentsTheSame(
                oldItem: CategoryMenuItem,
                newItem: CategoryMenuItem
            ): Boolean {
                return oldItem.menuList.size == newItem.menuList.size
            }
        }
    }
}
