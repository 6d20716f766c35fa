package com.pririfen.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Returns the producer's extras, or the activity's default creation extras when there are none.
 */
class ActivityCreationExtras2(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    /**
     * The producer, when given, wins; otherwise requireActivity throws if the fragment has no
     * activity.
     */
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: this.fragment.requireActivity().defaultViewModelCreationExtras
    }
}
