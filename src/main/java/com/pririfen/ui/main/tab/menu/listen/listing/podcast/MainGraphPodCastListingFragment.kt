/*
 * Podcast listing in the main navigation graph. Opening a podcast navigates to its details,
 * passing its id. The view built by the superclass gets its bottom padding set to zero.
 */
package com.pririfen.ui.main.tab.menu.listen.listing.podcast

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import app.resources.ResourceIds
import dagger.hilt.android.AndroidEntryPoint
import podcastnav.PodCastListingDirections

@AndroidEntryPoint
class MainGraphPodCastListingFragment : Hilt_MainGraphPodCastListingFragment() {

    override fun openPodCastDetails(id: String) {
        PodCastListingDirections.openPodCastDetails(id).also { findNavController().navigate(it) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Only the bottom padding of root_view changes, and left, top and right stay. If the view
        // or root_view is null, the view is returned as it is.
        return super.onCreateView(inflater, container, savedInstanceState)?.apply {
            findViewById<View>(ResourceIds.root_view)?.apply {
                setPadding(paddingLeft, paddingTop, paddingRight, 0)
            }
        }
    }
}
