/*
 * Shows the main graph's page-not-found screen using the view built by its Hilt base class, with
 * the bottom padding removed from that view's root_view. Pending actions are forwarded to the
 * shared navigationViewModel.
 */
package com.pririfen.ui.main.details.article

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.resources.ResourceIds
import com.pririfen.ui.PendingAction
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MainGraphPageNotFoundFragment : Hilt_MainGraphPageNotFoundFragment() {

    override fun addPendingAction(pendingAction: PendingAction) {
        navigationViewModel.addPendingAction(pendingAction)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // If super returns null, null is returned unchanged. If the layout has no root_view, the
        // view is returned untouched.
        return super.onCreateView(inflater, container, savedInstanceState)?.apply {
            // Remove the bottom padding of the root view
            findViewById<View>(ResourceIds.root_view)?.apply {
                // Left, top and right padding are read back and passed in unchanged, so only the
                // bottom becomes 0.
                setPadding(paddingLeft, paddingTop, paddingRight, 0)
            }
        }
    }
}
