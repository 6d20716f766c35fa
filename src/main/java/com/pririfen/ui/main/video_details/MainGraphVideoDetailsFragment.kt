/*
 * Adapts the video details screen by removing the bottom padding of the root_view child after the
 * parent fragment has inflated the layout.
 */
package com.pririfen.ui.main.video_details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updatePadding
import app.resources.ResourceIds

class MainGraphVideoDetailsFragment : VideoDetailsFragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        view?.apply {
            // If no view with that id exists, the layout is returned unchanged; the other padding
            // sides are kept.
            findViewById<View>(ResourceIds.root_view)?.apply {
                updatePadding(bottom = 0)
            }
        }
        return view
    }
}
