/*
 * Makes the header row of a filter list from item_filter_header and forwards a tap on its clear
 * text to the listener's onClearClicked. create inflates the layout unattached into the parent and
 * wraps it.
 */
package com.pririfen.ui.main.sort_filter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.FilterBinding
import app.resources.LayoutResources

/**
 * The filter list's header: its clear text clears every selection.
 */
class ArticleItems(view: View, listener: OnFilterItemClickListener) : FilterVH(view) {

    init {
        // The binding is used only to reach clearText and is not kept. The click lambda captures
        // the listener.
        FilterBinding.bind(view).clearText.setOnClickListener { listener.onClearClicked() }
    }

    companion object {
        val layoutRes = LayoutResources.item_filter_header

        fun create(parent: ViewGroup, listener: OnFilterItemClickListener): FilterVH =
            ArticleItems(LayoutInflater.from(parent.context).inflate(layoutRes, parent, false), listener)
    }
}
