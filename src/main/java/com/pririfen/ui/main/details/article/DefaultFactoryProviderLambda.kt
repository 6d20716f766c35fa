/*
 * Chooses the ViewModel factory: the lazily resolved store owner's default factory when it
 * provides one, otherwise the fragment's own default factory.
 */
package com.pririfen.ui.main.details.article

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class DefaultFactoryProviderLambda(
    private val fragment: Fragment,
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    /**
     * Reading owner.value here resolves the lazy owner on first call rather than at construction.
     */
    override fun invoke(): ViewModelProvider.Factory =
        owner.value.let { storeOwner ->
            if (storeOwner is HasDefaultViewModelProviderFactory) {
                storeOwner.defaultViewModelProviderFactory
            } else {
                fragment.defaultViewModelProviderFactory
            }
        }
}
