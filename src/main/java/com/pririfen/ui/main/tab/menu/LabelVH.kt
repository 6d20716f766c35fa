/*
 * Holds a label row built from the label layout; the companion inflates it unattached for
 * RecyclerView to add.
 */
package com.pririfen.ui.main.tab.menu

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.resources.LayoutResources
import app.binding.ItemMenuLabelBinding

class LabelVH(view: View) : MenuVH(view) {
    companion object {
        val layoutRes = LayoutResources.item_menu_label
        fun create(parent: ViewGroup, itemClickListener: OnMenuItemClickListener): MenuVH {
            return LabelVH(
                LayoutInflater.from(parent.context).inflate(
                    layoutRes,
                    parent,
                    false
                )
            )
        }
    }

    /**
     * Bound to the view once at construction; bind stays MenuVH's empty default, so nothing here
     * writes to the binding.
     */
    private val binding = ItemMenuLabelBinding.bind(view)
}
