package com.pririfen.ui.main.tab.menu

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import model.MenuItem

/**
 * The rows of one menu list inside MenuAdapter's category row: every entry is a menu item row, and
 * a click on an entry or one of its sub-menu entries goes to the menu's listener.
 */
class CategoryItemAdapter(private val itemClickListener: MenuAdapter.OnItemClickListener) :
    ListAdapter<MenuItem, MenuVH>(DIFF_CALLBACK) {

    private val listener = object : MenuVH.OnMenuItemClickListener {
        override fun onItemClicked(item: Any) {
            if (item is MenuItem) itemClickListener.onItemClick(item)
        }

        override fun onItemToggled(item: Any) {
            notifyItemChanged(currentList.indexOf(item))
        }
    }

    override fun getItemViewType(position: Int): Int = MenuItemVH.layoutRes

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuVH =
        MenuVH.CREATORS.getValue(viewType)(parent, listener)

    override fun onBindViewHolder(holder: MenuVH, position: Int) {
        holder.bind(getItem(position))
    }

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<MenuItem>() {
            override fun areItemsTheSame(oldItem: MenuItem, newItem: MenuItem) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: MenuItem, newItem: MenuItem) = oldItem == newItem
        }
    }
}
