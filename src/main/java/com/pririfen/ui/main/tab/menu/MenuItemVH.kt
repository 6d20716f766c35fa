/*
 * Standard expandable menu row: the companion inflates the plain menu layout without attaching it
 * and hands the view and listener to ExpandableMenuItemVH, which does all binding and click
 * handling.
 */
package com.pririfen.ui.main.tab.menu

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.resources.LayoutResources

class MenuItemVH(view: View, protected val itemClickListener: OnMenuItemClickListener) : ExpandableMenuItemVH(view, itemClickListener) {

    companion object {
        val layoutRes = LayoutResources.item_menu
        fun create(parent: ViewGroup, itemClickListener: OnMenuItemClickListener): MenuVH {
            return MenuItemVH(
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
