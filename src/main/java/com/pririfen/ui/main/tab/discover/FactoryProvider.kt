/*
 * Picks the view-model factory: the owner's default factory when the owner offers one, otherwise
 * the fragment's own default factory.
 */
package com.pririfen.ui.main.tab.discover

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class FactoryProvider(
    private val fragment: Fragment,
    private val owner: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        val resolvedOwner = owner.value

        return when {
            resolvedOwner is HasDefaultViewModelProviderFactory -> {
                val custom = resolvedOwner.defaultViewModelProviderFactory
                // If the owner's getter yields null, the fragment's factory is used instead, so a
                // factory is always returned.
                custom ?: fragment.defaultViewModelProviderFactory
            }

            else ->
                fragment.defaultViewModelProviderFactory
        }
    }
}
