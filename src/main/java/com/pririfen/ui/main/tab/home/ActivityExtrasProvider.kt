/*
 * Supplies ViewModel creation extras: the caller's producer wins unless it is absent or returns
 * null, in which case the host activity's defaults are used.
 */
package com.pririfen.ui.main.tab.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityExtrasProvider(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val fragment: Fragment,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
