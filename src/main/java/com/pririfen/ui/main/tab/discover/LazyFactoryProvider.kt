/*
 * Chooses the factory for building a view model: an owner with default-factory support supplies
 * its own, and the fragment's default factory covers a null result or an owner without that
 * support.
 */
package com.pririfen.ui.main.tab.discover

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class LazyFactoryProvider(
    private val fragment: Fragment,
    private val owner: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        // Reading value resolves the lazy owner on first use.
        val realOwner = owner.value

        return when (realOwner) {
            is HasDefaultViewModelProviderFactory ->
                realOwner.defaultViewModelProviderFactory
                    ?: fragment.defaultViewModelProviderFactory

            else ->
                fragment.defaultViewModelProviderFactory
        }
    }
}
