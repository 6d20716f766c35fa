/*
 * Produces the CreationExtras used to build a ViewModel, preferring an explicit producer and
 * otherwise using the owner's defaults.
 */
package com.pririfen.ui.main.tab.home.section_landing

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(private val extrasProducer: (() -> CreationExtras)?, private val owner: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // A non-null producer result wins; the lazy owner is resolved only when there is no
        // producer or it yields null.
        extrasProducer?.invoke()?.let { return it }

        val storeOwner = owner.value
        return if (storeOwner is HasDefaultViewModelProviderFactory) storeOwner.defaultViewModelCreationExtras
            else CreationExtras.Empty
    }
}
