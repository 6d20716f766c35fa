/*
 * Supplies the factory registered under the empty-row layout id: create inflates that layout and
 * wraps it in a DividerVH, whose bind leaves the view as inflated.
 */
package com.pririfen.ui.main.tab.menu

import android.view.LayoutInflater
import android.view.ViewGroup
import app.resources.LayoutResources

abstract class EmptyVH : MenuVH(null!!) {
    companion object {
        val layoutRes = LayoutResources.item_empty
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
