/*
 * Hosts the all-videos screen inside the main navigation graph, navigating to the details of a
 * chosen video and removing the bottom padding from the root view that the parent fragment
 * inflates.
 */
package com.pririfen.ui.main.tab.watch.vod

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import app.resources.ResourceIds
import dagger.hilt.android.AndroidEntryPoint
import listing.VideoNavigation

@AndroidEntryPoint
class MainGraphVodAllVideoFragment : Hilt_MainGraphVodAllVideoFragment() {

    override fun openVod(id: String) {
        val direction = VideoNavigation.openVideoDetails(id)
        findNavController().navigate(direction)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView = super.onCreateView(inflater, container, savedInstanceState)
        rootView?.findViewById<View>(ResourceIds.root_view)?.run {
            // Keeps the other three paddings and sets only the bottom one to zero; if the inflated
            // layout has no view with that id, nothing changes.
            setPadding(paddingLeft, paddingTop, paddingRight, 0)
        }
        return rootView
    }
}
