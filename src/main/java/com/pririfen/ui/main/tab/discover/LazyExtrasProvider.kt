/*
 * Yields creation extras for a view model: a non-null result from the optional provider first,
 * then the owner's defaults, then empty extras.
 */
package com.pririfen.ui.main.tab.discover

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class LazyExtrasProvider(
    private val extrasProvider: (() -> CreationExtras?)?,
    private val owner: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {

    override fun invoke(): CreationExtras {
        val custom = extrasProvider?.invoke()
        if (custom != null) return custom

        // The lazy owner is only resolved once custom extras turn out to be absent.
        val realOwner = owner.value

        return when (realOwner) {
            is HasDefaultViewModelProviderFactory ->
                realOwner.defaultViewModelCreationExtras

            else ->
                CreationExtras.Empty
        }
    }
}
