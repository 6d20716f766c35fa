package com.pririfen.ui.main.tab.menu

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import model.MenuItem

abstract class MenuVH(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * Items are typed Any because top-level entries and their sub-menu entries both arrive here.
     */
    interface OnMenuItemClickListener {
        fun onItemClicked(item: Any)
        fun onItemToggled(item: Any)
    }

    open fun bind(item: MenuItem) {}

    companion object {
        /**
         * Keyed by layout resource id, so a row's view type is its layout id. Keys must be
         * distinct, since mapOf keeps only the last entry for a repeated key.
         * Built on first use: the holders are subclasses, whose loading starts this class's first.
         */
        val CREATORS by lazy { mapOf<Int, (parent: ViewGroup, itemClickListener: OnMenuItemClickListener) -> MenuVH>(
            LabelVH.layoutRes to LabelVH.Companion::create,
            DividerVH.layoutRes to DividerVH.Companion::create,
            EmptyVH.layoutRes to EmptyVH.Companion::create,
            RedMenuItemVH.layoutRes to RedMenuItemVH.Companion::create,
            MenuItemVH.layoutRes to MenuItemVH.Companion::create,
            SmallMenuItemVH.layoutRes to SmallMenuItemVH.Companion::create,
        ) }
    }

}
