/*
 * Picks the CreationExtras for building a ViewModel: the producer's extras when it returns any,
 * otherwise the owner's defaults, otherwise Empty.
 */
package com.pririfen.ui.main.tab.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

fun Fragment.homeTopStoriesViewModelExtras(
    extrasProducer: (() -> CreationExtras)?,
    ownerProducer: Lazy<ViewModelStoreOwner>
): CreationExtras {
    extrasProducer?.invoke()?.let { return it }

    // The owner is resolved only when the producer returned no extras.
    val owner = ownerProducer.value
    return if (owner is HasDefaultViewModelProviderFactory) {
        owner.defaultViewModelCreationExtras
    } else {
        CreationExtras.Empty
    }
}
