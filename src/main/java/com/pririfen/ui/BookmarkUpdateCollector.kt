/*
 * Collects bookmark update pairs. It stores the first element on the activity as deep-link section
 * data, then pops navigation back to the main fragment unless that fragment is already the current
 * destination.
 */
package com.pririfen.ui

import androidx.navigation.Navigation
import app.resources.ResourceIds
import kotlinx.coroutines.flow.FlowCollector
import app.navigation.SectionSelection

class BookmarkUpdateCollector(
    private val mainActivity: MainActivity
) : FlowCollector<Pair<*,*>> {

    override suspend fun emit(
        value: Pair<*,*>
    ) {
        // This cast throws ClassCastException if the first element is not a SectionSelection. The
        // second element of the pair is never read.
        mainActivity.setDeepLinkData(value.first as SectionSelection)
        val binding = mainActivity.binding

        val destinationId = Navigation.findNavController(
            mainActivity,
            binding.fragmentContainer.id
        ).currentDestination?.id

        // A null current destination also differs from mainFragment, so the pop still runs.
        // Passing false keeps mainFragment itself on the back stack.
        if (destinationId != ResourceIds.mainFragment)
            Navigation.findNavController(
                mainActivity,
                binding.fragmentContainer.id
            ).popBackStack(
                ResourceIds.mainFragment,
                false
            )
    }
}
