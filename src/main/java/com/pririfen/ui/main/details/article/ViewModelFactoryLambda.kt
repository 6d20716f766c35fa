/*
 * Picks the ViewModel factory from the lazily resolved store owner when it has a default one,
 * falling back to the fragment's default factory otherwise.
 */
package com.pririfen.ui.main.details.article

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryLambda(
    private val fragment: Fragment,
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    /**
     * The lazy owner is first resolved here, on the first invocation, not when this object is
     * built.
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
