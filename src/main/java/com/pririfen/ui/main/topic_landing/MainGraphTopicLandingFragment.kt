/*
 * Connects the topic landing screen's filter, sort and pending-action callbacks to navigation in
 * the main graph, and trims the bottom padding of the base layout. Filter opens search. Sort opens
 * the sort/filter screen with PendingAction(4), and showPendingAction opens the same screen with
 * the action it is given. addPendingAction only stores the action in the navigation view model.
 */
package com.pririfen.ui.main.topic_landing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.findNavController

import dagger.hilt.android.AndroidEntryPoint

import app.resources.ResourceIds
import app.topic.TopicLandingNavigation

import com.pririfen.ui.PendingAction

@AndroidEntryPoint
class MainGraphTopicLandingFragment: Hilt_MainGraphTopicLandingFragment() {

    override fun onFilterClicked() {
        findNavController().navigate(
            TopicLandingNavigation.openSearch()
        )
    }

    override fun onSortClicked() {
        findNavController().navigate(
            TopicLandingNavigation.openSortFilter(PendingAction(4))
        )
    }

    override fun showPendingAction(pendingAction: PendingAction) {
        findNavController().navigate(
            TopicLandingNavigation.openSortFilter(pendingAction)
        )
    }

    override fun addPendingAction(pendingAction: PendingAction) {
        navigationViewModel.addPendingAction(pendingAction)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Clears only the root view's bottom padding and keeps the other three sides. If the base
        // returns no view or has no root_view, nothing changes.
        return super.onCreateView(inflater, container, savedInstanceState)?.apply {
            findViewById<View>(ResourceIds.root_view)?.let { view ->
                view.setPadding(
                    view.paddingLeft,
                    view.paddingTop,
                    view.paddingRight,
                    0
                )
            }
        }
    }
}
