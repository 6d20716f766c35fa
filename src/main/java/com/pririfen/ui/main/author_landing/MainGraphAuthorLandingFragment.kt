/*
 * Author landing screen in the main navigation graph. The superclass's primary, secondary and
 * pending actions are routed to the search, settings and sort-filter destinations. Pending actions
 * added here are queued in navigationViewModel instead of being navigated at once.
 */
package com.pririfen.ui.main.author_landing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import app.resources.ResourceIds
import com.pririfen.ui.PendingAction
import dagger.hilt.android.AndroidEntryPoint
import com.pririfen.ui.main.author_landing.AuthorLandingDirections

@AndroidEntryPoint
class MainGraphAuthorLandingFragment: Hilt_MainGraphAuthorLandingFragment() {
    override fun performPrimaryAction() {
        findNavController().navigate(AuthorLandingDirections.openSearch())
    }

    override fun performSecondaryAction() {
        findNavController().navigate(AuthorLandingDirections.openSettings())
    }

    override fun performPendingAction(pendingAction: PendingAction) {
        findNavController().navigate(AuthorLandingDirections.openSortFilter(pendingAction))
    }

    override fun addPendingAction(pendingAction: PendingAction) {
        navigationViewModel.addPendingAction(pendingAction)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // The superclass builds the view. Bottom padding on root_view is then set to zero while
        // the other sides keep their values, and nothing changes if the view or root_view is
        // missing.
        view?.findViewById<View>(ResourceIds.root_view)?.apply {
            setPadding(paddingLeft, paddingTop, paddingRight, 0)
        }
        return view
    }
}
