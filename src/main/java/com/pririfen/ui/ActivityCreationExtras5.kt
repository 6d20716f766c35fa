package com.pririfen.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Returns the producer's extras, or the activity's default creation extras when there are none.
 */
class ActivityCreationExtras5(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    /**
     * Read on every call; the activity is consulted only when no producer was supplied.
     */
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: this.fragment.requireActivity().defaultViewModelCreationExtras
    }
}
