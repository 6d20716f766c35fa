/*
 * Expandable menu row on the red menu layout: create inflates it unattached and passes view and
 * listener to ExpandableMenuItemVH, so binding, expanding and clicks behave as in MenuItemVH; only
 * the layout differs.
 */
package com.pririfen.ui.main.tab.menu

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.resources.LayoutResources

class RedMenuItemVH(view: View, protected val itemClickListener: OnMenuItemClickListener) : ExpandableMenuItemVH(view, itemClickListener) {

    companion object {
        val layoutRes = LayoutResources.item_menu_red
        fun create(parent: ViewGroup, itemClickListener: OnMenuItemClickListener): MenuVH {
            return RedMenuItemVH(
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
