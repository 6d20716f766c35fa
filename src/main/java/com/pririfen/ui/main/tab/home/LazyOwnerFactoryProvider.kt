/*
 * Picks a ViewModel factory by resolving the lazy owner: owners with a default factory supply
 * their own, and any other owner gets the fragment's default.
 */
package com.pririfen.ui.main.tab.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class LazyOwnerFactoryProvider(
    private val fragment: Fragment,
    private val lazyOwner: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // The is-check and the cast both read the same Lazy, so the owner is created once and then
        // reused.
        return if (lazyOwner.value is HasDefaultViewModelProviderFactory)
            (lazyOwner.value as HasDefaultViewModelProviderFactory).defaultViewModelProviderFactory
        else
            fragment.defaultViewModelProviderFactory
    }
}
