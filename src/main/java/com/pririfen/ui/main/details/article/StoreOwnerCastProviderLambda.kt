/*
 * Delegates to the wrapped provider and returns whatever store owner it yields.
 */
package com.pririfen.ui.main.details.article

import androidx.lifecycle.ViewModelStoreOwner

class StoreOwnerCastProviderLambda(
    private val provider: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = provider()
}
