/*
 * Expandable menu row on the small menu layout, bound and clicked like the other
 * ExpandableMenuItemVH rows. Its layoutRes also serves ExpandableMenuItemVH, which inflates it for
 * each sub-menu entry inside an expanded row.
 */
package com.pririfen.ui.main.tab.menu

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.resources.LayoutResources

class SmallMenuItemVH(view: View, protected val itemClickListener: OnMenuItemClickListener) : ExpandableMenuItemVH(view, itemClickListener) {
    companion object {
        val layoutRes = LayoutResources.item_menu_small
        fun create(parent: ViewGroup, itemClickListener: OnMenuItemClickListener): MenuVH {
            return SmallMenuItemVH(
                view = LayoutInflater.from(parent.context).inflate(
                    layoutRes,
                    parent,
                    false,
                ),
                itemClickListener = itemClickListener
            )
        }
    }
}
