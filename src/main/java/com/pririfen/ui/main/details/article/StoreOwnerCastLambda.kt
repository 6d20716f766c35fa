/*
 * Forwards to the given provider, returning its store owner on each call.
 */
package com.pririfen.ui.main.details.article

import androidx.lifecycle.ViewModelStoreOwner

class StoreOwnerCastLambda(
    private val provider: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = provider()
}
