/*
 * Resolves ViewModel creation extras for a lazily obtained owner: the caller's producer comes
 * first, then the owner's default extras if it provides them, and otherwise empty extras.
 */
package com.pririfen.ui.main.tab.home

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class LazyExtrasProvider(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val lazyOwner: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // A producer that returns null also falls through to the owner check, and reading
        // lazyOwner.value creates the owner on first use.
        val extras = extrasProducer?.invoke() ?: if (lazyOwner.value is HasDefaultViewModelProviderFactory) {
            (lazyOwner.value as HasDefaultViewModelProviderFactory).defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
        return extras
    }
}
