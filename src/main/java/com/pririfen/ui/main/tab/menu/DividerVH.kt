/*
 * Builds divider rows for the menu list: the companion inflates the divider layout, and the holder
 * keeps MenuVH's empty bind, so the row always shows its layout as inflated.
 */
package com.pririfen.ui.main.tab.menu

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.resources.LayoutResources

class DividerVH(view: View) : MenuVH(view) {
    companion object {
        val layoutRes = LayoutResources.item_divider
        fun create(parent: ViewGroup, itemClickListener: OnMenuItemClickListener): MenuVH {
            return DividerVH(
                LayoutInflater.from(parent.context).inflate(
                    layoutRes,
                    parent,
                    false
                )
            )
        }
    }
}
