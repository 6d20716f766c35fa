package com.pririfen.ui.main.tab.watch

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * `factoryProducer` of the `by viewModels` delegates of [WatchFragment]:
 * uses the owner's default factory, else the fragment's default factory.
 */
internal class ViewModelFactoryLambda(
    private val fragment: Fragment,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        ownerLazy.value.let { owner ->
            if (owner is HasDefaultViewModelProviderFactory) {
                // A missing owner default factory falls back to the fragment's factory.
                return owner.defaultViewModelProviderFactory
                    ?: fragment.defaultViewModelProviderFactory
            }
        }
        // Owners without a default factory also use the fragment's factory, while the store still
        // comes from the owner.
        return fragment.defaultViewModelProviderFactory
    }
}
