package com.pririfen.ui.main.tab.menu.listen.listing.podcast

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import app.resources.LayoutResources

/**
 * The podcast listing as a home tab page (HomeTabPagerAdapter) and the base of the main graph's
 * copy (MainGraphPodCastListingFragment), which opens a podcast's details through its directions.
 * Only the members those callers use.
 */
open class PodCastListingFragment : Hilt_PodCastListingFragment() {

    /** Opening a podcast's details is the main graph copy's; the home tab page has none. */
    open fun openPodCastDetails(id: String) {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(LayoutResources.fragment_podcast_listing, container, false)

    override fun getRecyclerViews(): List<RecyclerView?>? = null

    companion object {
        fun newInstance(isToolBarVisible: Boolean) = PodCastListingFragment().apply {
            arguments = bundleOf("isToolBarVisible" to isToolBarVisible)
        }
    }
}
