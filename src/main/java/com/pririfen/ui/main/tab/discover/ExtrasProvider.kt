/*
 * Resolves view-model creation extras: a non-null result from the optional provider wins, then the
 * owner's default extras, then empty extras when the owner has no defaults.
 */
package com.pririfen.ui.main.tab.discover

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ExtrasProvider(
    private val extrasProvider: (() -> CreationExtras?)?,
    private val owner: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {

    override fun invoke(): CreationExtras {
        extrasProvider?.invoke()?.let { return it }

        // The lazy owner is resolved here only when no custom extras were returned.
        return when (val o = owner.value) {
            is HasDefaultViewModelProviderFactory ->
                o.defaultViewModelCreationExtras

            else ->
                CreationExtras.Empty
        }
    }
}
