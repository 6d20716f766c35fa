package com.pririfen.ui.main.tab

import android.view.View

/**
 * Base for rows that lay their stories out in a nested list. It keeps the lead story through
 * setStory, like any story row, and lets a subclass name the items of its nested list.
 */
abstract class HorizontalSectionViewHolder(
    view: View,
    itemClickListener: LandingVH.OnLandingItemClickListener,
    showOption: Boolean = true
) : StoryViewHolderBase(view, itemClickListener, showOption) {

    open fun getSubItems(): List<Any>? = null
}
